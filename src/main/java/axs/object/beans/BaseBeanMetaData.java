/*
 * Classifies numeric device type codes into families through fixed membership tests, and gives
 * per-type port limits. Membership is decided either by scanning the private short arrays with
 * contains or by direct comparisons against the TYPE_ constants from BeanConstants. Several
 * predicates are built from others: isIOManager reaches isIOX, isSecurityDevice, isSecIODevice and
 * isTerminalWithIO in turn. getMaxInput and getMaxOutput map a type to its input and output
 * counts, with -1 for any type they do not list. No method writes to any field, so each result
 * depends only on its arguments.
 */
package axs.object.beans;

/**
 * Implementing BeanConstants is what lets the bare TYPE_ names, info and MAX_TYPE used below
 * resolve without qualification.
 */
public class BaseBeanMetaData implements BeanConstants {
	/**
	 * Entries are raw type numbers rather than named constants, and their order does not matter
	 * because contains checks every entry. This array and GATE_TYPES share most values: only this
	 * one holds 5, 65, 72 and 216, and only GATE_TYPES holds 1 and 215.
	 */
	private static final short[] TERMINAL_TYPES = { 
		5, 72, 59, 65, 57, 70, 82, 64, 69, 131, 154, 195, 187, 167, 160, 132, 170, 168, 183, 67, 58,
		92, 93, 94, 98, 99, 103, 111, 121, 123, 122, 152, 166, 207, 208, 216, 222, 247
		};

	private static final short[] GATE_TYPES = { 
		1, 59, 57, 70, 82, 64, 69, 131, 154, 195, 187, 167, 160, 132, 170, 168, 183, 67, 58, 92, 93,
		94, 98, 99, 103, 111, 121, 123, 122, 152, 166, 207, 208, 215, 222, 247
		};

	/**
	 * Every value here also appears in TERMINAL_TYPES, so isAccessControlTerminal returning true
	 * implies isTerminal returns true; adding a value to only one of the two arrays breaks that.
	 */
	private static final short[] ACCESS_CONTROL_TERMINAL_TYPES = { 
		5, 72, 58, 59, 67, 82, 93, 94, 98, 99, 103, 111, 121, 123, 122, 216
		};

	private static final short[] TYPE_WITHOUT_TEMPLATE = { 
		28, 29, 33, 30, 133, 47, 18, 15, 16, 17, 19
		};
	
	private static final short[] CERTIFIED_POINT_TYPES = { 
		103, 148, 78, 188, 77, 75, 193, 209, 210, 227
		};

	private static final short[] CAMERA_TYPES = { 
		178, 76
		};

	/**
	 * Exposed only through getReaderTypes; no predicate in this class tests against it.
	 */
	private static final short[] READE_TYPES = { 
		32, 36, 137, 186, 240, 252, 217, 212, 258
		};

	/**
	 * getMaxInput and getMaxOutput return literal numbers rather than these constants, so changing
	 * a value here does not change what they return; NO_IO_LIMIT equals the -1 they give for
	 * unlisted types.
	 */
	protected static final byte IOX_MAX_INPUT = 4, IOX_MAX_OUTPUT = 4, NO_IO_LIMIT = -1, FD_LN01D_MAX_INPUT = 6, FD_LN01D_MAX_OUTPUT = 6, FD_LN01F_MAX_INPUT = 8, FD_LN01F_MAX_OUTPUT = 8, FD_DA03_MAX_INPUT = 8, EMBEDDED_IOX_XPT_MAX_INPUT = 2, EMBEDDED_IOX_XPT_MAX_OUTPUT = 2;

	public static boolean isBeansWithoutTemplate(short type) {
		return contains(TYPE_WITHOUT_TEMPLATE, type);
	}

	/**
	 * Returns the same array instance that isTerminal scans, so an element written by a caller
	 * changes later isTerminal results; the other array getters below behave the same way.
	 */
	public static short[] getTerminalTypes() {
		return TERMINAL_TYPES;
	}

	public static short[] getGateTypes() {
		return GATE_TYPES;
	}

	public static short[] getControllableTerminalTypes() {
		return ACCESS_CONTROL_TERMINAL_TYPES;
	}
	
	public static short[] getCertifiedPointTypes() {
		return CERTIFIED_POINT_TYPES;
	}

