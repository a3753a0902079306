/*
 * Defines shared size constants and a closed set of numeric object type codes, and the info table
 * pairs each code with a text label and, for many device types, a status class. Every code from 0
 * to 261 appears exactly once, in ascending order, so an entry's position in info equals its code.
 * MAX_TYPE is read from the table's length, which makes it one past the highest code. Adding a
 * type therefore takes two steps: a new constant, and a new entry at the matching position at the
 * end of info.
 */
package axs.object.beans;

import axs.object.status.AR40sReaderStatus;
import axs.object.status.AXLStatus;
import axs.object.status.ArcoDeviceStatus;
import axs.object.status.AxDoorMultigateStatus;
import axs.object.status.AxDoorStatus;
import axs.object.status.BioLockStatus;
import axs.object.status.CameraControllableStatus;
import axs.object.status.CameraPresetStatus;
import axs.object.status.CameraStatus;
import axs.object.status.Chorus3270Status;
import axs.object.status.DisplayReaderStatus;
import axs.object.status.ESSStatus;
import axs.object.status.EmbeddedIOXStatus;
import axs.object.status.EmbeddedIOXonXPTStatus;
import axs.object.status.EthChorusStatus;
import axs.object.status.FalconPlateReaderStatus;
import axs.object.status.FdAxBioStatus;
import axs.object.status.FdAxRfStatus;
import axs.object.status.FdBc01Status;
import axs.object.status.FdBc02Status;
import axs.object.status.FdCp01Status;
import axs.object.status.FdDa02Status;
import axs.object.status.FdDa03Status;
import axs.object.status.FdDoorStatus;
import axs.object.status.FdLn01AStatus;
import axs.object.status.FdLn01BStatus;
import axs.object.status.FdLn01CStatus;
import axs.object.status.FdLn01DStatus;
import axs.object.status.FdLn01EStatus;
import axs.object.status.FdLn01FStatus;
import axs.object.status.FdMsh1Status;
import axs.object.status.FdNeoMaxStatus;
import axs.object.status.FdRalStatus;
import axs.object.status.FdRfid4KStatus;
import axs.object.status.FdRfid4Status;
import axs.object.status.FdRfid5KStatus;
import axs.object.status.FdRfid5Status;
import axs.object.status.FdRioStatus;
import axs.object.status.FdSiku4Status;
import axs.object.status.FdWb02Status;
import axs.object.status.FdX0Status;
import axs.object.status.FdX1Status;
import axs.object.status.FeDF04Status;
import axs.object.status.FeDO04Status;
import axs.object.status.FeGA04Status;
import axs.object.status.FeGF04Status;
import axs.object.status.FieldControllerStatus;
import axs.object.status.FieldManagerStatus;
import axs.object.status.FtDeviceStatus;
import axs.object.status.GateStatus;
import axs.object.status.GongP3DeviceStatus;
import axs.object.status.HidRKL55ReaderStatus;
import axs.object.status.HidRP10ReaderStatus;
import axs.object.status.HidRPK40ReaderStatus;
import axs.object.status.HrPortalStatus;
import axs.object.status.HsycoIOServerStatus;
import axs.object.status.HsycoStatus;
import axs.object.status.IDoorPlusStatus;
import axs.object.status.IDoorStatus;
import axs.object.status.IOXStatus;
import axs.object.status.InfoTraxStatus;
import axs.object.status.InputStatus;
import axs.object.status.IsoClassDeviceStatus;
import axs.object.status.IsoPointStatus;
import axs.object.status.IsoTechDeviceStatus;
import axs.object.status.JaceStatus;
import axs.object.status.KReaderStatus;
import axs.object.status.KeyWatcherStatus;
import axs.object.status.KeyboardStatus;
import axs.object.status.LaresIPStatus;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.LockOnlineStatus;
import axs.object.status.MaxGateStatus;
import axs.object.status.MechatronicsLockStatus;
import axs.object.status.OnvifCBridgeStatus;
import axs.object.status.OutputStatus;
import axs.object.status.ParkingDisplayStatus;
import axs.object.status.PlateReaderBasicStatus;
import axs.object.status.PlateReaderStatus;
import axs.object.status.QuasarStatus;
import axs.object.status.ReaderStatus;
import axs.object.status.S81Status;
import axs.object.status.SECStatus;
import axs.object.status.ScameRuleStatus;
import axs.object.status.SecurityX1DeviceStatus;
import axs.object.status.SeleaPlateReaderStatus;
import axs.object.status.SelectorStatus;
import axs.object.status.SharedLoadGroupStatus;
import axs.object.status.SikuStatus;
import axs.object.status.StationStatus;
import axs.object.status.SuperGlass4MultigateStatus;
import axs.object.status.SuperGlass4Status;
import axs.object.status.SuperMaxPlusStatus;
import axs.object.status.SuperMaxStatus;
import axs.object.status.SuperTraxLiteDeviceMultigateStatus;
import axs.object.status.SuperTraxLiteDeviceStatus;
import axs.object.status.SuperTraxStatus;
import axs.object.status.TcaDeviceStatus;
import axs.object.status.TecnoalarmBusKeyboardStatus;
import axs.object.status.TecnoalarmBusSirenStatus;
import axs.object.status.TecnoalarmInExpansionStatus;
import axs.object.status.TecnoalarmKeyReaderStatus;
import axs.object.status.TecnoalarmOutExpansionStatus;
import axs.object.status.TecnoalarmProgramStatus;
import axs.object.status.TecnoalarmRemoteControlStatus;
import axs.object.status.TecnoalarmSchedulerStatus;
import axs.object.status.TecnoalarmStatus;
import axs.object.status.TecnoalarmTecnocellStatus;
import axs.object.status.TecnoalarmWirelessKeyboardStatus;
import axs.object.status.TecnoalarmWirelessModuleStatus;
import axs.object.status.TecnoalarmWirelessSirenStatus;
import axs.object.status.TerminalStatus;
import axs.object.status.TlaDeviceStatus;
import axs.object.status.TotemDeviceStatus;
import axs.object.status.TraxGateStatus;
import axs.object.status.TraxStatus;
import axs.object.status.TsTa31Status;
import axs.object.status.UltraMaxStatus;
import axs.object.status.UltraxStatus;
import axs.object.status.VcrControllableStatus;
import axs.object.status.VcrSpectivaStatus;
import axs.object.status.VirtualIOStatus;
import axs.object.status.WiegandPrinterDisplayStatus;
import axs.object.status.WsmStatus;
import axs.object.status.WsmZoneCounterStatus;
import axs.object.status.X0DeviceMultigateStatus;
import axs.object.status.X0DeviceStatus;
import axs.object.status.X1DeviceStatus;
import axs.object.status.X2BioStatus;
import axs.object.status.X3BioMultigateStatus;
import axs.object.status.X3MultigateStatus;
import axs.object.status.X3Status;
import axs.object.status.X7Status;
import axs.object.status.XioGateStatus;
import axs.object.status.XioReaderStatus;
import axs.object.status.XioStatus;
import axs.object.status.XioTerminalStatus;
import axs.object.status.XpointStatus;
import axs.object.status.ZoneStatus;
import axs.object.status.Zta5KMultigateStatus;
import axs.object.status.Zta5KStatus;
import axs.object.status.Zta5MultigateStatus;
import axs.object.status.Zta5SKStatus;
import axs.object.status.Zta5SStatus;
import axs.object.status.Zta5Status;

/**
 * Holds only constants, because every field of an interface is implicitly public, static and
 * final. Implementing classes see these names unqualified, and nothing can reassign them. The int,
 * short and String fields set from literals are compile-time constants, which the Java compiler
 * copies into each class that uses them, so changing a value means recompiling its users. info and
 * MAX_TYPE are not compile-time constants; they are computed once, when the interface is
 * initialized.
 */
