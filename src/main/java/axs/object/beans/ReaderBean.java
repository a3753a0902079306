/*
 * Holds a reader's configuration and turns it to and from a fixed-length binary record in a
 * ByteStore, extending IdentifierBean's record with its own section. marshalCore and unmarshalCore
 * walk the same field order, and getBeanSize must add up to exactly that many bytes. Subclasses
 * can fill two fixed-size side buffers, extended and extendedBis, through the four protected
 * hooks; marshal runs the hooks before the core write, and unmarshal runs them after the core
 * read. Swipe conversion, the entry/exit flag and the display text are kept in step through
 * setSwipeConversion, setEntryExitWritten and updateLayoutText. Reference export and import
 * resolve the operative location, camera and group-encoding links in two passes.
 */
package axs.object.beans;

import axs.interfaces.CardEncoder;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.ReaderStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.Aes128BitPassword;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.GroupCardEncodingSettings;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class ReaderBean extends IdentifierBean implements CardEncoder {

	// Serial number for serialization
	static final long serialVersionUID = 8315384103444871351L;

	private static final boolean NEW_DISPLAY = true;

	/**
	 * Length of readerLibID. It is written and read as exactly this many raw bytes, and
	 * setReaderLibID forces any input array to this length.
	 */
	public static final int MAX_READER_LIBS = 3;
	public static final byte CFG_BACKLIGHT_ON = 0;
	public static final byte CFG_BACKLIGHT_OFF = 1;
	public static final byte CFG_BACKLIGHT_BATTERY = 2;
	public static final byte CFG_BACKLIGHT_FORCED = 3;

	public static final byte CMD_NO_COMMAND = 0;
	public static final byte CMD_TURN_ON = 1;
	public static final byte CMD_TURN_OFF = 2;

	/**
	 * Zero backlight time; the backlight time field starts at this value.
	 */
	public static final byte INFINITE = 0;
	public static final int MIN_LIGHT_TIME = 0;
	public static final int MAX_LIGHT_TIME = 200;
	/**
	 * Bounds enforced by getCheckedFilterTime. 15 is the largest value a 4-bit nibble can hold,
	 * which matters because the filter time shares one byte with backLightCfg in the record.
	 */
	public static final byte MIN_SWIPE_FILTER_TIME = 1;
	public static final byte MAX_SWIPE_FILTER_TIME = 15;

	private boolean silent = false;
	private boolean opReader = false;
	private boolean opDownClockPhase = false;
	private boolean opWiegand = false;
	private boolean notifyForced = false;
	private boolean entryExitWritten = true;

	/**
	 * Starts as all zeros. setTypology resets it to zeros whenever the new typology is not one
	 * listed in usesReaderLib.
	 */
	private byte[] readerLibID = new byte[MAX_READER_LIBS];
	public static final byte LIB_DEFAULT = 0;
	public static final byte LIB_26_BITS = 1;
	public static final byte LIB_37_BITS = 2;
	public static final byte LIB_40_BITS = 3;
	public static final byte LIB_CORPORATE = 4;
	public static final byte LIB_KERI_40 = 5;
	public static final byte LIB_36_BITS = 6;
	public static final byte LIB_34_BITS = 7;
	public static final byte LIB_32_BITS = 8;
	public static final byte LIB_48_BITS = 9;

	private LayoutDisplay layoutDisplay = null;
	/**
	 * The default of 5 lies inside the 1..15 range that setSwipeFilterTime enforces.
	 */
	private byte swipeFilterTime = 5;
	private byte backLightCfg = CFG_BACKLIGHT_BATTERY;
	private byte backLightCmd = CMD_NO_COMMAND;
	private byte backLightTime = INFINITE;
	private boolean checkLRC = true;
	private boolean swipeFilterDropVersus = false;

	private static final int EXTENDED_SIZE = 64;
	/**
	 * Shared scratch area for the subclass hooks. It is always written and read as exactly 64 raw
	 * bytes, whether or not a subclass uses them. Because marshal and unmarshal reuse this one
	 * instance, two concurrent calls on the same bean would overwrite each other's contents here.
	 */
	protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);

	/*
	 * Biometric Modality
	 */
	public static final byte BIOMETRIC_1_N = 0;
	public static final byte BIOMETRIC_REQ = 1;
	public static final byte BIOMETRIC_1_1 = 2;
	public static final byte BIOMETRIC_CODE = 3;
	public static final byte BIOMETRIC_1_N2 = 4;

	private byte biometricModality = BIOMETRIC_1_N;

	private int operativeLocationId = 0;

	private byte decodeType = 0;

	private HttpRequestReaderSettings httpRequestReaderSettings = new HttpRequestReaderSettings();

	/**
	 * Second flag byte, separate from the eight booleans packed in marshalCore. Only bits 0 to 4
	 * are named by the FLAGS_ constants, and the whole byte travels as one value in the record and
	 * in cloneTemplate.
	 */
	private final BitField8 flags = new BitField8();

	private static final int FLAGS_DOUBLE_TECH = 0;
	private static final int FLAGS_AUTH_NO_OP_LOC = 1;
	private static final int FLAGS_CAMERA = 2;
	private static final int FLAGS_RANDOM = 3;
	private static final int FLAGS_ENHANCED_MODE = 4;

	private static final int EXTENDED_SIZE_BIS = 232;
	/**
	 * Same role as extended, but 232 bytes, and placed later in the record, after
	 * operativeLocationId.
	 */
	private final ByteStore extendedBis = new ByteStore(EXTENDED_SIZE_BIS);

	private final Aes128BitPassword password = new Aes128BitPassword();

	private ImpinjSettings impinjSettings = new ImpinjSettings();

	private GroupCardEncodingSettings groupCardEncoding = new GroupCardEncodingSettings();

	/**
	 * Id of another bean. It is cleared and then resolved during reference import like
	 * operativeLocationId.
	 */
	private int cameraControllableId;

	public ReaderBean() {
		// A null status makes the other constructor create a fresh ReaderStatus.
		this(null);
	}

	public ReaderBean(ReaderStatus status) {
		super((status == null) ? new ReaderStatus() : status);

		// Re-applies the current conversion so the override below runs once. That sets
		// entryExitWritten and the layout text to match the inherited swipe conversion from the
		// start.
		this.setSwipeConversion(getSwipeConversion());
	}

	@Override
	public String toString() {
		// Debug dump. Reader fields come first inside braces, then the superclass text is appended
		// after the closing bracket. The password is printed through its own toString.
		StringBuilder builder = new StringBuilder();
		builder.append("\n\t{");
		builder.append(ReaderBean.class.getName()).append(":[");
		builder.append("backLightCfg=").append(getBackLightCfg());
		builder.append(",backLightCmd=").append(getBackLightCmd());
		builder.append(",backLightTime=").append(getBackLightTime());
		builder.append(",checkLRC=").append(isCheckLRC());
		builder.append(",display=").append(isDisplay());
		builder.append(",layoutDisplay=").append(getLayoutDisplay());
		builder.append(",readerLibID=").append(ArrayUtils.printArray(getReaderLibID(), ","));
		builder.append(",swipeFilterTime=").append(getSwipeFilterTime());
		builder.append(",swipeFilterDropVersus=").append(isSwipeFilterDropVersus());
		builder.append(",silent=").append(isSilent());
		builder.append(",opReader=").append(isOpReader());
		builder.append(",opDownClockPhase=").append(isOpDownClockPhase());
		builder.append(",opWiegand=").append(isOpWiegand());
		builder.append(",entryExitWritten=").append(isEntryExitWritten());
		builder.append(",notifyForced=").append(isNotifyForced());
		builder.append(",biometricModality=").append(getBiometricModality());
		builder.append(",decodeType=").append(getDecodeToString());
		builder.append(",httpRequestReaderSettings").append(getHttpRequestReaderSettings());
		builder.append(",flags=").append(flags);
		builder.append(",authorizeNonSignificativeOperativeLocation=").append(isAuthorizeNonSignificativeOperativeLocation());
		builder.append(",operativeLocationId=").append(getOperativeLocationId());
		builder.append(",password=").append(getPassword());
		builder.append(",impinjSettings=").append(getImpinjSettings());
		builder.append(",camera=").append(isCamera());
		builder.append(",random=").append(isRandom());
		builder.append(",enhancedMode=").append(isEnhancedMode());
		builder.append(",groupEncoding=").append(getGroupCardEncoding());
		builder.append(",cameraControllableId=").append(getCameraControllableId());
		builder.append("]}");
		builder.append(super.toString());
		return builder.toString();
	}

	private int getFreeSpace() {
		// Reserved tail of the record. marshalCore and unmarshalCore skip these 46 bytes with
		// move, and both getBeanSize and getTotalFreeSpace count them.
		return 46;
	}

	@Override
	public int getTotalFreeSpace() {
		// Adds this level's reserved bytes to those reported by the superclass chain.
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize() {
		// must be aligned with marshalCore
		return super.getBeanSize() +
				1 + // flags
				3 + // lib reader
				LayoutDisplay.getSize() + // layout display
				3 + // filter time, backlight cmd, backlight time
				1 + 4 + // first marshalled field
				1 + 4 + // second marshalled field
				EXTENDED_SIZE + // extended arrays
				1 +	// biometric modality
				1 + // decodeType
				getHttpRequestReaderSettings().getSize() + // httpRequestReaderSettings
				1 + // flags
				4 + // operativeLocationId
				EXTENDED_SIZE_BIS + // extendedBis
				Aes128BitPassword.size() + // password
				ImpinjSettings.getSize() + // impinjSettings
				GroupCardEncodingSettings.getSize() + // groupCardEncoding
				4 + // cameraControllableId
				getFreeSpace();
	}

	@Override
	public final void marshal(ByteStore buffer) {
		// Hooks run first so the side buffers already hold the subclass data when marshalCore
		// copies their raw arrays into the record.
		marshallExtended(extended);
		marshallExtendedBis(extendedBis);
		marshalCore(buffer, extended, extendedBis);
	}

	/**
	 * Thread-safe marshalling
	 */
	public void marshalThreadSafe(ByteStore buffer) {
		// Uses fresh local side buffers instead of the shared fields, so concurrent calls on one
		// bean do not share scratch storage. The record written is laid out the same way as with
		// marshal.
		final ByteStore copyExt = new ByteStore(ReaderBean.EXTENDED_SIZE);
		final ByteStore copyExtBis = new ByteStore(ReaderBean.EXTENDED_SIZE_BIS);
		marshallExtended(copyExt);
		marshallExtendedBis(copyExtBis);
		marshalCore(buffer, copyExt, copyExtBis);
	}

	@Override
	public final void unmarshal(ByteStore buffer) {
		// The reverse order of marshal. The raw side-buffer bytes must be read from the record
		// before the hooks can decode them.
		unmarshalCore(buffer, extended, extendedBis);
		unmarshallExtended(extended);
		unmarshallExtendedBis(extendedBis);
	}

	/**
	 * Thread-safe unmarshalling
	 */
	public void unmarshalThreadSafe(ByteStore buffer) {
		// Same as unmarshal, but the side buffers are locals. The shared extended field is
		// therefore left untouched, and getExtendedToHexString will not show what was read here.
		final ByteStore copyExt = new ByteStore(ReaderBean.EXTENDED_SIZE);
		final ByteStore copyExtBis = new ByteStore(ReaderBean.EXTENDED_SIZE_BIS);
		unmarshalCore(buffer, copyExt, copyExtBis);
		unmarshallExtended(copyExt);
		unmarshallExtendedBis(copyExtBis);

	}

	private void marshalCore(ByteStore buffer, ByteStore extended, ByteStore extendedBis) {
		super.marshal(buffer);
		// This local shadows the BitField8 field. It packs the eight boolean settings into bits 0
		// to 7, and unmarshalCore reads them back with the same bit numbers.
		byte flags = 0;
		flags = (byte) TextUtils.setBit(flags, 0, isOpReader());
		flags = (byte) TextUtils.setBit(flags, 1, isOpDownClockPhase());
		flags = (byte) TextUtils.setBit(flags, 2, isOpWiegand());
		flags = (byte) TextUtils.setBit(flags, 3, isSwipeFilterDropVersus());
		flags = (byte) TextUtils.setBit(flags, 4, isEntryExitWritten());
		flags = (byte) TextUtils.setBit(flags, 5, isSilent());
		flags = (byte) TextUtils.setBit(flags, 6, isCheckLRC());
		flags = (byte) TextUtils.setBit(flags, 7, isNotifyForced());
		buffer.putByte(flags);
		// Writes exactly MAX_READER_LIBS bytes; setReaderLibID guarantees that length.
		buffer.write(getReaderLibID());
		getLayoutDisplay().marshal(buffer);
		// Filter time and backlight config share one byte: filter time goes in the left nibble and
		// config in the right. For example, time 5 and CFG_BACKLIGHT_BATTERY (2) give a left
		// nibble of 5 and a right nibble of 2. Both values are kept within 4 bits by their
		// setters.
		buffer.putByte(MathUtils.getByte(getSwipeFilterTime(), getBackLightCfg()));
		buffer.putByte(getBackLightCmd());
		buffer.putByte(getBackLightTime());
		marshall(buffer, 1);
		marshall(buffer, 2);
		buffer.write(extended.array());
		buffer.putByte(getBiometricModality());
		buffer.putByte(getDecodeType());
		getHttpRequestReaderSettings().copyTo(buffer);
		// The field flags, unlike the local byte above.
		buffer.putByte(this.flags.get());
		buffer.putInt(getOperativeLocationId());
		buffer.write(extendedBis.array());
		getPassword().copyTo(buffer);
		getImpinjSettings().copyTo(buffer);
		getGroupCardEncoding().copyTo(buffer);
		buffer.putInt(getCameraControllableId());
		// Advances past the reserved bytes without writing them, keeping the record at
		// getBeanSize.
		buffer.move(getFreeSpace());
	}

	/**
	 * Must consume the buffer in exactly the order marshalCore produced it. Any mismatch shifts
	 * every later field.
	 */
	private void unmarshalCore(ByteStore buffer, ByteStore extended, ByteStore extendedBis) {
		super.unmarshal(buffer);
		final byte flags = buffer.getByte();
		setOpReader(TextUtils.getBit(flags, 0));
		setOpDownClockPhase(TextUtils.getBit(flags, 1));
		setOpWiegand(TextUtils.getBit(flags, 2));
		setSwipeFilterDropVersus(TextUtils.getBit(flags, 3));
		setEntryExitWritten(TextUtils.getBit(flags, 4));
		setSilent(TextUtils.getBit(flags, 5));
		setCheckLRC(TextUtils.getBit(flags, 6));
		setNotifyForced(TextUtils.getBit(flags, 7));
		buffer.read(getReaderLibID());
		// Goes through getLayoutDisplay so a missing layout is created before it is filled.
		getLayoutDisplay().unmarshal(buffer);
		byte filterCfg = buffer.getByte();
		// Values pass through the setters, so an out-of-range filter time in the stored byte is
		// clamped to 1..15 and the config keeps only its low 4 bits.
		setSwipeFilterTime(MathUtils.getLeftNibble(filterCfg));
		setBackLightCfg(MathUtils.getRightNibble(filterCfg));
		setBackLightCmd(buffer.getByte());
		setBackLightTime(buffer.getByte());
		unmarshall(buffer, 1);
		unmarshall(buffer, 2);
		buffer.read(extended.array());
		setBiometricModality(buffer.getByte());
		// setDecodeType ignores an index outside ReaderDecoder.tags, so a bad stored value leaves
		// the previous decodeType in place.
		setDecodeType(buffer.getByte());
		getHttpRequestReaderSettings().set(buffer);
		this.flags.set(buffer.getByte());
		setOperativeLocationId(buffer.getInt());
		buffer.read(extendedBis.array());
		getPassword().set(buffer);
		getImpinjSettings().set(buffer);
		getGroupCardEncoding().set(buffer);
		setCameraControllableId(buffer.getInt());
		// Skips the reserved tail so the buffer ends up at the same position marshal left it.
		buffer.move(getFreeSpace());
	}

	/**
	 * Empty here. Subclasses override it to store their own fields into the 64-byte buffer before
	 * it is written out.
	 */
	protected void marshallExtended(ByteStore buffer) {
		// not implemented in this bean
	}

	protected void unmarshallExtended(ByteStore buffer) {
		// not implemented in this bean
	}

	protected void marshallExtendedBis(ByteStore buffer) {
		// not implemented in this bean
	}

	protected void unmarshallExtendedBis(ByteStore buffer) {
		// not implemented in this bean
	}

	/**
	 * Convenience form that assumes entry/exit text is wanted.
	 */
	public static void updateLayoutText(LayoutDisplay layout, byte swipeConversion) {
		updateLayoutText(layout, swipeConversion, true);
	}

	/**
	 * A null layout is ignored. When entry/exit text is off the line is blanked, whatever the
	 * conversion. Conversion 1 shows IN, 2 shows OUT, and 3 and 4 show both directions in opposite
	 * orders. Any other value leaves the current text unchanged.
	 */
	public static void updateLayoutText(LayoutDisplay layout, byte swipeConversion, boolean entryExitWritten) {
		if (layout == null) {
			return;
		}
		if (!entryExitWritten) {
			layout.setNormalText("                                ");
			return;
		}
		switch (swipeConversion) {
			case 1:
				layout.setNormalText("                   >>  IN  <<   ");
				break;
			case 2:
				layout.setNormalText("                   >> OUT <<    ");
				break;
			case 3:
				layout.setNormalText("                IN >>     << OUT");
				break;
			case 4:
				layout.setNormalText("                OUT >>     << IN");
				break;
			default:
				break;
		}
	}

	@Override
	public void setSwipeConversion(byte swipeConversion) {
		super.setSwipeConversion(swipeConversion);
		// Only a valid conversion drives the display. With 1 or 2 the reader is monodirectional,
		// so entryExitWritten becomes false and the text is blanked. With 3 it becomes true and
		// the text shows IN and OUT. The explicit update runs even when the flag did not change,
		// because setEntryExitWritten only refreshes on a change.
		if (isValidConversion(swipeConversion)) {
			this.setEntryExitWritten(!isMonodirectional());
			updateLayoutText(getLayoutDisplay(), getSwipeConversion(), isEntryExitWritten());
		}
	}

	@Override
	public final void setTypology(byte value) {
		// An invalid or unchanged typology is a no-op, so the reader library ids are not reset
		// needlessly.
		if (!isValidTypology(value)) {
			return;
		}
		if (value == getTypology()) {
			return;
		}
		super.setTypology(value);
		// Typologies that do not take reader libraries get their ids zeroed, so no stale ids are
		// marshalled for them.
		if (!usesReaderLib(getTypology())) {
			this.setReaderLibID(new byte[MAX_READER_LIBS]);
		}
	}

	/**
	 * The typologies treated as having a display; isDisplay uses this.
	 */
	private boolean hasDisplay(byte typology) {
		return
				(typology == GIMD_TYPO)
				|| (typology == MIMD_TYPO)
				|| (typology == HIDD_TYPO)
				|| (typology == UNQD_TYPO)
				|| (typology == LEGD_TYPO)
				|| (typology == SPEECH_TYPO)
				|| (typology == ISOPOINT_TYPO)
				;
	}

	/**
	 * The typologies that keep readerLibID. Every other typology gets its ids cleared in
	 * setTypology.
	 */
	private boolean usesReaderLib(byte typology) {
		return
				(typology == HIDD_TYPO)
				|| (typology == HID_TYPO)
				|| (typology == WIM_TYPO)
				|| (typology == BIO_TYPO)
				|| (typology == SWC_TYPO)
				|| (typology == FB01_TYPO)
				|| (typology == FC01_TYPO)
				|| (typology == FD01_TYPO)
				|| (typology == FE01_TYPO)
				|| (typology == HID_RP10_TYPO)
				|| (typology == HID_RPK40_TYPO)
				|| (typology == HID_RKL55_TYPO)
				|| (typology == AR40S_TYPO)
				;
	}

	@Override
	public String getTypeString() {
		// Maps each reader typology to its label and falls back to the superclass for anything not
		// listed.
		switch(getTypology()) {
			case MIM_TYPO:
				return "MIFARE_READER";
			case GIM_TYPO:
				return "MAGNETIC_READER";
			case LEG_TYPO:
				return "LEGIC_READER";
			case GIMD_TYPO:
				return "DISPLAY_MAGNETIC_READER";
			case MIMD_TYPO:
				return "DISPLAY_MIFARE_READER";
			case WIM_TYPO:
				return "PROXIMITY_READER";
			case LEGD_TYPO:
				return "DISPLAY_LEGIC_READER";
			case RFID4_TYPO:
				return "RFID4_READER";
			case LOCK_ONLINE_TYPO:
				return "LOCK_ONLINE";
			case UNQ_TYPO:
				return "UNIQUE_READER";
			case HID_TYPO:
				return "HID_READER";
			case HIDD_TYPO:
				return "DISPLAY_HID_READER";
			case UNQD_TYPO:
				return "DISPLAY_UNIQUE_READER";
			case VEGA_TYPO:
				return "VEGA";
			case SWC_TYPO:
				return "SERIAL_WIEGAND_CONVERTER";
			case OP_TYPO:
				return "OP_READER";
			case BIO_TYPO:
				return "BIOMETRIC_READER";
			case RAND_TYPO:
				return "RANDOM_READER";
			case RAND2_TYPO:
				return "RANDOM_2_READER";
			case RAND_T_TYPO:
				return "RANDOM_TICKET_READER";
			case RAND_TT_TYPO:
				return "RANDOM_TRAIN_TICKET_READER";
			case AZTEC_T_TYPO:
				return "AZTEC_TICKET_READER";
			case PA_DI_TYPO:
				return "PARKING_DISPLAY";
			case WA03_TYPO:
				return "FD-WA03";
			case FB01_TYPO:
				return "FINGER_READER_MIFARE";
			case FC01_TYPO:
				return "FINGER_READER_HID";
			case FD01_TYPO:
				return "FINGER_READER_UNIQUE";
			case FE01_TYPO:
				return "FINGER_READER_LEGIC";
			case KREADER_TYPO:
				return "KREADER";
			case FA01_TYPO:
				return "FINGER_READER";
			case BIOX_TYPO:
				return "AX_BIO";
			case X1_TYPO:
				return "FD_X1";
			case X1_BIO_TYPO:
				return "FD_X1_BIO";
			case NEOMAX_TYPO:
				return "NEOMAX";
			case SPEECH_TYPO:
				return "SPEECH";
			case UMAG0_TYPO:
				return "UX_MAGNETIC_READER_0";
			case UBAR0_TYPO:
				return "UX_BARCODE_READER_0";
			case UMAG1_TYPO:
				return "UX_MAGNETIC_READER_1";
			case UBAR1_TYPO:
				return "UX_BARCODE_READER_1";
			case IMPINJ_TYPO:
				return "IMPINJ";
			case IMPINJ_RD_TYPO:
				return "IMPINJ_RD";
			case IMPINJ_MA_TYPO:
				return "IMPINJ_MA";
			case ISOPOINT_TYPO:
				return "ISOPOINT";
			case HID_RP10_TYPO:
				return "HID_RP10";
			case HID_RPK40_TYPO:
				return "HID_RPK40";
			case HID_RKL55_TYPO:
				return "HID_RKL55";
			case FD_DOOR_TYPO:
				return "FD_DOOR";
			case AR40S_TYPO:
				return "AR40S";
			case WB02_TYPO:
				return "FD-WB02";
			case QR_CODE0_TYPO:
				return "QR_CODE0";
			case TEXT_FILE0_TYPO:
				return "TEXT_FILE0";
			case QR_CODE1_TYPO:
				return "QR_CODE1";
			case TEXT_FILE1_TYPO:
				return "TEXT_FILE1";
			case RAL_TYPO:
				return "FD_RAL";
			case REX_TYPO:
				return "REX";
			case RFID5K_TYPO:
				return "RFID5-K_READER";
			case RFID5_TYPO:
				return "RFID5_READER";
			case ZTA5S_TYPO:
				return "ZTA5S_READER";
			case ZTA5SK_TYPO:
				return "ZTA5SK_READER";
			case RFID4K_TYPO:
				return "RFID4-K_READER";
			case WA04_TYPO:
				return "FD-WA04";
			case FDMSH1_READER_TYPO:
				return "MESH_READER";
			case X0_TYPO:
				return "FD_GATE";
			case FD_RIO_TYPO:
				return "FD_RIO";
			case FD_SIKU_TYPO:
				return "FD_SIKU";
			case X2_BIO_TYPO:
				return "FD_X2_BIO";
			default:
				return super.getTypeString();
		}
	}

	public byte[] getReaderLibID() {
		return readerLibID;
	}

	public void setReaderLibID(byte[] readerLibID) {
		// ArrayUtils.setArray is given MAX_READER_LIBS as the target length for the stored array.
		this.readerLibID = ArrayUtils.setArray(readerLibID, MAX_READER_LIBS);
	}

	public String getReaderLibString() {
		return TextUtils.toString(getReaderLibID());
	}

	public void setReaderLibString(String value) {
		// The string is converted to a byte array of MAX_READER_LIBS length before storing.
		setReaderLibID(TextUtils.getByteArray(value, MAX_READER_LIBS));
	}

	public boolean isDisplay() {
		return hasDisplay(getTypology());
	}

	public boolean isEmbeddedPrimary() {
		// True only for the UMAG0 typology.
		return getTypology() == UMAG0_TYPO;
	}

	@Override
	protected Status getVerifiedStatus(Status status) {
		// A null status yields a new ReaderStatus rather than null.
		return ((status == null) ? new ReaderStatus() : StatusUtils.getVerifiedStatus(status));
	}

	public LayoutDisplay getLayoutDisplay() {
		// Created on first access, so callers and marshalling never see null. After
		// setLayoutDisplay(null), the next get builds a fresh default layout.
		if (layoutDisplay == null) {
			layoutDisplay = new LayoutDisplay();
		}
		return layoutDisplay;
	}

	public void setLayoutDisplay(LayoutDisplay layoutDisplay) {
		this.layoutDisplay = layoutDisplay;
	}

	public void setVertical(boolean value) {
		getLayoutDisplay().setVertical(value);
	}

	public boolean isVertical() {
		return getLayoutDisplay().isVertical();
	}

	public byte getBackLightCfg() {
		return backLightCfg;
	}

	public byte getBackLightCmd() {
		return backLightCmd;
	}

	public byte getBackLightTime() {
		return backLightTime;
	}

	public boolean isCheckLRC() {
		return checkLRC;
	}

	public void setBackLightCfg(byte backLightCfg) {
		// Keeps only the low 4 bits so the value fits its nibble in the record. For example, 0x12
		// is stored as 2.
		this.backLightCfg = (byte) (backLightCfg & 0xF);
	}

	public void setBackLightCmd(byte backLightCmd) {
		this.backLightCmd = backLightCmd;
	}

	public void setBackLightTime(byte backLightTime) {
		this.backLightTime = backLightTime;
	}

	public void setCheckLRC(boolean checkLRC) {
		this.checkLRC = checkLRC;
	}

	public byte getSwipeFilterTime() {
		return swipeFilterTime;
	}

	public void setSwipeFilterTime(byte value) {
		swipeFilterTime = getCheckedFilterTime(value);
	}

	private byte getCheckedFilterTime(byte value) {
		// Clamps rather than rejects: 0 or any negative byte becomes 1, and 20 becomes 15.
		if (value < MIN_SWIPE_FILTER_TIME) {
			return MIN_SWIPE_FILTER_TIME;
		} else if (value > MAX_SWIPE_FILTER_TIME) {
			return MAX_SWIPE_FILTER_TIME;
		} else {
			return value;
		}
	}

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isMonodirectional() {
		// Conversions 1 and 2 count as single-direction. setSwipeConversion uses this to turn off
		// entry/exit text.
		return
				(this.getSwipeConversion() == 1) ||
				(this.getSwipeConversion() == 2);
	}

	public boolean isOpDownClockPhase() {
		return opDownClockPhase;
	}

	public void setOpDownClockPhase(boolean opDownClockPhase) {
		this.opDownClockPhase = opDownClockPhase;
	}

	public boolean isOpReader() {
		return opReader;
	}

	public void setOpReader(boolean opReader) {
		this.opReader = opReader;
	}

	public boolean isOpWiegand() {
		return opWiegand;
	}

	public void setOpWiegand(boolean opWiegand) {
		this.opWiegand = opWiegand;
	}

	public boolean isSwipeFilterDropVersus() {
		return swipeFilterDropVersus;
	}

	public void setSwipeFilterDropVersus(boolean value) {
		this.swipeFilterDropVersus = value;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		// Builds on the superclass clone and then sets each reader field through its setter. The
		// layout, reader library ids and group encoding are copied as new objects, so edits to the
		// clone's copies do not reach this bean.
		ReaderBean result = (ReaderBean) super.cloneTemplate();
		result.setBackLightCfg(getBackLightCfg());
		result.setBackLightCmd(getBackLightCmd());
		result.setBackLightTime(getBackLightTime());
		result.setCheckLRC(isCheckLRC());
		result.setLayoutDisplay(getLayoutDisplay().clone());
		result.setOpDownClockPhase(isOpDownClockPhase());
		result.setOpReader(isOpReader());
		result.setOpWiegand(isOpWiegand());
		result.setReaderLibID((byte[]) ArrayUtils.clone(getReaderLibID()));
		result.setSilent(isSilent());
		result.setSwipeFilterTime(getSwipeFilterTime());
		result.setSwipeFilterDropVersus(isSwipeFilterDropVersus());
		result.setEntryExitWritten(isEntryExitWritten());
		result.setNotifyForced(isNotifyForced());
		result.setBiometricModality(getBiometricModality());
		result.setDecodeType(getDecodeType());
		// Copies the whole second flag byte at once, covering every FLAGS_ bit.
		result.flags.set(this.flags.get());
		result.setOperativeLocationId(getOperativeLocationId());
		// Goes through setPassword, which copies into the clone's own final password instance.
		result.setPassword(getPassword());
		result.setGroupCardEncoding(getGroupCardEncoding().clone());
		return result;
	}

	/**
	 * @return ingresso uscita scritti nel display? [true=on false=off]
	 */
	public boolean isEntryExitWritten() {
		// Default true. It is recomputed whenever setSwipeConversion receives a valid conversion.
		return entryExitWritten;
	}

	public void setEntryExitWritten(boolean entryExitWritten) {
		// The layout text is refreshed only on an actual change, avoiding rewrites when the value
		// is set again unchanged.
		if (this.entryExitWritten != entryExitWritten) {
			this.entryExitWritten = entryExitWritten;
			updateLayoutText(getLayoutDisplay(), this.getSwipeConversion(), this.isEntryExitWritten());
		}
	}

	public boolean isNotifyForced() {
		return notifyForced;
	}

	public void setNotifyForced(boolean notifyForced) {
		this.notifyForced = notifyForced;
	}

	public boolean isBiometric() {
		final byte typology = this.getTypology();
		// True only for the eight finger and biometric typologies listed.
		return
			(typology == FA01_TYPO) ||
			(typology == FB01_TYPO) ||
			(typology == FC01_TYPO) ||
			(typology == FD01_TYPO) ||
			(typology == FE01_TYPO) ||
			(typology == BIOX_TYPO) ||
			(typology == X1_BIO_TYPO) ||
			(typology == X2_BIO_TYPO)
			;
	}

	public byte getBiometricModality() {
		return biometricModality;
	}

	public void setBiometricModality(byte biometricModality) {
		this.biometricModality = biometricModality;
	}

	public String getExtendedToHexString() {
		return extended.toHexString();
	}

	public byte getDecodeType() {
		return decodeType;
	}

	public void setDecodeType(byte decodeType) {
		// Accepts only indexes inside ReaderDecoder.tags; any other value is silently ignored.
		if ((decodeType >= 0) && (decodeType < ReaderDecoder.tags.length)) {
			this.decodeType = decodeType;
		}
	}

	public String getDecodeToString() {
		// The current decodeType is looked up in ReaderDecoder.tags.
		return TextUtils.getString(ReaderDecoder.tags, getDecodeType());
	}

	public HttpRequestReaderSettings getHttpRequestReaderSettings() {
		return httpRequestReaderSettings;
	}

	public void setHttpRequestReaderSettings(HttpRequestReaderSettings value) {
		this.httpRequestReaderSettings = value;
	}

	public boolean isDoubleTechnology() {
		// The five flag accessors below each read or write one bit of the shared BitField8, at the
		// bit given by their constant.
		return flags.get(FLAGS_DOUBLE_TECH);
	}

	public void setDoubleTechnology(boolean value) {
		flags.set(FLAGS_DOUBLE_TECH, value);
	}

	public boolean isAuthorizeNonSignificativeOperativeLocation() {
		return flags.get(FLAGS_AUTH_NO_OP_LOC);
	}

	public void setAuthorizeNonSignificativeOperativeLocation(boolean value) {
		flags.set(FLAGS_AUTH_NO_OP_LOC, value);
	}

	public boolean isCamera() {
		return flags.get(FLAGS_CAMERA);
	}

	public void setCamera(boolean value) {
		flags.set(FLAGS_CAMERA, value);
	}

	public boolean isRandom() {
		return flags.get(FLAGS_RANDOM);
	}

	public void setRandom(boolean value) {
		flags.set(FLAGS_RANDOM, value);
	}

	public boolean isEnhancedMode() {
		return flags.get(FLAGS_ENHANCED_MODE);
	}

	public void setEnhancedMode(boolean value) {
		flags.set(FLAGS_ENHANCED_MODE, value);
	}

	public int getOperativeLocationId() {
		return operativeLocationId;
	}

	public void setOperativeLocationId(int operativeLocationId) {
		this.operativeLocationId = operativeLocationId;
	}

	public ImpinjSettings getImpinjSettings() {
		return impinjSettings;
	}

	public void setImpinjSettings(ImpinjSettings impinjSettings) {
		this.impinjSettings = impinjSettings;
	}

	public boolean isHandsFree() {
		// True only for the three Impinj typologies.
		switch(getTypology()) {
			case IMPINJ_TYPO:
			case IMPINJ_MA_TYPO:
			case IMPINJ_RD_TYPO:
				return true;
			default:
				return false;
		}
	}

	public Aes128BitPassword getPassword() {
		return password;
	}

	public void setPassword(Aes128BitPassword password) {
		// The field is final, so the instance is never replaced. The argument is passed to
		// ExtDbTypeUtils.copy with this bean's own password as the target.
		ExtDbTypeUtils.copy(password, this.password);
	}

	@Override
	public final byte getFormatId(int pass) {
		// Pass 0 gives the first format id and pass 1 the second. Any other pass returns 0.
		switch (pass) {
			case 0:
				return getFormatId();
			case 1:
				return getSecondFormatId();
		}
		return 0;
	}

	@Override
	public GroupCardEncodingSettings getGroupCardEncoding() {
		return groupCardEncoding;
	}

	public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
		// A null argument is ignored, so getGroupCardEncoding never returns null.
		if (groupCardEncoding != null) {
			this.groupCardEncoding = groupCardEncoding;
		}
	}

	public int getCameraControllableId() {
		return cameraControllableId;
	}

	public void setCameraControllableId(int cameraControllableId) {
		this.cameraControllableId = cameraControllableId;
	}

	/*
	 * populate references
	 */

	@Override
	public void writeReferences(ReferenceWriter writer) {
		super.writeReferences(writer);
		// Both ids are written as second-pass references, so the referenced beans can be matched
		// after all beans are loaded. The operative location is tagged as a location type.
		writer.set2ndPassBean("operativeLocationId", getOperativeLocationId(), TYPE_LOCATION);
		writer.set2ndPassAxsBean("cameraControllableId", getCameraControllableId());
		writer.setReferenceHolder("groupCardEncoding", getGroupCardEncoding());
	}

	@Override
	public void readReferences1stPass(ReferenceReader reader) {
		super.readReferences1stPass(reader);
		// Clears the ids during the first pass so raw ids from the source are not kept. They stay
		// zero until the second pass resolves them.
		setOperativeLocationId(0);
		setCameraControllableId(0);
		reader.fillReferenceHolder1stPass("groupCardEncoding", getGroupCardEncoding());
	}

	@Override
	public void readReferences2ndPass(ReferenceReader reader) {
		super.readReferences2ndPass(reader);
		// Resolves each id by name through the reader. The group-encoding holder is then completed
		// in its own second pass.
		setOperativeLocationId(reader.getBeanId("operativeLocationId"));
		setCameraControllableId(reader.getBeanId("cameraControllableId"));
		reader.fillReferenceHolder2ndPass("groupCardEncoding", getGroupCardEncoding());
	}

}