	public static short[] getReaderTypes() {
		return READE_TYPES;
	}

	public static boolean isTerminal(short type) {
		return contains(TERMINAL_TYPES, type);
	}

	public static boolean isCamera(short type) {
		return contains(CAMERA_TYPES, type);
	}

	public static boolean isGate(short type) {
		return contains(GATE_TYPES, type);
	}

	public static boolean isGateObserver(short type) {
		return type == TYPE_PARKING_DISPLAY;
	}

	public static boolean isAccessControlTerminal(short type) {
		return contains(ACCESS_CONTROL_TERMINAL_TYPES, type);
	}
	
	public static boolean isCertifiedPoints(short type) {
		return contains(CERTIFIED_POINT_TYPES, type);
	}

	public static boolean isFmc(short type) {
		return type == TYPE_FM || type == TYPE_FC;
	}

	/**
	 * True for the two types isFmc accepts, plus TYPE_WSM.
	 */
	public static boolean isNetDevice(short type) {
		return isFmc(type) || type == TYPE_WSM;
	}

	/**
	 * Through isSecurityDevice this also reaches isSecIODevice and isTerminalWithIO, so every
	 * terminal-with-IO type counts as an IO manager as well.
	 */
	public static boolean isIOManager(short type) {
		return isIOX(type) || isSecurityDevice(type);
	}

	/**
	 * Each of the six types accepted here is also a case in isIOX.
	 */
	public static boolean isFdLon(short type) {
		return type == TYPE_FD_LN01A || type == TYPE_FD_LN01B || type == TYPE_FD_LN01C || type == TYPE_FD_LN01D || type == TYPE_FD_LN01E || type == TYPE_FD_LN01F;
	}