public interface BeanConstants
{
	/**
	 * NAME_SIZE through ACRONYM_LENGTH are plain int sizes, and nothing here checks or enforces
	 * them. NAME_SIZE (32) is separate from PERSON_NAME_SIZE (64) and CONFIG_NAME_SIZE (64), so
	 * each kind of name can be resized without touching the others.
	 */
	int NAME_SIZE = 32;
	int DESCRIPTION_SIZE = 50;
	int BASIC_TEXT_SIZE = 100;
	/**
	 * GENERIC_TEXT_SIZE and CLASS_NAME_SIZE are both 255 but are declared apart, so changing one
	 * leaves the other as it is.
	 */
	int GENERIC_TEXT_SIZE = 255;
	int CLASS_NAME_SIZE = 255;
	int IP_ADDRESS_SIZE = 64;
	/**
	 * ALPHA_DISPLAY_TEXT is also a size despite its name, and shares the value 32 with NAME_SIZE,
	 * TIMEZONE_SIZE and several address fields.
	 */
	int ALPHA_DISPLAY_TEXT = 32;
	/**
	 * SHORT_ITEM_NAME_SIZE (4) and LONG_ITEM_NAME_SIZE (20) give two separate sizes for item names
	 * rather than one value with a derived short form.
	 */
	int SHORT_ITEM_NAME_SIZE = 4;
	int LONG_ITEM_NAME_SIZE = 20;
	/**
	 * The address and contact group, from LANGUAGE_SIZE down to PERSON_NAME_SIZE, is aligned with
	 * tabs; the spacing carries no meaning.
	 */
	int LANGUAGE_SIZE		= 16;
	int TIMEZONE_SIZE		= 32;
	int VAT_SIZE		= 16;		
	int ADDRESS_SIZE		= 64;
	int CITY_SIZE			= 32;
	int PROVINCE_SIZE		= 32;
	/**
	 * ZIP_SIZE (10) is the smallest in the address group and has the same value as PLANTCODE_SIZE.
	 */
	int ZIP_SIZE			= 10;
	int COUNTRY_SIZE		= 32;
	int TELEPHONE_SIZE		= 32;
	int EMAIL_SIZE		= 64;
	int PERSON_NAME_SIZE		= 64;
	/**
	 * APPLICATION_OWNER_SIZE, LOGIN_SIZE and PASSWORD_SIZE are each 16, which is the same value as
	 * LANGUAGE_SIZE and VAT_SIZE.
	 */
	int APPLICATION_OWNER_SIZE = 16;
	int PLANTCODE_SIZE = 10;
	int LOGIN_SIZE = 16;
	int PASSWORD_SIZE = 16;
	/**
	 * COMMAND_SIZE (64) matches IP_ADDRESS_SIZE, ADDRESS_SIZE and EMAIL_SIZE, but each stays its
	 * own constant so users can refer to the one that fits their field.
	 */
	int COMMAND_SIZE = 64;
	int USER_IDENTIFIER_SIZE = 20;
	/**
	 * ACRONYM_LENGTH is the only member of this group named LENGTH rather than SIZE; its value is
	 * 8.
	 */
	int ACRONYM_LENGTH		= 8;

	/**
	 * STD_SPACE_INCREMENT is 8, the same number as ACRONYM_LENGTH, but the two are unrelated
	 * declarations, and changing one does not change the other.
	 */
	int STD_SPACE_INCREMENT = 8;
	/**
	 * CONFIG_NAME_SIZE (64) is twice NAME_SIZE (32), yet it is written as a literal rather than
	 * derived from NAME_SIZE.
	 */
	int CONFIG_NAME_SIZE = 64;

	/**
	 * A fixed text for an undefined acronym; its seven characters fit within ACRONYM_LENGTH (8).
	 */
	String UNDEF_ACRONYM = "<UNDEF>";

	//#######################################
	// here are the item types for objects
	//#######################################
	short TYPE_UNKNOWN = 0;
	/**
	 * Type codes are short values that start at TYPE_UNKNOWN = 0 and rise by one, with no gaps or
	 * repeats, through 261. Each code is also the index of its entry in info; for example,
	 * TYPE_GATE = 1 is info[1], built with the label "GATE" and GateStatus.class.
	 */
	short TYPE_GATE = 1;
	short TYPE_ZONE = 2;
	/**
	 * The trailing comments spell out the abbreviations. TYPE_FM = 3 matches info[3], which
	 * carries FieldManagerStatus, and TYPE_FC = 4 matches info[4], which carries
	 * FieldControllerStatus.
	 */
	short TYPE_FM = 3;						// field manager
	short TYPE_FC = 4;						// field controller
	short TYPE_TERMINAL = 5;				// reader terminal
	/**
	 * TYPE_INPUT (6) and TYPE_OUTPUT (7) have separate entries with InputStatus and OutputStatus,
	 * so an input and an output are told apart by code, not by class alone.
	 */
	short TYPE_INPUT = 6;					// physical input 
	short TYPE_OUTPUT = 7;					// physical output
	short TYPE_WSM = 8;						// work shift manager
	/**
	 * The entry for TYPE_REASON uses the two-argument constructor and has no status class, unlike
	 * its neighbours at 8 (WsmStatus) and 10 (IOXStatus).
	 */
	short TYPE_REASON = 9;
	/**
	 * Its entry uses IOXStatus and the label "FD_IOX". Status class names do not always repeat the
	 * constant name, so the table is the only place where the link is recorded.
	 */
	short TYPE_FD_IOX = 10;
	/**
	 * Codes 11 through 18, from COMPANY to OPERATOR, all have entries without a status class. The
	 * next status class appears at TYPE_STATION = 19.
	 */
	short TYPE_COMPANY = 11;
	short TYPE_EXTERNAL_COMPANY = 12;
	short TYPE_SITE = 13;
	short TYPE_CARD_FORMAT = 14;
	short TYPE_PROFILE = 15;
	short TYPE_VISIBILITY = 16;
	short TYPE_LAYER = 17;
	short TYPE_OPERATOR = 18;				// Security operator
	/**
	 * TYPE_STATION = 19 is paired with StationStatus in info[19]; TYPE_STATION_DEVICE = 97 is a
	 * separate code whose entry has no status class.
	 */
	short TYPE_STATION = 19;				// PC station
	short TYPE_ALARM = 20;
	short TYPE_TRANSACTION_TYPE = 21;
	short TYPE_USER_TYPE = 22;
	short TYPE_AREA = 23;
	short TYPE_CALENDAR = 24;
	short TYPE_ACTION = 25;
	short TYPE_SCHEDULED_ACTION = 26;
	short TYPE_GUI_FOLDER = 27;
	/**
	 * From TYPE_INTERNAL_USER on, values are aligned with tabs. The alignment is only layout, and
	 * each value is still one more than the line above.
	 */
	short TYPE_INTERNAL_USER 		= 28;
	short TYPE_EXTERNAL_USER 		= 29;
	short TYPE_VEHICLE 				= 30;
	short TYPE_CARD_RANGE   		= 31;
	/**
	 * TYPE_READER = 32 maps to ReaderStatus; the other reader codes, such as KREADER (88),
	 * HID_RP10 (197) and XIO_READER (217), each carry their own status class.
	 */
	short TYPE_READER 				= 32;
	short TYPE_VISITOR 				= 33;
	short TYPE_CONTACT 				= 34;
	short TYPE_KEYBOARD				= 35;
	short TYPE_DISPLAY_READER		= 36;
	short TYPE_CONVERTER 			= 37;
	/**
	 * TYPE_SHARED_LOAD_GROUP = 38 is one of the few non-device names whose entry has a status
	 * class, SharedLoadGroupStatus.
	 */
	short TYPE_SHARED_LOAD_GROUP 	= 38;
	short TYPE_AUTHORIZATION 		= 39;
	short TYPE_CARD_CODE 			= 40;
	short TYPE_FUNCT_STRUCTURE		= 41;	// functional structure
	short TYPE_ORG_STRUCTURE		= 42;	// organization structure
	short TYPE_TIME_MODEL			= 43;
	short TYPE_TIME_PERIOD			= 44;
	short TYPE_AUTHORIZATION_RULE	= 45;
	short TYPE_AUTHORIZATION_GROUP	= 46;
	/**
	 * Codes 39 through 56, from AUTHORIZATION to ENQUIRY, all have entries built with the
	 * two-argument constructor, so none of them carries a status class.
	 */
	short TYPE_CARD					= 47;
	short TYPE_IMAGE				= 48;
	short TYPE_TRANSACTION			= 49;
	short TYPE_EVENT				= 50;
	short TYPE_VISIT				= 51;
	short TYPE_PRESENCE				= 52;
	short TYPE_SYNOPTIC				= 53;
	short TYPE_CRITERIA				= 54;
	short TYPE_EVENT_TYPE			= 55;
	short TYPE_ENQUIRY				= 56;
	/**
	 * Its entry uses LegacyDeviceStatus, the only use of that class in the table.
	 * TYPE_LEGACY_DEVICE_GROUP (142) carries the label "LEGACY_DEVICE" but has no status class.
	 */
	short TYPE_CANTOR_DEVICE		= 57;
	short TYPE_TLA_DEVICE			= 58;
	short TYPE_ARCO_DEVICE			= 59;
	short TYPE_SWIPE_CONVERSION		= 60;
	short TYPE_TEMPLATE				= 61;
	short TYPE_ITEM					= 62;
	short TYPE_FIELD_PROFILE		= 63;
	/**
	 * TYPE_ETHCHORUS_DEVICE (64) and TYPE_CHORUS3270_DEVICE (70) are separate codes, with
	 * EthChorusStatus and Chorus3270Status respectively.
	 */
	short TYPE_ETHCHORUS_DEVICE		= 64;
	short TYPE_BIOLOCK_DEVICE		= 65;
	short TYPE_HTML_MESSAGE			= 66;
	short TYPE_TCA_DEVICE			= 67;
	short TYPE_LOG_EVENT			= 68;
	short TYPE_FT_DEVICE            = 69;
	/**
	 * The blank line after 70 does not break the sequence; TYPE_TOTEM_DEVICE continues at 71, and
	 * info keeps one entry per code across it.
	 */
	short TYPE_CHORUS3270_DEVICE    = 70;