	/**
	 * The cases fall through to a single return true; every other value, negative or unknown codes
	 * included, returns false. Some types that getMaxInput sizes, such as TYPE_LARESIP and
	 * TYPE_XIO, are not cases here and reach isIOManager through isSecurityDevice instead.
	 */
	public static boolean isIOX(short type) {
		switch (type) {
			case TYPE_FD_IOX:
			case TYPE_FD_LN01A:
			case TYPE_FD_DA02:
			case TYPE_FD_BC01:
			case TYPE_FD_LN01B:
			case TYPE_FD_LN01C:
			case TYPE_FD_LN01D:
			case TYPE_FD_LN01E:
			case TYPE_FD_LN01F:
			case TYPE_FD_X1:
			case TYPE_FD_NEOMAX:
			case TYPE_FD_CP01:
			case TYPE_FD_DA03:
			case TYPE_FD_X0:
			case TYPE_EMBEDDED_IOX:
			case TYPE_EMBEDDED_IOX_XPT:
			case TYPE_FD_DOOR:
			case TYPE_LOCK_ONLINE:
			case TYPE_FE_GA04:
			case TYPE_FE_DO04:
			case TYPE_FD_AX_BIO:
			case TYPE_FD_AX_RF:
			case TYPE_ISOPOINT:
			case TYPE_VIRTUAL_IO:
			case TYPE_FD_BC02:
			case TYPE_FE_DF04:
			case TYPE_FE_GF04:
			case TYPE_PLATE_READER:
			case TYPE_FD_WB02:
			case TYPE_HID_RP10:
			case TYPE_HID_RPK40:
			case TYPE_HID_RKL55:
			case TYPE_AR40S:
			case TYPE_ZTA5S:
			case TYPE_ZTA5SK:
			case TYPE_FD_MSH1:
			case TYPE_FD_RIO:
			case TYPE_SIKU:
			case TYPE_FD_SIKU4:
			case TYPE_PLATE_READER_BASIC:
			case TYPE_FALCON_PLATE_READER:
			case TYPE_SELEA_PLATE_READER:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Delegates unchanged to isSecurityDevice, so both names always agree.
	 */
	public static boolean isSecDevice(short type) {
		return isSecurityDevice(type);
	}

	public static boolean isSecurityDevice(short type) {
		return type == TYPE_FD_SEC || isSecIODevice(type);
	}

	/**
	 * Ends by delegating to isTerminalWithIO, so a type added there is picked up here, by
	 * isSecurityDevice and by isIOManager without further edits.
	 */
	public static boolean isSecIODevice(short type) {
		return type == TYPE_FD_JACE || 
			   type == TYPE_FD_AXL ||
			   type == TYPE_FD_ESS ||
			   type == TYPE_FD_S81 ||
			   type == TYPE_HSYCO ||
			   type == TYPE_HSYCOIOSERVER ||
			   type == TYPE_LARESIP ||
			   type == TYPE_QUASAR ||
			   type == TYPE_TECNOALARM ||
			   isTerminalWithIO(type);
	}

	/**
	 * Holds eight of the nine types getMultigateXioDevice accepts (all but
	 * TYPE_SUPERTRAX_LITE_MULTIGATE), plus the XIO, iDoor, supermax-plus and ultrax types.
	 */
	public static boolean isTerminalWithIO(short type) {
		return type == TYPE_SUPERMAXPLUS_DEVICE ||
			   type == TYPE_XIO_TERMINAL ||
			   type == TYPE_XIO ||
			   type == TYPE_AX_DOOR_MULTIGATE ||
			   type == TYPE_X0_DEVICE_MULTIGATE ||
			   type == TYPE_X3_MULTIGATE ||
			   type == TYPE_SUPERGLASS4_MULTIGATE ||
			   type == TYPE_X7 ||
			   type == TYPE_X3_BIO_MULTIGATE ||
			   type == TYPE_ZTA5_MULTIGATE ||
			   type == TYPE_ZTA5K_MULTIGATE ||
			   type == TYPE_IDOOR ||
			   type == TYPE_IDOOR_PLUS ||
			   type == TYPE_ULTRAX_DEVICE;		
	}
	
	/**
	 * Every type accepted here is also a case in isIOX, so a reader with IO is always an IOX type
	 * too.
	 */
	public static boolean isReaderWithIO(short type) {
		return type == TYPE_FD_NEOMAX ||
			   type == TYPE_FD_WB02 ||
			   type == TYPE_FD_X1 ||
			   type == TYPE_FD_X0 ||
			   type == TYPE_FD_AX_BIO ||
			   type == TYPE_FD_AX_RF ||
			   type == TYPE_FE_GA04 ||
			   type == TYPE_FE_GF04 ||
			   type == TYPE_FD_DOOR ||
			   type == TYPE_FE_DO04 ||
			   type == TYPE_FE_DF04 ||
			   type == TYPE_LOCK_ONLINE ||
			   type == TYPE_PLATE_READER ||
			   type == TYPE_HID_RP10 ||
			   type == TYPE_HID_RPK40 ||
			   type == TYPE_HID_RKL55 ||
			   type == TYPE_ISOPOINT ||
			   type == TYPE_ZTA5S ||
			   type == TYPE_ZTA5SK ||
			   type == TYPE_FD_RIO ||
			   type == TYPE_FD_SIKU4 ||
			   type == TYPE_PLATE_READER_BASIC ||
			   type == TYPE_FALCON_PLATE_READER ||
			   type == TYPE_SELEA_PLATE_READER;		   
	}
	
	public static boolean isFtDevice(short type) {
		return type == TYPE_FT_DEVICE;
	}

	/**
	 * Accepts both the single-device and the multigate constants; each of the nine types
	 * getMultigateXioDevice accepts also passes here.
	 */
	public static boolean isX1Device(short type) {
		return type == TYPE_SECURITY_X1 
			|| type == TYPE_X0_DEVICE
			|| type == TYPE_X3
			|| type == TYPE_SUPERGLASS4
			|| type == TYPE_X1_DEVICE 
			|| type == TYPE_SUPERTRAX_LITE 
			|| type == TYPE_AX_DOOR 
			|| type == TYPE_ZTA5 
			|| type == TYPE_ZTA5K 
			|| type == TYPE_AX_DOOR_MULTIGATE 
			|| type == TYPE_X0_DEVICE_MULTIGATE 
			|| type == TYPE_X3_MULTIGATE 
			|| type == TYPE_SUPERTRAX_LITE_MULTIGATE 
			|| type == TYPE_SUPERGLASS4_MULTIGATE 
			|| type == TYPE_X7 
			|| type == TYPE_X2_BIO 
			|| type == TYPE_X3_BIO_MULTIGATE 
			|| type == TYPE_ZTA5_MULTIGATE 
			|| type == TYPE_ZTA5K_MULTIGATE;
	}

	public static boolean isGongDevice(short type) {
		return type == TYPE_GONGP3_DEVICE;
	}

	public static boolean isIsoTechDevice(short type) {
		return type == TYPE_ISOTECH_DEVICE;
	}

	public static boolean isIsoClassDevice(short type) {
		return type == TYPE_ISOCLASS_DEVICE;
	}

	public static boolean isIOPort(short type) {
		return type == TYPE_INPUT || type == TYPE_OUTPUT;
	}

	/**
	 * Linear scan that returns on the first match; an empty array yields false, and a null array
	 * throws NullPointerException on values.length.
	 */
	protected static boolean contains(short[] values, short value) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] == value) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Codes outside 0 to MAX_TYPE fall back to index 0 instead of failing on the array index; e.g.
	 * getTag((short) -3, 7) yields "[" + info[0] + "#7]", with the info entry rendered through its
	 * toString.
	 */
	public static String getTag(short type, int id) {
		if (type < 0 || type > MAX_TYPE) {
			type = 0;
		}
		return "[" + info[type] + "#" + id + "]";
	}

	public static boolean isSiku(short type) {
		return type == TYPE_SIKU;
	}

	/**
	 * Returns 0 for listed types without inputs and -1 for any unlisted type, so callers must tell
	 * -1 apart from 0. For some types the count differs from getMaxOutput: TYPE_FD_DA03 gives 8
	 * here but 4 outputs, and TYPE_LOCK_ONLINE gives 1 here but 0 outputs. TYPE_FACE_READER
	 * appears only in this switch.
	 */
	public static int getMaxInput(short type) {
		switch (type) {
			case TYPE_FD_IOX:
			case TYPE_FD_LN01A:
			case TYPE_FD_DA02:
			case TYPE_FD_LN01B:
			case TYPE_FD_LN01C:
			case TYPE_FD_LN01E:
			case TYPE_EMBEDDED_IOX:
				return 4;
			case TYPE_FD_BC01:
			case TYPE_FD_RFID4K:
			case TYPE_FD_BC02:
			case TYPE_FD_RAL:
			case TYPE_FD_RFID5K:
			case TYPE_AR40S:
			case TYPE_FD_RFID4:
			case TYPE_FD_RFID5:
			case TYPE_FD_MSH1:
				return 0;
			case TYPE_FD_LN01D:
				return 6;
			case TYPE_FD_LN01F:
				return 8;
			case TYPE_FD_X1:
			case TYPE_HID_RKL55:
			case TYPE_ZTA5S:
			case TYPE_ZTA5SK:
				return 2;
			case TYPE_FD_NEOMAX:
				return 2;
			case TYPE_FD_CP01:
				return 4;
			case TYPE_FD_DA03:
				return 8;
			case TYPE_FD_X0:
				return 4;
			case TYPE_EMBEDDED_IOX_XPT:
				return 2;
			case TYPE_FD_DOOR:
				return 2;
			case TYPE_LOCK_ONLINE:
				return 1;
			case TYPE_FE_GA04:
			case TYPE_FE_GF04:
				return 4;
			case TYPE_FE_DO04:
			case TYPE_FE_DF04:
				return 2;
			case TYPE_FD_AX_BIO:
				return 1;
			case TYPE_FD_AX_RF:
				return 1;
			case TYPE_ISOPOINT:
				return 4;
			case TYPE_VIRTUAL_IO:
				return 16;
			case TYPE_PLATE_READER:
				return 1;
			case TYPE_FD_WB02:
				return 2;
			case TYPE_HID_RP10:
			case TYPE_HID_RPK40:
				return 1;
			case TYPE_LARESIP:
				return 8;
			case TYPE_FACE_READER:
				return 1;
			case TYPE_XIO:
			case TYPE_X0_DEVICE_MULTIGATE:
				return 8;
			case TYPE_FD_RIO:
				return 1;
			case TYPE_SIKU:
			case TYPE_FD_SIKU4:
				return 2;
			case TYPE_PLATE_READER_BASIC:
				return 2;
			case TYPE_AX_DOOR_MULTIGATE:
			case TYPE_X3_MULTIGATE:
			case TYPE_SUPERTRAX_LITE_MULTIGATE:
			case TYPE_SUPERGLASS4_MULTIGATE:
			case TYPE_X7:
			case TYPE_X3_BIO_MULTIGATE:
			case TYPE_ZTA5_MULTIGATE:
			case TYPE_ZTA5K_MULTIGATE:
				return 2;
			case TYPE_FALCON_PLATE_READER:
				return 8;
			case TYPE_IDOOR:
				return 4;
			case TYPE_IDOOR_PLUS:
				return 8;
			case TYPE_SELEA_PLATE_READER:
				return 0;
			default:
				return -1;
		}
	}