	short TYPE_TOTEM_DEVICE         = 71; 
	short TYPE_XPOINT         		= 72;
	short TYPE_EXT_APPS         	= 73;
	short TYPE_VCR_SPECTIVA        	= 74;
	/**
	 * TYPE_FD_SEC pairs with SECStatus, TYPE_FD_AXL with AXLStatus and TYPE_FD_ESS with ESSStatus.
	 * In each case the class name drops the FD_ prefix.
	 */
	short TYPE_FD_SEC        		= 75;
	/**
	 * TYPE_ANALOG_CAMERA = 76 maps to CameraStatus. The later camera codes, CAMERA_CONTROLLABLE
	 * (178) and CAMERA_PRESET (180), use different status classes.
	 */
	short TYPE_ANALOG_CAMERA        = 76;
	short TYPE_FD_AXL               = 77;
	short TYPE_FD_ESS               = 78;
	short TYPE_XRAY               	= 79;
	short TYPE_CONFIGURATION       	= 80;
	short TYPE_LAYOUT		       	= 81;
	/**
	 * The entry for code 82 uses the label "TRAX", not "TRAX_DEVICE", because labels are passed as
	 * separate strings and not taken from constant names.
	 */
	short TYPE_TRAX_DEVICE         	= 82;
	/**
	 * The LN01 family is not contiguous: A = 83, B = 87, C = 89, D = 90, E = 91 and F = 110. Each
	 * has its own FdLn01*Status class.
	 */
	short TYPE_FD_LN01A            	= 83;
	short TYPE_FD_DA02			   	= 84;
	short TYPE_REPORT_LAYOUT        = 85;
	short TYPE_FD_BC01			    = 86;
	short TYPE_FD_LN01B			    = 87;
	short TYPE_KREADER			    = 88;
	short TYPE_FD_LN01C			    = 89;
	short TYPE_FD_LN01D			    = 90;
	short TYPE_FD_LN01E			    = 91;
	/**
	 * Codes 92 to 94 and 98 to 99 have labels without the _DEVICE suffix, such as "TSTA31",
	 * "SUPERMAX" and "ULTRAMAX", while keeping their own status classes.
	 */
	short TYPE_TSTA31_DEVICE	    = 92;
	short TYPE_SUPERMAX_DEVICE	    = 93;
	short TYPE_ULTRAX_DEVICE		= 94;
	short TYPE_BIOMETRIC_TEMPLATE   = 95;
	short TYPE_ARBITRARY_REASON		= 96;
	/**
	 * TYPE_STATION_DEVICE = 97 has no status class in its entry, unlike TYPE_STATION = 19.
	 */
	short TYPE_STATION_DEVICE		= 97;
	short TYPE_SUPERMAXPLUS_DEVICE	= 98;
	short TYPE_ULTRAMAX_DEVICE		= 99;
	short TYPE_DEPARTMENT			= 100;
	short TYPE_CRON_TRIGGER			= 101;
	short TYPE_JOB_DETAIL			= 102;		
	/**
	 * The keywatcher codes are split: the device (103) has KeyWatcherStatus, while the user (104)
	 * and the key (107) have none.
	 */
	short TYPE_KEYWATCHER_DEVICE	= 103;
	short TYPE_KEYWATCHER_USER		= 104;
	short TYPE_LOCATION				= 105;
	short TYPE_SUB_LAYER			= 106;
	short TYPE_KEYWATCHER_KEY		= 107;
	short TYPE_UNWELCOME_USER		= 108;
	short TYPE_SUPERVISED_TRANSIT	= 109;
	short TYPE_FD_LN01F				= 110;
	short TYPE_SUPERTRAX_DEVICE		= 111;
	/**
	 * The nine SAP codes, from 112 to 120, all have two-argument entries whose label is the
	 * constant name without its TYPE_ prefix.
	 */
	short TYPE_SAP_DNPERSO			= 112;
	short TYPE_SAP_DNTEVGR			= 113;
	short TYPE_SAP_DNATTAB			= 114;
	short TYPE_SAP_DNOBJID			= 115;
	short TYPE_SAP_DNCOSTC			= 116;
	short TYPE_SAP_DNINORD			= 117;
	short TYPE_SAP_DNWBSEL			= 118;
	short TYPE_SAP_DNEXTWT			= 119;
	short TYPE_SAP_DNBALAN			= 120;
	short TYPE_INFOTRAX_DEVICE		= 121;
	short TYPE_MAXGATE_DEVICE		= 122;
	short TYPE_TRAXGATE_DEVICE		= 123;
	short TYPE_PARKING_DISPLAY		= 124;
	short TYPE_OPERATOR_JOURNAL		= 125;
	short TYPE_SUMMARY				= 126;
	short TYPE_PRESENCES			= 127;
	short TYPE_CONFIGURATION_SAMPLE	= 128;
	/**
	 * Its label keeps the prefix, "TYPE_GRAPHIC_CONFIGURATION". Codes 151, 152, 244, 251, 257, 259
	 * and 260 also have labels that start with "TYPE_", so code that matches labels must use that
	 * exact text.
	 */
	short TYPE_GRAPHIC_CONFIGURATION= 129;
	short TYPE_GENERIC_REPORT		= 130;
	short TYPE_X1_DEVICE			= 131;
	/**
	 * The entry for code 132 is labelled "T&A_DEVICE" with GongP3DeviceStatus; the label differs
	 * entirely from the constant name.
	 */
	short TYPE_GONGP3_DEVICE		= 132;
	short TYPE_PARTICIPANT			= 133;
	short TYPE_MEETING				= 134;
	short TYPE_OBJECT_SIGN			= 135;
	short TYPE_VISIT_REASONS		= 136;
	short TYPE_FD_X1				= 137;
	short TYPE_FD_NEOMAX			= 138;
	short TYPE_PARTICIPATION		= 139;
	short TYPE_RESOURCE_MANAGEMENT	= 140;
	short TYPE_CUSTOM_TRAP			= 141;
	/**
	 * The group codes 142, 143 and 144 have the labels "LEGACY_DEVICE", "NET_DEVICE" and
	 * "FD_IOX_GROUP", and none of them has a status class, unlike TYPE_FD_IOX at 10.
	 */
	short TYPE_LEGACY_DEVICE_GROUP	= 142;
	short TYPE_NET_DEVICE_GROUP		= 143;
	short TYPE_FD_IOX_GROUP		    = 144;
	short TYPE_FD_CP01			    = 145;
	short TYPE_TRAP_VARIABLE		= 146;
	short TYPE_TRAP_TO_RECEIVE		= 147;
	/**
	 * TYPE_FD_JACE = 148 pairs with JaceStatus.
	 */
	short TYPE_FD_JACE				= 148;
	short TYPE_BIO_TEMPLATE_SPREAD	= 149;
	short TYPE_TICKLER_CONFIGURATION= 150;
	/**
	 * TYPE_WIEGAND_PRINTER = 151 pairs with WiegandPrinterDisplayStatus and the label
	 * "TYPE_WIEGAND_PRINTER".
	 */
	short TYPE_WIEGAND_PRINTER		= 151;
	short TYPE_SUPERTRAX_LITE	    = 152;
	short TYPE_FD_DA03				= 153;
	short TYPE_X0_DEVICE			= 154;
	/**
	 * The entry for code 155 is labelled "FD_GATE", not "FD_X0", and uses FdX0Status, so a search
	 * for the label will not find the constant name.
	 */
	short TYPE_FD_X0				= 155;
	short TYPE_REASON_NO_TRANSIT	= 156;
	short TYPE_SELECTOR				= 157;
	short TYPE_SELECTED_USER		= 158;
	/**
	 * The entry for code 159 has the label "CONTROLLABLE" and no status class.
	 */
	short TYPE_CONTROLLABLE_GROUP	= 159;
	short TYPE_SECURITY_X1		    = 160;
	short TYPE_FILE_ARCHIVE			= 161;
	short TYPE_EMBEDDED_IOX			= 162;
	/**
	 * TYPE_EMBEDDED_IOX_XPT = 163 pairs with EmbeddedIOXonXPTStatus; its neighbour at 162 uses
	 * EmbeddedIOXStatus.
	 */
	short TYPE_EMBEDDED_IOX_XPT		= 163;
	short TYPE_FD_DOOR				= 164;
	short TYPE_LOCK_ONLINE			= 165;
	short TYPE_MECHATRO_LOCK		= 166;
	short TYPE_AX_DOOR				= 167;
	short TYPE_ISOTECH_DEVICE		= 168;
	short TYPE_LAST_TERM_TRANSACTION	= 169;
	short TYPE_ISOCLASS_DEVICE		= 170;	
	short TYPE_VCR_CONTROLLABLE	    = 171;	
	short TYPE_FE_GA04				= 172;	
	short TYPE_FE_DO04				= 173;	
	short TYPE_FD_AX_BIO			= 174;	
	short TYPE_FD_AX_RF				= 175;	
	short TYPE_ISOPOINT				= 176;	
	short TYPE_VIRTUAL_IO			= 177;	
	short TYPE_CAMERA_CONTROLLABLE	= 178;	
	short TYPE_FD_RFID4K			= 179;	
	short TYPE_CAMERA_PRESET		= 180;	
	/**
	 * The entry for code 181 is labelled "TRANSACTION_DAILY", in the singular, while the constant
	 * name is TYPE_TRANSACTIONS_DAILY.
	 */
	short TYPE_TRANSACTIONS_DAILY	= 181;	
	short TYPE_FD_BC02				= 182;	
	short TYPE_ONVIF_CBRIDGE		= 183;
	short TYPE_FE_DF04				= 184;
	short TYPE_FE_GF04				= 185;
	short TYPE_PLATE_READER			= 186;
	short TYPE_SUPERGLASS4		    = 187;
	/**
	 * TYPE_FD_S81 = 188 pairs with S81Status, under the label "FD_S81".
	 */
	short TYPE_FD_S81				= 188;
	short TYPE_RESERVATION			= 189;
	short TYPE_FD_WB02				= 190;
	short TYPE_FD_RAL				= 191;
	short TYPE_WSM_ZONE_COUNTER		= 192;
	short TYPE_HSYCO				= 193;
	short TYPE_HSYCOIOSERVER		= 194;
	/**
	 * TYPE_X3 = 195 has a single-gate entry with X3Status; the multigate and bio variants are
	 * separate codes, 243 and 248, each with its own class.
	 */
	short TYPE_X3			= 195;
	short TYPE_SCAME_RULE			= 196;
	short TYPE_HID_RP10				= 197;
	short TYPE_HID_RPK40			= 198;
	short TYPE_HID_RKL55			= 199;
	short TYPE_EXTERNAL_CODE		= 200;
	short TYPE_FD_RFID5K			= 201;
	short TYPE_AR40S				= 202;
	short TYPE_FD_RFID4				= 203;
	short TYPE_FD_RFID5				= 204;
	/**
	 * The ZTA5 family runs from 205 to 208 (S, SK, plain, K), and two multigate variants follow
	 * much later, at 249 and 250.
	 */
	short TYPE_ZTA5S				= 205;
	short TYPE_ZTA5SK				= 206;
	short TYPE_ZTA5					= 207;
	short TYPE_ZTA5K				= 208;
	short TYPE_LARESIP				= 209;
	short TYPE_QUASAR				= 210;
	short TYPE_CARD_ENCODING		= 211;
	short TYPE_FACE_READER			= 212;
	short TYPE_FD_MSH1				= 213;
	/**
	 * XIO, XIO_GATE, XIO_TERMINAL and XIO_READER, from 214 to 217, each have a distinct Xio*Status
	 * class.
	 */
	short TYPE_XIO					= 214;
	short TYPE_XIO_GATE				= 215;
	short TYPE_XIO_TERMINAL			= 216;
	short TYPE_XIO_READER			= 217;
	short TYPE_ASSEMBLY_POINT		= 218;
	short TYPE_PATH_CONTROL			= 219;
	short TYPE_FD_RIO				= 220;
	short TYPE_FIELD_MESSAGE		= 221;
	short TYPE_SIKU					= 222;
	short TYPE_USER_POOL			= 223;
	short TYPE_SYSTEM_USER			= 224;
	short TYPE_USER_CODE			= 225;
	short TYPE_FD_SIKU4				= 226;
	/**
	 * TYPE_TECNOALARM (227) and the twelve TA_ codes from 228 to 239 each have their own
	 * Tecnoalarm*Status class in info.
	 */
	short TYPE_TECNOALARM           = 227;
	short TYPE_TA_PROGRAM			= 228;
	short TYPE_TA_REMOTE_CONTROL	= 229;
	short TYPE_TA_SCHEDULER			= 230;
	short TYPE_TA_BUS_KEYBOARD		= 231;
	short TYPE_TA_WIRELESS_KEYBOARD	= 232;
	short TYPE_TA_KEY_READER		= 233;
	short TYPE_TA_OUT_EXPANSION		= 234;
	short TYPE_TA_IN_EXPANSION		= 235;
	short TYPE_TA_WIRELESS_MODULE	= 236;
	short TYPE_TA_TECNOCELL			= 237;
	short TYPE_TA_BUS_SIREN			= 238;
	short TYPE_TA_WIRELESS_SIREN	= 239;
	short TYPE_PLATE_READER_BASIC	= 240;
	/**
	 * The multigate codes, 241 to 245 and 248 to 250, each have a status class distinct from their
	 * single-gate counterpart. For example, AX_DOOR (167) uses AxDoorStatus and AX_DOOR_MULTIGATE
	 * (241) uses AxDoorMultigateStatus.
	 */
	short TYPE_AX_DOOR_MULTIGATE	= 241;
	short TYPE_X0_DEVICE_MULTIGATE	= 242;
	short TYPE_X3_MULTIGATE			= 243;
	short TYPE_SUPERTRAX_LITE_MULTIGATE =244;
	short TYPE_SUPERGLASS4_MULTIGATE = 245;
	short TYPE_X7 					= 246;
	short TYPE_X2_BIO				= 247;
	short TYPE_X3_BIO_MULTIGATE		= 248;
	short TYPE_ZTA5_MULTIGATE		= 249;
	short TYPE_ZTA5K_MULTIGATE		= 250;
	short TYPE_LDA_GROUP			= 251;
	short TYPE_FALCON_PLATE_READER	= 252;
	/**
	 * Codes 253, 254 and 255 close the range that fits in one unsigned byte.
	 */
	short TYPE_IDOOR				= 253; // IDoor 					
	short TYPE_IDOOR_PLUS		= 254; // IDoorPlus 					
	short TYPE_HR_PORTAL			= 255; // HR_Portal					
	/**
	 * 256 is the first code above 255. Stored as a short it needs no special handling, but
	 * narrowing it to byte in Java gives 0.
	 */
	short TYPE_AXEL_PHYSICAL		= 256;	
	short TYPE_TRANSIT_MULTI_FLOW	= 257;	
	short TYPE_SELEA_PLATE_READER	= 258;	
	short TYPE_FACE_SERVER_AXESS	= 259;	
	short TYPE_FACE_SERVER_HERTA	= 260;	
	/**
	 * This is currently the highest code, 261, so info has 262 entries and MAX_TYPE evaluates to
	 * 262.
	 */
	short TYPE_EXPORT_TRANSACTION_FLOW	= 261;	