	/**
	 * Uses the same fall-through layout and -1 default as getMaxInput; since TYPE_FACE_READER is
	 * not listed here, it reports 1 input but -1 for outputs.
	 */
	public static int getMaxOutput(short type) {
		switch (type) {
			case TYPE_FD_IOX:
			case TYPE_FD_LN01A:
			case TYPE_FD_DA02:
			case TYPE_FD_LN01B:
			case TYPE_FD_LN01C:
			case TYPE_FD_LN01E:
			case TYPE_FD_DA03:
			case TYPE_EMBEDDED_IOX:
				return 4;
			case TYPE_FD_BC01:
			case TYPE_FD_RFID4K:
			case TYPE_FD_BC02:
			case TYPE_FD_RAL:
			case TYPE_FD_RFID5K:
			case TYPE_AR40S:
			case TYPE_FD_RFID4:
			case TYPE_FD_RFID5:
			case TYPE_FD_MSH1:
				return 0;
			case TYPE_FD_LN01D:
				return 6;
			case TYPE_FD_LN01F:
				return 8;
			case TYPE_FD_X1:
			case TYPE_HID_RKL55:
			case TYPE_ZTA5S:
			case TYPE_ZTA5SK:
				return 1;
			case TYPE_FD_NEOMAX:
				return 2;
			case TYPE_FD_CP01:
				return 4;
			case TYPE_FD_X0:
			case TYPE_FD_DOOR:
			case TYPE_FE_GA04:
			case TYPE_FE_DO04:
			case TYPE_FE_DF04:
			case TYPE_FE_GF04:
				return 2;
			case TYPE_EMBEDDED_IOX_XPT:
				return 2;
			case TYPE_LOCK_ONLINE:
				return 0;
			case TYPE_FD_AX_BIO:
				return 1;
			case TYPE_FD_AX_RF:
				return 1;
			case TYPE_ISOPOINT:
				return 2;
			case TYPE_VIRTUAL_IO:
				return 16;
			case TYPE_PLATE_READER:
			case TYPE_PLATE_READER_BASIC:
				return 2;
			case TYPE_FD_WB02:
				return 2;
			case TYPE_HID_RP10:
			case TYPE_HID_RPK40:
				return 1;
			case TYPE_LARESIP:
				return 2;
			case TYPE_XIO:
			case TYPE_X0_DEVICE_MULTIGATE:
				return 4;
			case TYPE_FD_RIO:
				return 1;
			case TYPE_SIKU:
			case TYPE_FD_SIKU4:
				return 1;
			case TYPE_AX_DOOR_MULTIGATE:
			case TYPE_SUPERTRAX_LITE_MULTIGATE:
				return 2;
			case TYPE_X3_MULTIGATE:
			case TYPE_SUPERGLASS4_MULTIGATE:
			case TYPE_X7:
			case TYPE_X3_BIO_MULTIGATE:
			case TYPE_ZTA5_MULTIGATE:
			case TYPE_ZTA5K_MULTIGATE:
				return 1;
			case TYPE_FALCON_PLATE_READER:
				return 8;
			case TYPE_IDOOR:
				return 2;
			case TYPE_IDOOR_PLUS:
				return 4;
			case TYPE_SELEA_PLATE_READER:
				return 0;
			default:
				return -1;
		}
	}

	/**
	 * Each type that hasThirdCardFormat accepts also passes here, together with TYPE_FT_DEVICE,
	 * TYPE_X0_DEVICE, TYPE_AX_DOOR and TYPE_KEYWATCHER_DEVICE.
	 */
	public static boolean hasSecondCardFormat(short type) {
		return type == TYPE_FT_DEVICE || 
			   type == TYPE_X1_DEVICE || 
			   type == TYPE_X0_DEVICE || 
			   type == TYPE_X3 || 
			   type == TYPE_SUPERGLASS4 || 
			   type == TYPE_ZTA5 || 
			   type == TYPE_ZTA5K || 
			   type == TYPE_AX_DOOR || 
			   type == TYPE_SECURITY_X1 || 
			   type == TYPE_KEYWATCHER_DEVICE ||
			   type == TYPE_ISOCLASS_DEVICE || 
			   type == TYPE_ISOTECH_DEVICE ||
			   type == TYPE_SUPERTRAX_LITE || 
			   type == TYPE_X2_BIO ||
			   type == TYPE_XIO_READER;  
	}

	public static boolean hasThirdCardFormat(short type) {
		return type == TYPE_SECURITY_X1 || 
			   type == TYPE_X1_DEVICE || 
			   type == TYPE_X3 || 
			   type == TYPE_SUPERGLASS4 ||
			   type == TYPE_ZTA5 || 
			   type == TYPE_ZTA5K || 
			   type == TYPE_ISOCLASS_DEVICE || 
			   type == TYPE_ISOTECH_DEVICE || 
			   type == TYPE_SUPERTRAX_LITE || 
			   type == TYPE_X2_BIO || 
			   type == TYPE_XIO_READER;
	}

	/**
	 * Accepts exactly the same eleven types as hasSecondaryReader, so the two answer alike for
	 * every input.
	 */
	public static boolean isMultiFormat(short type) {
		return type == TYPE_SECURITY_X1 || 
			   type == TYPE_X0_DEVICE || 
			   type == TYPE_AX_DOOR || 
			   type == TYPE_X1_DEVICE || 
			   type == TYPE_X3 || 
			   type == TYPE_SUPERGLASS4 || 
			   type == TYPE_ZTA5 || 
			   type == TYPE_ZTA5K || 
			   type == TYPE_SUPERTRAX_LITE || 
			   type == TYPE_X2_BIO || 
			   type == TYPE_XIO_READER;  
	}

	public static boolean hasSecondaryReader(short type) {
		return type == TYPE_SECURITY_X1 || 
			   type == TYPE_X0_DEVICE || 
			   type == TYPE_AX_DOOR || 
			   type == TYPE_X1_DEVICE || 
			   type == TYPE_X3 || 
			   type == TYPE_SUPERGLASS4 || 
			   type == TYPE_ZTA5 || 
			   type == TYPE_ZTA5K || 
			   type == TYPE_SUPERTRAX_LITE || 
			   type == TYPE_X2_BIO || 
			   type == TYPE_XIO_READER;
	}

	/**
	 * Same set as hasSecondaryReader, minus TYPE_X0_DEVICE and TYPE_AX_DOOR.
	 */
	public static boolean hasExternalReader(short type) {
		return type == TYPE_SECURITY_X1 || 
			   type == TYPE_X1_DEVICE || 
			   type == TYPE_X3 || 
			   type == TYPE_SUPERGLASS4 || 
			   type == TYPE_ZTA5 || 
			   type == TYPE_ZTA5K || 
			   type == TYPE_SUPERTRAX_LITE || 
			   type == TYPE_X2_BIO || 
			   type == TYPE_XIO_READER;
	}

	public static boolean isReaderWithDeletableIO(short type) {
		return type == TYPE_FD_SIKU4;
	}

	/**
	 * Although named as a getter, this is a predicate: it is true only for the nine multigate
	 * constants listed and false for everything else.
	 */
	public static boolean getMultigateXioDevice(short type) {
		switch (type) {
			case TYPE_AX_DOOR_MULTIGATE:
			case TYPE_X0_DEVICE_MULTIGATE:
			case TYPE_X3_MULTIGATE:
			case TYPE_SUPERTRAX_LITE_MULTIGATE:
			case TYPE_SUPERGLASS4_MULTIGATE:
			case TYPE_X7:
			case TYPE_X3_BIO_MULTIGATE:
			case TYPE_ZTA5_MULTIGATE:
			case TYPE_ZTA5K_MULTIGATE:
				return true;
			default:
				return false;
		}
	}

	/**
	 * Returns 2 for TYPE_X0_DEVICE_MULTIGATE and 1 for every other value, unknown types included.
	 */
	public static int getDefaultReader(short type) {
		switch (type) {
			case TYPE_X0_DEVICE_MULTIGATE: 
				return 2;
			default:
				return 1;
		}
	}
}