	/**
	 * Each entry is built from a code, a label and, optionally, a status class. Entries must stay
	 * in ascending code order with exactly one per code, because position and code coincide:
	 * info[207] is the ZTA5 entry. The trailing "type N" comments mirror that position, and a new
	 * type must be appended here after code 261.
	 */
	BeanStructure[] info = 
	{
		new BeanStructure(TYPE_UNKNOWN, "UNKNOWN"),													// type 0 
		new BeanStructure(TYPE_GATE, "GATE", GateStatus.class), 									// type 1 
		new BeanStructure(TYPE_ZONE, "ZONE", ZoneStatus.class), 								// type 2 
		new BeanStructure(TYPE_FM, "FM", FieldManagerStatus.class),									// type 3 
		new BeanStructure(TYPE_FC, "FC", FieldControllerStatus.class),								// type 4 
		new BeanStructure(TYPE_TERMINAL, "TERMINAL", TerminalStatus.class),							// type 5 
		new BeanStructure(TYPE_INPUT, "INPUT", InputStatus.class),									// type 6 
		new BeanStructure(TYPE_OUTPUT, "OUTPUT", OutputStatus.class),								// type 7 
		new BeanStructure(TYPE_WSM, "WSM", WsmStatus.class),										// type 8 
		new BeanStructure(TYPE_REASON, "REASON"),													// type 9 
		new BeanStructure(TYPE_FD_IOX, "FD_IOX", IOXStatus.class),									// type 10
		new BeanStructure(TYPE_COMPANY, "COMPANY"),									 				// type 11
		new BeanStructure(TYPE_EXTERNAL_COMPANY, "EXTERNAL_COMPANY"),								// type 12
		new BeanStructure(TYPE_SITE, "SITE"),									 					// type 13
		new BeanStructure(TYPE_CARD_FORMAT, "CARD_FORMAT"),						 	 				// type 14
		new BeanStructure(TYPE_PROFILE, "PROFILE"),									 				// type 15
		new BeanStructure(TYPE_VISIBILITY, "VISIBILITY"), 											// type 16
		new BeanStructure(TYPE_LAYER, "LAYER"), 													// type 17
		new BeanStructure(TYPE_OPERATOR, "OPERATOR"), 												// type 18
		new BeanStructure(TYPE_STATION, "STATION", StationStatus.class), 							// type 19
		new BeanStructure(TYPE_ALARM, "ALARM"), 													// type 20
		new BeanStructure(TYPE_TRANSACTION_TYPE, "TRANSACTION_TYPE"),								// type 21
		new BeanStructure(TYPE_USER_TYPE, "USER_TYPE"),								 				// type 22
		new BeanStructure(TYPE_AREA, "AREA"), 														// type 23
		new BeanStructure(TYPE_CALENDAR, "CALENDAR"), 												// type 24
		new BeanStructure(TYPE_ACTION, "ACTION"), 													// type 25
		new BeanStructure(TYPE_SCHEDULED_ACTION, "SCHEDULED_ACTION"), 								// type 26
		new BeanStructure(TYPE_GUI_FOLDER, "GUI_FOLDER"), 											// type 27
		new BeanStructure(TYPE_INTERNAL_USER, 		"INTERNAL_USER"),  								// type 28
		new BeanStructure(TYPE_EXTERNAL_USER, 		"EXTERNAL_USER"),  								// type 29
		new BeanStructure(TYPE_VEHICLE, 				"VEHICLE"), 								// type 30
		new BeanStructure(TYPE_CARD_RANGE, 			"CARD_RANGE"), 									// type 31
		new BeanStructure(TYPE_READER, 				"READER",ReaderStatus.class), 					// type 32
		new BeanStructure(TYPE_VISITOR, 				"VISITOR"), 								// type 33
		new BeanStructure(TYPE_CONTACT, 				"CONTACT"), 								// type 34
		new BeanStructure(TYPE_KEYBOARD, 			"KEYBOARD", KeyboardStatus.class), 				// type 35
		new BeanStructure(TYPE_DISPLAY_READER, 		"DISPLAY_READER", DisplayReaderStatus.class), 			// type 36
		new BeanStructure(TYPE_CONVERTER, 			"CONVERTER"), 									// type 37
		new BeanStructure(TYPE_SHARED_LOAD_GROUP, 	"SHARED_LOAD_GROUP", SharedLoadGroupStatus.class), 			// type 38
		new BeanStructure(TYPE_AUTHORIZATION, 		"AUTHORIZATION"), 								// type 39
		new BeanStructure(TYPE_CARD_CODE, 			"CARD_CODE"), 									// type 40
		new BeanStructure(TYPE_FUNCT_STRUCTURE, 		"FUNCT_STRUCTURE"), 						// type 41
		new BeanStructure(TYPE_ORG_STRUCTURE, 		"ORG_STRUCTURE"), 								// type 42
		new BeanStructure(TYPE_TIME_MODEL, 			"TIME_MODEL"), 									// type 43
		new BeanStructure(TYPE_TIME_PERIOD, 			"TIME_PERIOD"), 							// type 44
		new BeanStructure(TYPE_AUTHORIZATION_RULE, 	"AUTHORIZATION_RULE"), 							// type 45
		new BeanStructure(TYPE_AUTHORIZATION_GROUP, 	"AUTHORIZATION_GROUP"), 					// type 46
		new BeanStructure(TYPE_CARD, 				"CARD"), 										// type 47
		new BeanStructure(TYPE_IMAGE, 				"IMAGE"), 										// type 48
		new BeanStructure(TYPE_TRANSACTION, 			"TRANSACTION"), 							// type 49
		new BeanStructure(TYPE_EVENT, 				"EVENT"), 										// type 50
		new BeanStructure(TYPE_VISIT, 				"VISIT"), 										// type 51
		new BeanStructure(TYPE_PRESENCE, 			"PRESENCE"), 									// type 52
		new BeanStructure(TYPE_SYNOPTIC, 			"SYNOPTIC"), 									// type 53
		new BeanStructure(TYPE_CRITERIA, 			"CRITERIA"), 									// type 54
		new BeanStructure(TYPE_EVENT_TYPE, 			"EVENT_TYPE"), 									// type 55
		new BeanStructure(TYPE_ENQUIRY, 				"ENQUIRY"), 								// type 56
		new BeanStructure(TYPE_CANTOR_DEVICE, 		"CANTOR_DEVICE", LegacyDeviceStatus.class), 		// type 57
		new BeanStructure(TYPE_TLA_DEVICE, 			"TLA_DEVICE", TlaDeviceStatus.class), 			// type 58
		new BeanStructure(TYPE_ARCO_DEVICE, 			"ARCO_DEVICE", ArcoDeviceStatus.class), 	// type 59
		new BeanStructure(TYPE_SWIPE_CONVERSION, 	"SWIPE_CONVERSION"), 							// type 60
		new BeanStructure(TYPE_TEMPLATE, 			"TEMPLATE"), 									// type 61
		new BeanStructure(TYPE_ITEM, 				"ITEM"), 										// type 62
		new BeanStructure(TYPE_FIELD_PROFILE, 		"FIELD_PROFILE"), 								// type 63
		new BeanStructure(TYPE_ETHCHORUS_DEVICE, 	"ETHCHORUS_DEVICE", EthChorusStatus.class), 					// type 64
		new BeanStructure(TYPE_BIOLOCK_DEVICE, 		"BIOLOCK_DEVICE",BioLockStatus.class),  		// type 65
		new BeanStructure(TYPE_HTML_MESSAGE, 		"HTML_MESSAGE"),								// type 66
		new BeanStructure(TYPE_TCA_DEVICE, 			"TCA_DEVICE",TcaDeviceStatus.class),			// type 67
		new BeanStructure(TYPE_LOG_EVENT, 			"LOG_EVENT"),									// type 68
		new BeanStructure(TYPE_FT_DEVICE, 			"FT_DEVICE",FtDeviceStatus.class),  			// type 69
		new BeanStructure(TYPE_CHORUS3270_DEVICE, 	"CHORUS3270_DEVICE",Chorus3270Status.class), 			// type 70
		new BeanStructure(TYPE_TOTEM_DEVICE, 		"TOTEM_DEVICE",TotemDeviceStatus.class),	 			// type 71
		new BeanStructure(TYPE_XPOINT,				"XPOINT",XpointStatus.class), 							// type 72
		new BeanStructure(TYPE_EXT_APPS,				"EXT_APPS"), 										// type 73
		new BeanStructure(TYPE_VCR_SPECTIVA,			"VCR_SPECTIVA",VcrSpectivaStatus.class), 			// type 74
		new BeanStructure(TYPE_FD_SEC,				"FD_SEC",SECStatus.class), 								// type 75
		new BeanStructure(TYPE_ANALOG_CAMERA,		"ANALOG_CAMERA",CameraStatus.class),					// type 76
		new BeanStructure(TYPE_FD_AXL,				"FD_AXL",AXLStatus.class), 								// type 77
		new BeanStructure(TYPE_FD_ESS,				"FD_ESS",ESSStatus.class), 								// type 78
		new BeanStructure(TYPE_XRAY,					"XRAY"), 											// type 79
		new BeanStructure(TYPE_CONFIGURATION,		"CONFIGURATION"), 										// type 80
		new BeanStructure(TYPE_LAYOUT,				"LAYOUT"), 												// type 81
		new BeanStructure(TYPE_TRAX_DEVICE,			"TRAX",TraxStatus.class),	 							// type 82
		new BeanStructure(TYPE_FD_LN01A,				"FD_LN01A",FdLn01AStatus.class), 					// type 83
		new BeanStructure(TYPE_FD_DA02,				"FD_DA02",FdDa02Status.class), 							// type 84
		new BeanStructure(TYPE_REPORT_LAYOUT,		"REPORT_LAYOUT"), 		 								// type 85
		new BeanStructure(TYPE_FD_BC01,	  			"FD_BC01",FdBc01Status.class), 							// type 86
		new BeanStructure(TYPE_FD_LN01B,	  			"FD_LN01B",FdLn01BStatus.class), 					// type 87
		new BeanStructure(TYPE_KREADER,	  			"KREADER",KReaderStatus.class), 						// type 88
		new BeanStructure(TYPE_FD_LN01C, 	  		"FD_LN01C",FdLn01CStatus.class), 						// type 89
		new BeanStructure(TYPE_FD_LN01D, 	  		"FD_LN01D",FdLn01DStatus.class), 						// type 90
		new BeanStructure(TYPE_FD_LN01E, 	  		"FD_LN01E",FdLn01EStatus.class), 						// type 91
		new BeanStructure(TYPE_TSTA31_DEVICE, 	 	"TSTA31",TsTa31Status.class), 							// type 92
		new BeanStructure(TYPE_SUPERMAX_DEVICE, 	 	"SUPERMAX",SuperMaxStatus.class), 					// type 93
		new BeanStructure(TYPE_ULTRAX_DEVICE, 	 	"ULTRAX",UltraxStatus.class), 							// type 94
		new BeanStructure(TYPE_BIOMETRIC_TEMPLATE, 	"BIOMETRIC"), 											// type 95
		new BeanStructure(TYPE_ARBITRARY_REASON, 	"ARBITRARY_REASON"), 									// type 96
		new BeanStructure(TYPE_STATION_DEVICE, 	 	"STATION_DEVICE"), 										// type 97
		new BeanStructure(TYPE_SUPERMAXPLUS_DEVICE, 	"SUPERMAXPLUS",SuperMaxPlusStatus.class), 			// type 98
		new BeanStructure(TYPE_ULTRAMAX_DEVICE, 	 	"ULTRAMAX",UltraMaxStatus.class), 					// type 99
		new BeanStructure(TYPE_DEPARTMENT, 	 		"DEPARTMENT"), 											// type 100
		new BeanStructure(TYPE_CRON_TRIGGER, 		"CRON_TRIGGER"), 										// type 101
		new BeanStructure(TYPE_JOB_DETAIL, 	 		"JOB_DETAIL"), 											// type 102
		new BeanStructure(TYPE_KEYWATCHER_DEVICE,	"KEYWATCHER_DEVICE",KeyWatcherStatus.class), 			// type 103
		new BeanStructure(TYPE_KEYWATCHER_USER, 	 	"KEYWATCHER_USER"), 								// type 104
		new BeanStructure(TYPE_LOCATION, 		 	"LOCATION"), 											// type 105
		new BeanStructure(TYPE_SUB_LAYER, 	 		"SUB_LAYER"), 											// type 106
		new BeanStructure(TYPE_KEYWATCHER_KEY, 	 	"KEYWATCHER_KEY"), 										// type 107
		new BeanStructure(TYPE_UNWELCOME_USER, 	 	"UNWELCOME_USER"), 										// type 108
		new BeanStructure(TYPE_SUPERVISED_TRANSIT, 	"SUPERVISED_TRANSIT"), 									// type 109
		new BeanStructure(TYPE_FD_LN01F,             "FD_LN01F",FdLn01FStatus.class),                		// type 110
		new BeanStructure(TYPE_SUPERTRAX_DEVICE,     "SUPERTRAX",SuperTraxStatus.class),             		// type 111
		new BeanStructure(TYPE_SAP_DNPERSO,             "SAP_DNPERSO"),                              		// type 112
		new BeanStructure(TYPE_SAP_DNTEVGR,             "SAP_DNTEVGR"),                              		// type 113
		new BeanStructure(TYPE_SAP_DNATTAB,             "SAP_DNATTAB"),                              		// type 114
		new BeanStructure(TYPE_SAP_DNOBJID,             "SAP_DNOBJID"),                              		// type 115
		new BeanStructure(TYPE_SAP_DNCOSTC,             "SAP_DNCOSTC"),                              		// type 116
		new BeanStructure(TYPE_SAP_DNINORD,             "SAP_DNINORD"),                              		// type 117
		new BeanStructure(TYPE_SAP_DNWBSEL,             "SAP_DNWBSEL"),                              		// type 118
		new BeanStructure(TYPE_SAP_DNEXTWT,             "SAP_DNEXTWT"),                              		// type 119
		new BeanStructure(TYPE_SAP_DNBALAN,             "SAP_DNBALAN"),                              		// type 120
		new BeanStructure(TYPE_INFOTRAX_DEVICE,     	"INFOTRAX",InfoTraxStatus.class), 					// type 121
		new BeanStructure(TYPE_MAXGATE_DEVICE,      	"MAXGATE",MaxGateStatus.class), 					// type 122
		new BeanStructure(TYPE_TRAXGATE_DEVICE,      "TRAXGATE",TraxGateStatus.class), 						// type 123
		new BeanStructure(TYPE_PARKING_DISPLAY,      "PARKING_DISPLAY",ParkingDisplayStatus.class),			// type 124
		new BeanStructure(TYPE_OPERATOR_JOURNAL, 	"OPERATOR_JOURNAL"), 									// type 125
		new BeanStructure(TYPE_SUMMARY, 	 			"SUMMARY"), 										// type 126
		new BeanStructure(TYPE_PRESENCES, 			"PRESENCES"), 											// type 127
		new BeanStructure(TYPE_CONFIGURATION_SAMPLE,	"CONFIGURATION_SAMPLE"), 							// type 128
		new BeanStructure(TYPE_GRAPHIC_CONFIGURATION,"TYPE_GRAPHIC_CONFIGURATION"), 					// type 129
		new BeanStructure(TYPE_GENERIC_REPORT,		"GENERIC_REPORT"), 										// type 130
		new BeanStructure(TYPE_X1_DEVICE,			"X1_DEVICE",X1DeviceStatus.class), 						// type 131
		new BeanStructure(TYPE_GONGP3_DEVICE,		"T&A_DEVICE",GongP3DeviceStatus.class),					// type 132
		new BeanStructure(TYPE_PARTICIPANT,			"PARTICIPANT"), 										// type 133
		new BeanStructure(TYPE_MEETING,				"MEETING"), 											// type 134
		new BeanStructure(TYPE_OBJECT_SIGN,			"OBJECT_SIGN"),											// type 135	
		new BeanStructure(TYPE_VISIT_REASONS,		"VISIT_REASONS"), 										// type 136
		new BeanStructure(TYPE_FD_X1,				"FD_X1",FdX1Status.class), 								// type 137
		new BeanStructure(TYPE_FD_NEOMAX,			"FD_NEOMAX",FdNeoMaxStatus.class), 						// type 138	
		new BeanStructure(TYPE_PARTICIPATION,		"PARTICIPATION"), 										// type 139
		new BeanStructure(TYPE_RESOURCE_MANAGEMENT,	"RESOURCE_MANAGEMENT"), 								// type 140
		new BeanStructure(TYPE_CUSTOM_TRAP,			"CUSTOM_TRAP"), 										// type 141
		new BeanStructure(TYPE_LEGACY_DEVICE_GROUP,	"LEGACY_DEVICE"), 										// type 142
		new BeanStructure(TYPE_NET_DEVICE_GROUP,		"NET_DEVICE"), 										// type 143
		new BeanStructure(TYPE_FD_IOX_GROUP,			"FD_IOX_GROUP"), 									// type 144
		new BeanStructure(TYPE_FD_CP01,				"FD_CP01",FdCp01Status.class), 							// type 145
		new BeanStructure(TYPE_TRAP_VARIABLE,		"TRAP_VARIABLE"), 										// type 146
		new BeanStructure(TYPE_TRAP_TO_RECEIVE,		"TRAP_TO_RECEIVE"), 									// type 147
		new BeanStructure(TYPE_FD_JACE,				"FD_JACE",JaceStatus.class), 							// type 148
		new BeanStructure(TYPE_BIO_TEMPLATE_SPREAD,	"BIO_TEMPLATE_SPREAD"), 								// type 149
		new BeanStructure(TYPE_TICKLER_CONFIGURATION,	"TICKLER_CONFIGURATION"), 							// type 150
		new BeanStructure(TYPE_WIEGAND_PRINTER,	"TYPE_WIEGAND_PRINTER",WiegandPrinterDisplayStatus.class), 							// type 151
		new BeanStructure(TYPE_SUPERTRAX_LITE,	"TYPE_SUPERTRAX_LITE",SuperTraxLiteDeviceStatus.class), 			// type 152
		new BeanStructure(TYPE_FD_DA03,          "FD_DA03",FdDa03Status.class),                  		// type 153
		new BeanStructure(TYPE_X0_DEVICE,			"X0_DEVICE",X0DeviceStatus.class), 						// type 154
		new BeanStructure(TYPE_FD_X0,				"FD_GATE",FdX0Status.class), 							// type 155	
		new BeanStructure(TYPE_REASON_NO_TRANSIT,	"REASON_NO_TRANSIT"), 									// type 156
		new BeanStructure(TYPE_SELECTOR,				"SELECTOR",SelectorStatus.class), 					// type 157
		new BeanStructure(TYPE_SELECTED_USER,		"SELECTED_USER"), 										// type 158
		new BeanStructure(TYPE_CONTROLLABLE_GROUP,	"CONTROLLABLE"), 										// type 159
		new BeanStructure(TYPE_SECURITY_X1,	        "SECURITY_X1",SecurityX1DeviceStatus.class), 			// type 160
		new BeanStructure(TYPE_FILE_ARCHIVE, 	    "FILE_ARCHIVE"), 										// type 161
		new BeanStructure(TYPE_EMBEDDED_IOX,	        "EMBEDDED_IOX",EmbeddedIOXStatus.class), 			// type 162
		new BeanStructure(TYPE_EMBEDDED_IOX_XPT, 	"EMBEDDED_IOX_XPT",EmbeddedIOXonXPTStatus.class), 					// type 163
		new BeanStructure(TYPE_FD_DOOR,				"FD_DOOR",FdDoorStatus.class), 							// type 164
		new BeanStructure(TYPE_LOCK_ONLINE,	        "LOCK_ONLINE",LockOnlineStatus.class), 					// type 165
		new BeanStructure(TYPE_MECHATRO_LOCK,	    "MECHATRO_LOCK",MechatronicsLockStatus.class), 			// type 166
		new BeanStructure(TYPE_AX_DOOR,				"AX_DOOR",AxDoorStatus.class), 							// type 167
		new BeanStructure(TYPE_ISOTECH_DEVICE,	    "ISOTECH_DEVICE",IsoTechDeviceStatus.class), 			// type 168
		new BeanStructure(TYPE_LAST_TERM_TRANSACTION,"LAST_TERM_TRANSACTION"), 								// type 169
		new BeanStructure(TYPE_ISOCLASS_DEVICE,      "ISOCLASS_DEVICE",IsoClassDeviceStatus.class), 						// type 170
		new BeanStructure(TYPE_VCR_CONTROLLABLE,      "VCR_CONTROLLABLE",VcrControllableStatus.class), 			// type 171
		new BeanStructure(TYPE_FE_GA04,              "FE_GA04",FeGA04Status.class), 	                	// type 172
		new BeanStructure(TYPE_FE_DO04,              "FE_DO04",FeDO04Status.class), 	                	// type 173
		new BeanStructure(TYPE_FD_AX_BIO,            "FD_AX_BIO",FdAxBioStatus.class), 	            		// type 174
		new BeanStructure(TYPE_FD_AX_RF,             "FD_AX_RF",FdAxRfStatus.class), 	            		// type 175
		new BeanStructure(TYPE_ISOPOINT,             "ISOPOINT",IsoPointStatus.class), 	            		// type 176
		new BeanStructure(TYPE_VIRTUAL_IO,             "VIRTUAL_IO",VirtualIOStatus.class),          		// type 177
		new BeanStructure(TYPE_CAMERA_CONTROLLABLE,   "CAMERA_CONTROLLABLE",CameraControllableStatus.class), 			// type 178
		new BeanStructure(TYPE_FD_RFID4K,             "FD_RFID4K",FdRfid4KStatus.class),     				// type 179
		new BeanStructure(TYPE_CAMERA_PRESET,		 "CAMERA_PRESET",CameraPresetStatus.class), 			// type 180
		new BeanStructure(TYPE_TRANSACTIONS_DAILY,    "TRANSACTION_DAILY"), 							// type 181
		new BeanStructure(TYPE_FD_BC02,				 "FD_BC02",FdBc02Status.class), 	            		// type 182
		new BeanStructure(TYPE_ONVIF_CBRIDGE,		 "ONVIF_CBRIDGE", OnvifCBridgeStatus.class),    		// type 183
		new BeanStructure(TYPE_FE_DF04,			 	 "FE_DF04", FeDF04Status.class),                		// type 184
		new BeanStructure(TYPE_FE_GF04,			 	 "FE_GF04", FeGF04Status.class),                		// type 185
		new BeanStructure(TYPE_PLATE_READER,			 "PLATE_READER", PlateReaderStatus.class),      	// type 186 
		new BeanStructure(TYPE_SUPERGLASS4,			 "SUPERGLASS4", SuperGlass4Status.class),         			// type 187 
		new BeanStructure(TYPE_FD_S81,			 	 "FD_S81", S81Status.class),                    		// type 188 
		new BeanStructure(TYPE_RESERVATION,			 "RESERVATION"),	                        		// type 189 
		new BeanStructure(TYPE_FD_WB02,			 	 "FD_WB02", FdWb02Status.class),                		// type 190
		new BeanStructure(TYPE_FD_RAL,			     "FD_RAL", FdRalStatus.class),                  		// type 191
		new BeanStructure(TYPE_WSM_ZONE_COUNTER,			 "WSM_ZONE_COUNTER",WsmZoneCounterStatus.class),    	// type 192
		new BeanStructure(TYPE_HSYCO,			 	 "HSYCO",HsycoStatus.class),                 			// type 193
		new BeanStructure(TYPE_HSYCOIOSERVER,	 	 "HSYCOIOSERVER",HsycoIOServerStatus.class), 			// type 194
		new BeanStructure(TYPE_X3,					 "X3",X3Status.class), 				         			// type 195
		new BeanStructure(TYPE_SCAME_RULE,		 	 "SCAME_RULE",ScameRuleStatus.class),        			// type 196
		new BeanStructure(TYPE_HID_RP10,			 	 "HID_RP10",HidRP10ReaderStatus.class),      		// type 197
		new BeanStructure(TYPE_HID_RPK40,			 "HID_RPK40",HidRPK40ReaderStatus.class),    			// type 198
		new BeanStructure(TYPE_HID_RKL55,		 	 "HID_RKL55",HidRKL55ReaderStatus.class),    			// type 199
		new BeanStructure(TYPE_EXTERNAL_CODE,		 "EXTERNAL_CODE"),    								// type 200
		new BeanStructure(TYPE_FD_RFID5K,		 	 "FD_RFID5K",FdRfid5KStatus.class),          			// type 201
		new BeanStructure(TYPE_AR40S,			 	 "AR40S",AR40sReaderStatus.class),           			// type 202
		new BeanStructure(TYPE_FD_RFID4,			 	 "FD_RFID4",FdRfid4Status.class),            		// type 203
		new BeanStructure(TYPE_FD_RFID5,			 	 "FD_RFID5",FdRfid5Status.class),            		// type 204
		new BeanStructure(TYPE_ZTA5S,			 	 "ZTA5S",Zta5SStatus.class),                 			// type 205
		new BeanStructure(TYPE_ZTA5SK,			 	 "ZTA5SK",Zta5SKStatus.class),               			// type 206
		new BeanStructure(TYPE_ZTA5,			 		 "ZTA5",Zta5Status.class),                   		// type 207
		new BeanStructure(TYPE_ZTA5K,			 	 "ZTA5K",Zta5KStatus.class),                 			// type 208
		new BeanStructure(TYPE_LARESIP,			 	 "LARESIP",LaresIPStatus.class),             			// type 209
		new BeanStructure(TYPE_QUASAR,			 	 "QUASAR",QuasarStatus.class),               			// type 210
		new BeanStructure(TYPE_CARD_ENCODING,		 "CARD_ENCODING"),               			 			// type 211
		new BeanStructure(TYPE_FACE_READER,		 	 "FACE_READER"),               			     			// type 212
		new BeanStructure(TYPE_FD_MSH1,		 	 	 "FD_MSH1",FdMsh1Status.class),               			 			// type 213
		new BeanStructure(TYPE_XIO,		 	 		 "XIO",XioStatus.class),                   	 			// type 214
		new BeanStructure(TYPE_XIO_GATE,		 	 	 "XIO_GATE",XioGateStatus.class), 	 	     		// type 215
		new BeanStructure(TYPE_XIO_TERMINAL,		 	 "XIO_TERMINAL",XioTerminalStatus.class),    		// type 216
		new BeanStructure(TYPE_XIO_READER,		 	 "XIO_READER",XioReaderStatus.class),        			// type 217
		new BeanStructure(TYPE_ASSEMBLY_POINT,		 "ASSEMBLY_POINT"),               		     			// type 218
		new BeanStructure(TYPE_PATH_CONTROL,		 	 "PATH_CONTROL"),               			 		// type 219
		new BeanStructure(TYPE_FD_RIO,		 	 	 "FD_RIO",FdRioStatus.class),               	 			// type 220
		new BeanStructure(TYPE_FIELD_MESSAGE,		 "FIELD_MESSAGE"),               	 		 			// type 221
		new BeanStructure(TYPE_SIKU,				 	 "SIKU", SikuStatus.class),               	 	 		// type 222
		new BeanStructure(TYPE_USER_POOL,			 "USER_POOL"),               	 			 			// type 223
		new BeanStructure(TYPE_SYSTEM_USER,			 "SYSTEM_USER"),               	 			 			// type 224
		new BeanStructure(TYPE_USER_CODE,			 "USER_CODE"),               	 			 			// type 225
		new BeanStructure(TYPE_FD_SIKU4,			 	 "FD_SIKU4" ,FdSiku4Status.class),           		// type 226
		new BeanStructure(TYPE_TECNOALARM,			 "TECNOALARM" ,TecnoalarmStatus.class),      			// type 227
		new BeanStructure(TYPE_TA_PROGRAM,			 "TA_PROGRAM" ,TecnoalarmProgramStatus.class), 			// type 228
		new BeanStructure(TYPE_TA_REMOTE_CONTROL,	 "TA_REMOTE_CONTROL" ,TecnoalarmRemoteControlStatus.class), 		// type 229
		new BeanStructure(TYPE_TA_SCHEDULER,			 "TA_SCHEDULER" , TecnoalarmSchedulerStatus.class), 	// type 230
		new BeanStructure(TYPE_TA_BUS_KEYBOARD,		 "TA_BUS_KEYBOARD" , TecnoalarmBusKeyboardStatus.class), 			// type 231
		new BeanStructure(TYPE_TA_WIRELESS_KEYBOARD,	 "TA_WIRELESS_KEYBOARD" , TecnoalarmWirelessKeyboardStatus.class), 		// type 232
		new BeanStructure(TYPE_TA_KEY_READER,		 "TA_KEY_READER" , TecnoalarmKeyReaderStatus.class), 			// type 233
		new BeanStructure(TYPE_TA_OUT_EXPANSION,		 "TA_OUT_EXPANSION" , TecnoalarmOutExpansionStatus.class), 		// type 234
		new BeanStructure(TYPE_TA_IN_EXPANSION,	     "TA_IN_EXPANSION" , TecnoalarmInExpansionStatus.class), 			// type 235
		new BeanStructure(TYPE_TA_WIRELESS_MODULE,	 "TA_WIRELESS_MODULE" , TecnoalarmWirelessModuleStatus.class), 			// type 236
		new BeanStructure(TYPE_TA_TECNOCELL,			 "TA_TECNOCELL" , TecnoalarmTecnocellStatus.class), 	// type 237
		new BeanStructure(TYPE_TA_BUS_SIREN,		     "TA_BUS_SIREN" , TecnoalarmBusSirenStatus.class), 		// type 238
		new BeanStructure(TYPE_TA_WIRELESS_SIREN,	 "TA_WIRELESS_SIREN" , TecnoalarmWirelessSirenStatus.class), 			// type 239
		new BeanStructure(TYPE_PLATE_READER_BASIC,	 "PLATE_READER_BASIC" , PlateReaderBasicStatus.class), 			// type 240
		new BeanStructure(TYPE_AX_DOOR_MULTIGATE,	 "AX_DOOR_MULTIGATE" ,AxDoorMultigateStatus.class), 		// type 241
		new BeanStructure(TYPE_X0_DEVICE_MULTIGATE,	 "X0_DEVICE_MULTIGATE" , X0DeviceMultigateStatus.class), 			// type 242
		new BeanStructure(TYPE_X3_MULTIGATE,			 "X3_MULTIGATE" , X3MultigateStatus.class), 	// type 243
		new BeanStructure(TYPE_SUPERTRAX_LITE_MULTIGATE,	"TYPE_SUPERTRAX_LITE_MULTIGATE",SuperTraxLiteDeviceMultigateStatus.class), 		// type 244
		new BeanStructure(TYPE_SUPERGLASS4_MULTIGATE,		"SUPERGLASS4_MULTIGATE",SuperGlass4MultigateStatus.class), 			// type 245
		new BeanStructure(TYPE_X7,			 				"X7",X7Status.class), 			// type 246
		new BeanStructure(TYPE_X2_BIO,			 			"X2_BIO",X2BioStatus.class), 			// type 247
		new BeanStructure(TYPE_X3_BIO_MULTIGATE,		 		"X3_BIO_MULTIGATE",X3BioMultigateStatus.class), 	// type 248
		new BeanStructure(TYPE_ZTA5_MULTIGATE,			 	"ZTA5_MULTIGATE",Zta5MultigateStatus.class), 			// type 249
		new BeanStructure(TYPE_ZTA5K_MULTIGATE,			 	"ZTA5K_MULTIGATE",Zta5KMultigateStatus.class), 			// type 250
		new BeanStructure(TYPE_LDA_GROUP,					"TYPE_LDA_GROUP"), 			// type 251		
		new BeanStructure(TYPE_FALCON_PLATE_READER,			"FALCON_PLATE_READER",FalconPlateReaderStatus.class), 			// type 252		
		new BeanStructure(TYPE_IDOOR,						"IDOOR",IDoorStatus.class), 		// type 253					
		new BeanStructure(TYPE_IDOOR_PLUS,					"IDOOR_PLUS",IDoorPlusStatus.class), 			// type 254					
		new BeanStructure(TYPE_HR_PORTAL,					"HR_PORTAL", HrPortalStatus.class), 		// type 255					
		new BeanStructure(TYPE_AXEL_PHYSICAL,				"AXEL_PHYSICAL"), 			// type 256
		new BeanStructure(TYPE_TRANSIT_MULTI_FLOW,			"TYPE_TRANSIT_MULTI_FLOW"), 		// type 257
		new BeanStructure(TYPE_SELEA_PLATE_READER,			"SELEA_PLATE_READER",SeleaPlateReaderStatus.class), 		// type 258		
		new BeanStructure(TYPE_FACE_SERVER_AXESS,			"TYPE_FACE_SERVER_AXESS"), 			// type 259
		new BeanStructure(TYPE_FACE_SERVER_HERTA,			"TYPE_FACE_SERVER_HERTA"), 			// type 260
		new BeanStructure(TYPE_EXPORT_TRANSACTION_FLOW,		"EXPORT_TRANSACTION_FLOW"),  			// type 261
	};

	/**
	 * MIN_TYPE is the lowest code. MAX_TYPE, which is info.length cast to short, is one past the
	 * highest, so with 262 entries a code t has an entry when 0 <= t < 262. MAX_TYPE is computed
	 * after info, in textual order. A constant added without a table entry leaves MAX_TYPE
	 * unchanged and falls outside that range.
	 */
	short MIN_TYPE = 0;
	// the max is automatic: the info table must be updated with new types
	short MAX_TYPE = (short)info.length;
}
