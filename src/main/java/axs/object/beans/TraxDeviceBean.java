package axs.object.beans;

import axs.interfaces.IReasonFilter;
import axs.object.status.Status;
import axs.object.status.TraxStatus;
import axs.util.ArrayUtils;
import axs.util.BitField8;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.MathUtils;
import axs.util.PackedStringType;
import axs.util.PeriodicalTimerSettings;
import axs.util.TextUtils;
import axs.util.TransactionMask;
import axs.util.TraxDateType;
import axs.util.TraxLikeType;
import axs.util.TraxTimeType;
import axs.util.UnsignedByte;
import axs.util.UnsignedShort;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class implements management of extended properties or properties of
 * <code>Trax/Ultrax</code> device.
 * 
 */
public class TraxDeviceBean extends LegacyDeviceBean implements IReasonFilter {

	/**
	 * This constant defines lower limit of address of device in multidrop mode.
	 * 
	 */
	public static final byte MIN_ADDRESS = 1;

	/**
	 * This constant defines upper limit of address of device in multidrop mode.
	 * 
	 */
	public static final byte MAX_ADDRESS = 32;

	private static final long serialVersionUID = 7214766097972652631L;

	/** Size of the area reserved for extended properties. */
	private static final int PROPERTIES_RESERVED = 500;

	private final ArrayList<TraxValue> list = new ArrayList<TraxValue>(100);
	private final TraxValue[] properties;

	/**
	 * The constant defines minimal number of transaction files or memory banks
	 * for storing transactions in <code>Trax/Ultrax</code> device.
	 * 
	 */
	@SuppressWarnings("WeakerAccess")
	public static int MIN_TRANSACTION_FILES = 0;

	/**
	 * The constant defines default number of transaction files or memory banks
	 * for storing transactions in <code>Trax/Ultrax</code> device.
	 * 
	 */
	@SuppressWarnings({"CanBeFinal", "WeakerAccess"})
	public static int DEF_TRANSACTION_FILES = 14;

	/**
	 * The constant defines maximal number of transaction files or memory banks
	 * for storing transactions in <code>Trax/Ultrax</code> device.
	 * 
	 */
	@SuppressWarnings("WeakerAccess")
	public static int MAX_TRANSACTION_FILES = 30;

	private int maxTransactionFiles = DEF_TRANSACTION_FILES;

	private int reserved;
	private int free;

	/**
	 * First flag byte of the extended data.
	 * 
	 */
	private final BitField8 flags01 = new BitField8();

	/**
	 * This number shows the index of <code>sendProperties</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_SEND_PROPERTIES = 0;

	/**
	 * This number shows the index of <code>batchDownload</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_TRANSACTION_BATCH = 1;

	/**
	 * This number shows the index of <code>removeOnDownload</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_TRANSACTION_REMOVE = 2;

	/**
	 * This number shows the index of <code>sendProcedures</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_SEND_PROCEDURES = 3;

	/**
	 * This number shows the index of <code>fastBatchDownload</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_TRANSACTION_FAST = 4;

	/**
	 * This number shows the index of <code>noDownloadLocked</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_TRANSACTION_LOCK = 5;

	/**
	 * This number shows the index of <code>sendTables</code> bit in
	 * <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_SEND_TABLES = 6;

	/**
	 * This number shows the index of <code>slaveTransactionsEnabled</code> bit
	 * in <code>flags01</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_01_SLAVE_MANAGEMENT = 7;

	/**
	 * Second flag byte of the extended data.
	 * 
	 */
	private final BitField8 flags02 = new BitField8();

	/**
	 * This number shows the index of <code>sendReason</code> bit in
	 * <code>flags02</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int FLAGS_02_SEND_REASON = 0;

	/**
	 * Third flag byte of the extended data.
	 * 
	 */
	private final BitField8 bits = new BitField8();

	/**
	 * This number shows the index of <code>offlineModeEnabled</code> bit in
	 * <code>bits</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int BITS_OFFLINE_MODE = 0;

	/**
	 * This number shows the index of <code>sendAccessControlTables</code> bit
	 * in <code>bits</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int BITS_SEND_AC_TABLES = 1;

	/**
	 * This number shows the index of <code>pendingTransactionsDisabled</code>
	 * bit in <code>bits</code> field of <code>Extended</code> parameters.
	 * 
	 */
	private static final int BITS_PENDING_DOWNLOAD = 2;

	/**
	 * This number shows the index of <code>encrypted</code> bit in
	 * <code>bits</code> field of <code>Extended</code> parameters.
	 */
	private static final int BITS_ENCRYPTED = 3;

	/**
	 * This number shows the index of <code>encryption</code> bit in
	 * <code>bits</code> field of <code>Extended</code> parameters.
	 */
	private static final int BITS_ENCRYPTION = 4;

	/**
	 * This number shows the index of <code>sendShellExt</code> bit in
	 * <code>bits</code> field of <code>Extended</code> parameters.
	 */
	private static final int BITS_SEND_SHELL_EXT = 5;

	/**
	 * This number shows the index of <code>batteryExtended</code> bit in
	 * <code>bits</code> field of <code>Extended</code> parameters.
	 */
	private static final int BITS_BATTERY_EXTENDED = 6;

	/**
	 * This number shows the index of <code>noUsers</code> bit in
	 * <code>bits</code> field of <code>Extended</code> parameters.
	 */
	private static final int BITS_NO_USERS = 7;

	/**
	 * This number shows the index of <code>interruptableTransactionSend</code>
	 * bit in <code>noFingerAndFlags</code> field of <code>Extended</code> parameters.
	 *
	 */
	private static final int NF_FLAGS_INTERRUPTABLE = 2;

	/**
	 * This number shows the index of <code>tcpProtocol</code> bit in
	 * <code>noFingerAndFlags</code> field of <code>Extended</code> parameters.
	 *
	 */
	private static final int NF_FLAGS_TCP_PROTOCOL = 3;

	/**
	 * This number shows the index of <code>actionOnSend</code> bit in
	 * <code>noFingerAndFlags</code> field of <code>Extended</code> parameters.
	 *
	 */
	private static final int NF_FLAGS_RUN_ACTION = 4;

	/**
	 * This number shows the index of <code>forcedMaster</code> bit in
	 * <code>noFingerAndFlags</code> field of <code>Extended</code> parameters.
	 *
	 */
	private static final int NF_FLAGS_MASTER_FORCED = 5;

	/**
	 * This number shows the index of <code>externalServerEnabled</code> bit in
	 * <code>noFingerAndFlags</code> field of <code>Extended</code> parameters.
	 *
	 */
	private static final int NF_FLAGS_EXT_SERVER = 6;

	/**
	 * This number shows the index of <code>sapTerminal</code> bit in
	 * <code>noFingerAndFlags</code> field of <code>Extended</code> parameters.
	 *
	 */
	private static final int NF_FLAGS_SAP_TERMINAL = 7;

	/**
	 * Number of output times.
	 */
	@SuppressWarnings("WeakerAccess")
	public static final int MAX_OUT = 1;

	/** Minimal value for time */
	@SuppressWarnings("WeakerAccess")
	public static final int MIN_TIME = 0;

	/** Maximal value for time */
	@SuppressWarnings("WeakerAccess")
	public static final int MAX_TIME = 255;

	private int msgTime = MIN_TIME;

	/**
	 * The flag defines if <code>Output management</code> is supported by the
	 * device.
	 * 
	 */
	public static final boolean ENABLE_OUTPUT_MANAGEMENT = false;

	private final int[] outTimes = new int[MAX_OUT];

	private final PeriodicalTimerSettings timeSynchroSettings = new PeriodicalTimerSettings(0, 0, 0, 86400000L);

	private final PeriodicalTimerSettings transactionSettings = new PeriodicalTimerSettings(23, 0, 0, 86400000L);

	private final PeriodicalTimerSettings flushCachedSettings = new PeriodicalTimerSettings(0, 0, 0, 10000L);

	private final PeriodicalTimerSettings biometricalSettings = new PeriodicalTimerSettings(2, 0, 0, 86400000L, false);

	private final PeriodicalTimerSettings confRefreshSettings = new PeriodicalTimerSettings(3, 0, 0, 86400000L, false);

	/**
	 * The constant defines the size of a layout field.
	 * 
	 */
	public final static int LAYOUT_SIZE = 128;

	/** Empty default value of message for failure */
	@SuppressWarnings("SpellCheckingInspection")
	private static final String EMPTY_FAILURE = "%E{SO}K.{FF}|{24}2{24}R||{24}R%a{255}";

	/** Empty default value of message for granted */
	@SuppressWarnings("SpellCheckingInspection")
	private static final String EMPTY_GRANTED = "%E{SO}K{FF}{24}2{24}R%c|{24}4{24}R%v|{24}5{24}R%d{255}";

	private String failureLayout = EMPTY_FAILURE;

	private String grantedLayout = EMPTY_GRANTED;

	private int traxLikeTypeId = 0;

	private TraxLikeType traxLikeType = null;

	private byte noFingerAndFlags = 0;

	/**
	 * The encryption key length.
	 */
	public static final int ENCRYPTION_PASSWORD_LENGTH = 16;

	/** Default value for encryption password */
	@SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
	public static final String ENCRYPTION_PASSWORD_DEFAULT = "0123456789ABCDEF";

	/**
	 * This encryption password is never accepted as a valid password.
	 * 
	 */
	@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
	public static final String ENCRYPTION_PASSWORD_DISABLE = "0000000000000000";

	private String encryptionPassword = ENCRYPTION_PASSWORD_DEFAULT;

	private final GateSettings gateSettings = new GateSettings();

	private String group = "";

	private String masterIp = "";

	/**
	 * The group name field size.
	 * 
	 */
	@SuppressWarnings("WeakerAccess")
	public static final int GROUP_NAME_SIZE = 16;

	private final FtpSettings ftpSettings = new FtpSettings();

	private final TransactionMask reasonFilter = new TransactionMask();

	public TraxDeviceBean() {
		this(new TraxStatus(), 0);
	}

	public TraxDeviceBean(Status status, int traxLikeTypeId) {
		super(status);

		setTraxLikeTypeId(traxLikeTypeId);

		setAddress(MIN_ADDRESS);

		getLinkSettings().setLinkType((byte) 0);

		// The property set depends on the type id, which has already been set one line above, so
		// an id that TraxLikeType does not contain falls back to 0 and gets that type's list.
		final boolean extended = getTraxLikeType().isUltraxLike();
		if (extended) {
			addUltraxLikeProperties();
		} else
			addTraxLikeProperties();
		// list keeps every entry, including those not marked used, because the byte layout depends
		// on all of them; properties holds only the used ones, sorted, for display and editing.
		list.trimToSize();
		ArrayList<TraxValue> used = new ArrayList<TraxValue>();
		for (int i = 0; i < list.size(); i++) {
			TraxValue traxValue = list.get(i);
			if (traxValue.used)
				used.add(traxValue);
		}
		properties = used.toArray(new TraxValue[used.size()]);
		// setProperties and isValid compare entries position by position, so the input array must
		// come in the same sorted order as this one.
		Arrays.sort(properties);

		// Add Default Values.
		setOfflineModeEnabled(true);
		setSendAccessControlTables(false);
		setSendTablesOnConfiguration(true);

		setSendSendingTemplates(false);

		setSendMaintenance(false);

		setSendTransitDenied(false);
		setSendTransitGranted(false);
	}

	/**
	 * Trax-like list. Each entry adds its data size to the layout, so order, types and sizes must
	 * stay fixed once data has been stored.
	 */
	private void addTraxLikeProperties() {
		list.add(new TraxValue("00", "Printer", new UnsignedByte(0, 5, 0)));
		list.add(new TraxValue("01", "TimeFmt", new UnsignedByte(1, 255, 3, true)));
		list.add(new TraxValue("02", "DirMode", new UnsignedByte(0, 164, 4)));
		list.add(new TraxValue("03", "ShowBadge", new UnsignedByte(0, 99, 6)));
		list.add(new TraxValue("04", "RevDir1", new TraxTimeType("11:00")));
		list.add(new TraxValue("06", "RevDir2", new TraxTimeType("13:00")));
		list.add(new TraxValue("08", "RevDir3", new TraxTimeType("15:30")));
		list.add(new TraxValue("10", "COM1HSK", new UnsignedByte(0, 127, 36)));
		list.add(new TraxValue("11", "COM1Baud", new UnsignedByte(0, 7, 4)));
		list.add(new TraxValue("12", "COM1Par", new UnsignedByte(0, 4, 0)));
		list.add(new TraxValue("13", "COM1In", new UnsignedByte(0, 6, 0)));
		list.add(new TraxValue("14", "COM1TC", new UnsignedByte(0, 255, 13)));
		list.add(new TraxValue("15", "COM1MLS", new UnsignedByte(1, 120, 120)));
		list.add(new TraxValue("16", "COM1LF", new UnsignedByte(0, 4, 1)));
		list.add(new TraxValue("17", "TxFileCk", new UnsignedByte(0, 1, 1, true)));
		list.add(new TraxValue("18", "NETMode", new UnsignedByte(0, 147, 1, true)));
		list.add(new TraxValue("19", "Address", new UnsignedByte(1, 32, 1, true)));
		list.add(new TraxValue("20", "EthIPMode", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("21", new UnsignedByte(1, 6, 2, true)));
		list.add(new TraxValue("22", new UnsignedByte(0, 4, 0, true)));
		list.add(new TraxValue("23", new UnsignedByte(0, 5, 0, true)));
		list.add(new TraxValue("24", new UnsignedByte(0, 255, 13, true)));
		list.add(new TraxValue("25", new UnsignedByte(1, 120, 120, true)));
		list.add(new TraxValue("26", new UnsignedByte(0, 3, 1, true)));
		list.add(new TraxValue("27", "Storage", new UnsignedByte(0, 12, 4, true)));
		list.add(new TraxValue("28", "K_Mode", new UnsignedByte(0, 1, 0, true)));
		list.add(new TraxValue("29", "TPwrOff", new UnsignedByte(0, 255, 10)));
		list.add(new TraxValue("30", "RelayDoor", new UnsignedByte(1, 255, 4)));
		list.add(new TraxValue("31", "RelayMstr", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("32", "RelayExit", new UnsignedByte(0, 4, 1)));
		list.add(new TraxValue("33", "InputMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("34", "Alarms", new UnsignedByte(0, 3, 0)));
		list.add(new TraxValue("35", "Rel.NotOk", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("36", "Input1", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("37", "Input2", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("38", "Input3", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("39", "Input4", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("40", "BadgeTk", new UnsignedByte(0, 255, 4)));
		list.add(new TraxValue("41", "BadgeSys", new UnsignedByte(0, 99, 0, true)));
		list.add(new TraxValue("42", "BadgeCod", new UnsignedByte(0, 99, 0, true)));
		list.add(new TraxValue("43", "BadgeLen", new UnsignedByte(1, 16, 6, true)));
		list.add(new TraxValue("44", "Access", new UnsignedByte(0, 22, 0)));
		list.add(new TraxValue("45", "RecAccess", new UnsignedByte(0, 14, 1)));
		list.add(new TraxValue("46", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("47", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("48", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("49", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("50", "SummerTim", new TraxDateType("88/00")));
		list.add(new TraxValue("52", "WinterTim", new TraxDateType("88/00")));
		list.add(new TraxValue("56", "TeleRelay", new UnsignedByte(0, 1, 0)));
		list.add(new TraxValue("57", "Listing", new UnsignedByte(0, 31, 0)));
		list.add(new TraxValue("58", "ExtraBits", new UnsignedByte(0, 255, 12, true)));
		list.add(new TraxValue("59", "FreeMode", new UnsignedByte(0, 3, 0)));
		list.add(new TraxValue("60", "CauseMode", new UnsignedByte(0, 6, 3, true)));
		list.add(new TraxValue("61", "AuxBdgNum", new UnsignedByte(0, 99, 0)));
		list.add(new TraxValue("62", "AuxBdgSys", new UnsignedByte(0, 99, 0)));
		list.add(new TraxValue("63", "A_mode", new UnsignedByte(0, 255, 10, true)));
		list.add(new TraxValue("64", "ShowMsg", new UnsignedByte(2, 255, 16)));
		list.add(new TraxValue("65", "InputCtrl", new UnsignedByte(0, 7, 0)));
		list.add(new TraxValue("66", "WaitOnLin", new UnsignedByte(0, 255, 80)));
		list.add(new TraxValue("67", "RadioIdle", new UnsignedByte(0, 3, 0)));
		list.add(new TraxValue("68", "PresMode", new UnsignedByte(0, 255, 2)));
		list.add(new TraxValue("69", "InputEdge", new UnsignedByte(0, 15, 0)));
		list.add(new TraxValue("70", "BCMGRevs", new UnsignedByte(0, 129, 1)));
		list.add(new TraxValue("71", "AuxDir", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("72", "PrmptDflt", new UnsignedByte(0, 191, 1)));
		list.add(new TraxValue("73", "Rnd.Rate", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("74", "Security", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("75", "Custom1", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("76", "Custom2", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("77", "Custom3", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("78", "Custom4", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("79", "ReasonLen", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("80", "OffLine", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("81", "ExtraComm", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("88", "BootMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("89", "Password", new PackedStringType("54321")));
		list.add(new TraxValue("91", "BadgeKey", new PackedStringType(9, true)));
		list.add(new TraxValue("93", "Company", new PackedStringType(32)));
		list.add(new TraxValue("95", "TelNum", new PackedStringType(13)));
		list.add(new TraxValue("97", "Param1", new PackedStringType(16)));
		list.add(new TraxValue("99", "Param2", new PackedStringType(16)));
		list.add(new TraxValue("82", "ExtBdgCod", new UnsignedByte(0, 255, 255, true)));
		list.add(new TraxValue("54", "Finger", new UnsignedByte(0, 255, 128)));
		list.add(new TraxValue("55", "FingerExt", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("127", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("85", new UnsignedByte(0, 99, 0)));
		list.add(new TraxValue("86", new UnsignedByte(0, 100, 100)));
		list.add(new TraxValue("107", new UnsignedByte(0, 96, 96)));
		list.add(new TraxValue("108", new UnsignedShort(0, 1024, 960)));
		list.add(new TraxValue("111", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("126", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("128", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("143", new UnsignedByte(1, 255, 4)));
		list.add(new TraxValue("144", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("145", new UnsignedByte(0, 255, 4)));
		list.add(new TraxValue("146", new UnsignedByte(0, 255, 125)));
		list.add(new TraxValue("147", new UnsignedByte(0, 35, 24)));
		list.add(new TraxValue("148", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("149", new UnsignedByte(0, 255, 50)));
		list.add(new TraxValue("159", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("137", new UnsignedByte(1, 255, 18)));
		list.add(new TraxValue("83", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("94", new PackedStringType(128)));
		list.add(new TraxValue("115", new PackedStringType(128)));
		list.add(new TraxValue("116", new PackedStringType(128)));
		list.add(new TraxValue("119", new PackedStringType(1)));
		list.add(new TraxValue("138", new UnsignedByte(50, 90, 60)));
		list.add(new TraxValue("139", new UnsignedByte(50, 90, 85)));
		list.add(new TraxValue("141", new UnsignedByte(45, 80, 58)));
		list.add(new TraxValue("142", new UnsignedByte(20, 50, 30)));
		list.add(new TraxValue("154", new PackedStringType(128)));
		list.add(new TraxValue("155", new PackedStringType(128)));
		list.add(new TraxValue("158", new PackedStringType(128)));
		list.add(new TraxValue("160", new PackedStringType(64)));
		list.add(new TraxValue("161", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("162", new PackedStringType(16)));
		list.add(new TraxValue("174", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("175", new PackedStringType(255)));
		list.add(new TraxValue("176", new PackedStringType(255)));
		list.add(new TraxValue("177", new PackedStringType(64)));
		list.add(new TraxValue("178", new PackedStringType(64)));
		list.add(new TraxValue("188", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("189", new UnsignedByte(0, 255, 1)));
		list.add(new TraxValue("192", new PackedStringType(255)));
		list.add(new TraxValue("193", new PackedStringType(255)));
		list.add(new TraxValue("194", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("195", new PackedStringType(255)));
		list.add(new TraxValue("196", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("197", new PackedStringType(255)));
		list.add(new TraxValue("198", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("199", new PackedStringType(255)));
		list.add(new TraxValue("114", new PackedStringType(40)));
		list.add(new TraxValue("187", new UnsignedByte(30, 255, 180)));
		list.add(new TraxValue("163", new UnsignedByte(0, 255, 10)));
		list.add(new TraxValue("164", new UnsignedByte(0, 9, 0)));
	}

	/**
	 * Ultrax-like list. It shares its first entries with the Trax list but goes on with different
	 * tags after tag 82.
	 */
	private void addUltraxLikeProperties() {
		list.add(new TraxValue("00", "Printer", new UnsignedByte(0, 9, 0)));
		list.add(new TraxValue("01", "TimeFmt", new UnsignedByte(1, 255, 3, true)));
		list.add(new TraxValue("02", "DirMode", new UnsignedByte(0, 164, 4)));
		list.add(new TraxValue("03", "ShowBadge", new UnsignedByte(0, 99, 6)));
		list.add(new TraxValue("04", "RevDir1", new TraxTimeType("11:00")));
		list.add(new TraxValue("06", "RevDir2", new TraxTimeType("13:00")));
		list.add(new TraxValue("08", "RevDir3", new TraxTimeType("15:30")));
		list.add(new TraxValue("10", "COM1HSK", new UnsignedByte(0, 127, 36)));
		list.add(new TraxValue("11", "COM1Baud", new UnsignedByte(0, 7, 7)));
		list.add(new TraxValue("12", "COM1Par", new UnsignedByte(0, 4, 0)));
		list.add(new TraxValue("13", "COM1In", new UnsignedByte(0, 6, 0)));
		list.add(new TraxValue("14", "COM1TC", new UnsignedByte(0, 255, 13)));
		list.add(new TraxValue("15", "COM1MLS", new UnsignedByte(1, 120, 120)));
		list.add(new TraxValue("16", "COM1LF", new UnsignedByte(0, 4, 1)));
		list.add(new TraxValue("17", "TxFileCk", new UnsignedByte(0, 1, 1, true)));
		list.add(new TraxValue("18", "NETMode", new UnsignedByte(0, 147, 1, true)));
		list.add(new TraxValue("19", "Address", new UnsignedByte(1, 32, 1, true)));
		list.add(new TraxValue("20", "COM2HSK", new UnsignedByte(0, 255, 36)));
		list.add(new TraxValue("21", "COM2Baud", new UnsignedByte(1, 8, 4)));
		list.add(new TraxValue("22", "COM2Par", new UnsignedByte(0, 4, 0)));
		list.add(new TraxValue("23", "COM2In", new UnsignedByte(0, 6, 0)));
		list.add(new TraxValue("24", "COM2TC", new UnsignedByte(0, 255, 13)));
		list.add(new TraxValue("25", "COM2MLS", new UnsignedByte(0, 127, 120)));
		list.add(new TraxValue("26", "COM2LF", new UnsignedByte(0, 4, 1)));
		list.add(new TraxValue("27", "Storage", new UnsignedByte(0, 12, 4, true)));
		list.add(new TraxValue("28", "K_Mode", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("29", "TPwrDown", new UnsignedByte(0, 255, 10)));
		list.add(new TraxValue("30", "RelayDoor", new UnsignedByte(1, 255, 4)));
		list.add(new TraxValue("31", "RelayMstr", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("32", "RelayExit", new UnsignedByte(0, 4, 1)));
		list.add(new TraxValue("33", "InputMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("34", "Alarms", new UnsignedByte(0, 3, 0)));
		list.add(new TraxValue("35", "Rel.NotOk", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("36", "Input1", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("37", "Input2", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("38", "Input3", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("39", "Input4", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("40", "BadgeTk", new UnsignedByte(0, 255, 4)));
		list.add(new TraxValue("41", "BadgeSys", new UnsignedByte(0, 99, 0, true)));
		list.add(new TraxValue("42", "BadgeCod", new UnsignedByte(0, 99, 0, true)));
		list.add(new TraxValue("43", "BadgeLen", new UnsignedByte(1, 16, 6, true)));
		list.add(new TraxValue("44", "Access", new UnsignedByte(0, 22, 0)));
		list.add(new TraxValue("45", "RecAccess", new UnsignedByte(0, 14, 1)));
		list.add(new TraxValue("46", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("47", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("48", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("49", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("50", "SummerTim", new TraxDateType("88/00")));
		list.add(new TraxValue("52", "WinterTim", new TraxDateType("88/00")));
		list.add(new TraxValue("56", "TeleRelay", new UnsignedByte(0, 1, 0)));
		list.add(new TraxValue("57", "Listing", new UnsignedByte(0, 31, 0)));
		list.add(new TraxValue("58", "ExtraBits", new UnsignedByte(0, 255, 12, true)));
		list.add(new TraxValue("59", "FreeMode", new UnsignedByte(0, 3, 0)));
		list.add(new TraxValue("60", "CauseMode", new UnsignedByte(0, 6, 3, true)));
		list.add(new TraxValue("61", "AuxBdgNum", new UnsignedByte(0, 99, 0)));
		list.add(new TraxValue("62", "AuxBdgSys", new UnsignedByte(0, 99, 0)));
		list.add(new TraxValue("63", "A_mode", new UnsignedByte(0, 255, 10, true)));
		list.add(new TraxValue("64", "ShowMsg", new UnsignedByte(2, 255, 16)));
		list.add(new TraxValue("65", "InputCtrl", new UnsignedByte(0, 7, 0)));
		list.add(new TraxValue("66", "WaitOnLin", new UnsignedByte(0, 255, 80)));
		list.add(new TraxValue("67", "RadioIdle", new UnsignedByte(0, 3, 0)));
		list.add(new TraxValue("68", "PresMode", new UnsignedByte(0, 255, 2)));
		list.add(new TraxValue("69", "InputEdge", new UnsignedByte(0, 15, 0)));
		list.add(new TraxValue("70", "BCMGRevs", new UnsignedByte(0, 129, 1)));
		list.add(new TraxValue("71", "AuxDir", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("72", "PrmptDflt", new UnsignedByte(0, 191, 1)));
		list.add(new TraxValue("73", "Rnd.Rate", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("74", "Security", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("75", "Custom1", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("76", "Custom2", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("77", "Custom3", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("78", "Custom4", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("79", "ReasonLen", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("80", "OffLine", new UnsignedByte(0, 255, 0, true)));
		list.add(new TraxValue("81", "ExtraComm", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("88", "BootMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("89", "Password", new PackedStringType("54321")));
		list.add(new TraxValue("91", "BadgeKey", new PackedStringType(9, true)));
		list.add(new TraxValue("93", "Company", new PackedStringType(32)));
		list.add(new TraxValue("95", "TelNum", new PackedStringType(13)));
		list.add(new TraxValue("97", "Param1", new PackedStringType(16)));
		list.add(new TraxValue("99", "Param2", new PackedStringType(16)));
		list.add(new TraxValue("82", "ExtBdgCod", new UnsignedByte(0, 255, 255, true)));
		list.add(new TraxValue("100", "ShellPwd", new PackedStringType("67890")));
		list.add(new TraxValue("101", "CtrlPPwd", new PackedStringType("00000")));
		list.add(new TraxValue("102", "PanelSec", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("103", "IODebounge", new UnsignedByte(0, 255, 2)));
		list.add(new TraxValue("104", "RelayBaseT", new UnsignedByte(0, 255, 125)));
		list.add(new TraxValue("105", "EthIPmode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("106", "MaxOldFile", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("109", "USBExtra", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("110", "Language", new UnsignedByte(0, 255, 0)));
		// SuperTrax and other Ultrax-like types differ in names and ranges for the same tags; the
		// SuperTrax message position, up to 800, takes two bytes. Tag 114 is placed early under
		// one name and late with a 40-size string under the other, and the unused copy gets the
		// tag "-114", so the byte layout keeps both slots.
		if (getTraxLikeType().isSuperTrax()) {
			list.add(new TraxValue("112", "MesgVPos", new UnsignedShort(0, 800, 0)));
		} else {
			list.add(new TraxValue("112", "MesgVPos", new UnsignedByte(0, 255, 0)));
		}
		list.add(new TraxValue("113", "FngrVPos", new UnsignedByte(0, 255, 110)));
		if (getTraxLikeType().isSuperTrax()) {
			list.add(new TraxValue("-114", new PackedStringType("AB-----------")));
		} else {
			list.add(new TraxValue("114", "CustProc", new PackedStringType("AB-----------")));
		}
		list.add(new TraxValue("117", "CustMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("118", "SlideShow", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("120", "Brightness", new UnsignedByte(0, 255, 5)));
		list.add(new TraxValue("121", "BrightBatt", new UnsignedByte(0, 255, 1)));
		list.add(new TraxValue("122", "BrightLow", new UnsignedByte(0, 255, 0)));
		if (getTraxLikeType().isSuperTrax()) {
			list.add(new TraxValue("123", new UnsignedByte(0, 255, 190)));
			list.add(new TraxValue("124", new UnsignedByte(0, 255, 8)));
			list.add(new TraxValue("125", new UnsignedByte(0, 255, 9)));
		} else {
			list.add(new TraxValue("123", "FncCode", new UnsignedByte(0, 255, 190)));
			list.add(new TraxValue("124", "ClrCode", new UnsignedByte(0, 255, 8)));
			list.add(new TraxValue("125", "RevCode", new UnsignedByte(0, 255, 9)));
		}
		list.add(new TraxValue("129", "TpwrOff", new UnsignedByte(0, 255, 10)));
		list.add(new TraxValue("130", "COM3HSK", new UnsignedByte(0, 127, 36)));
		list.add(new TraxValue("131", "COM3Baud", new UnsignedByte(0, 7, 7)));
		list.add(new TraxValue("132", "COM3Par", new UnsignedByte(0, 4, 0)));
		list.add(new TraxValue("133", "COM3In", new UnsignedByte(0, 6, 2)));
		list.add(new TraxValue("134", "COM3TC", new UnsignedByte(0, 255, 13)));
		list.add(new TraxValue("135", "COM3MLS", new UnsignedByte(1, 120, 120)));
		list.add(new TraxValue("136", "COM3LF", new UnsignedByte(0, 4, 0)));
		list.add(new TraxValue("140", "ReadSrc", new UnsignedByte(0, 255, 3)));
		list.add(new TraxValue("150", "WebPageTOut", new UnsignedByte(0, 255, 7)));
		list.add(new TraxValue("151", "WebHomeIdle", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("152", "WebExitIdle", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("153", "WebSettings", new UnsignedByte(0, 255, 8)));
		list.add(new TraxValue("179", "COMnPort", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("180", "COMnHSK", new UnsignedByte(0, 127, 36)));
		list.add(new TraxValue("181", "COMnBaud", new UnsignedByte(0, 7, 7)));
		list.add(new TraxValue("182", "COMnPar", new UnsignedByte(0, 4, 0)));
		list.add(new TraxValue("183", "COMnIn", new UnsignedByte(0, 6, 0)));
		list.add(new TraxValue("184", "COMnTC", new UnsignedByte(0, 255, 13)));
		list.add(new TraxValue("185", "COMnMLS", new UnsignedByte(1, 120, 120)));
		list.add(new TraxValue("186", "COMnLF", new UnsignedByte(0, 4, 1)));
		list.add(new TraxValue("54", "Finger", new UnsignedByte(0, 255, 128)));
		list.add(new TraxValue("55", "FingerExt", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("127", "RdrMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("85", "FPRng0", new UnsignedByte(0, 99, 0)));
		list.add(new TraxValue("86", "FPRng1", new UnsignedByte(0, 100, 100)));
		list.add(new TraxValue("107", "MaxDirFile", new UnsignedByte(0, 96, 96)));
		list.add(new TraxValue("108", "MaxDirSpace", new UnsignedShort(0, 1024, 960)));
		list.add(new TraxValue("111", "RdrSource", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("126", "BattMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("128", "ProcTOut", new UnsignedShort(0, 65535, 0)));
		if (getTraxLikeType().isSuperTrax()) {
			list.add(new TraxValue("143", new UnsignedByte(1, 255, 4)));
			list.add(new TraxValue("144", new UnsignedByte(0, 255, 0)));
			list.add(new TraxValue("145", new UnsignedByte(0, 255, 4)));
			list.add(new TraxValue("146", new UnsignedByte(0, 255, 125)));
			list.add(new TraxValue("147", new UnsignedByte(0, 35, 24)));
			list.add(new TraxValue("148", new UnsignedByte(0, 255, 0)));
			list.add(new TraxValue("149", new UnsignedByte(0, 255, 50)));
		} else {
			list.add(new TraxValue("143", "CameraScale", new UnsignedByte(1, 255, 4)));
			list.add(new TraxValue("144", "Camera", new UnsignedByte(0, 255, 0)));
			list.add(new TraxValue("145", "CameraPics", new UnsignedByte(0, 255, 4)));
			list.add(new TraxValue("146", "CamContrast", new UnsignedByte(0, 255, 125)));
			list.add(new TraxValue("147", "CamGain", new UnsignedByte(0, 35, 24)));
			list.add(new TraxValue("148", "KeybSettings", new UnsignedByte(0, 255, 0)));
			list.add(new TraxValue("149", "MultiLettDly", new UnsignedByte(0, 255, 50)));
		}
		list.add(new TraxValue("159", "UltraxMode", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("137", "BattChgTime", new UnsignedByte(1, 255, 18)));
		list.add(new TraxValue("83", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("94", "NoticeBoard", new PackedStringType(128)));
		list.add(new TraxValue("115", "CustTimTA", new PackedStringType(128)));
		list.add(new TraxValue("116", "CustTimProc", new PackedStringType(128)));
		list.add(new TraxValue("119", "LaunchProc", new PackedStringType(1)));
		list.add(new TraxValue("138", "FastChgOn", new UnsignedByte(50, 90, 60)));
		list.add(new TraxValue("139", "FastChgOff", new UnsignedByte(50, 90, 85)));
		list.add(new TraxValue("141", "BattOffLev", new UnsignedByte(45, 80, 58)));
		list.add(new TraxValue("142", "BattDelta", new UnsignedByte(20, 50, 30)));
		list.add(new TraxValue("154", "UrlDefault", new PackedStringType(128)));
		list.add(new TraxValue("155", "UrlSecondary", new PackedStringType(128)));
		list.add(new TraxValue("158", "TTSOption", new PackedStringType(128)));
		list.add(new TraxValue("160", "CustomApp", new PackedStringType(64)));
		list.add(new TraxValue("161", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("162", "FontColorRGB", new PackedStringType(16)));
		list.add(new TraxValue("174", "VoipConfig", new UnsignedByte(0, 255, 0)));
		list.add(new TraxValue("175", "VoipUri", new PackedStringType(255)));
		list.add(new TraxValue("176", "VoipServer", new PackedStringType(255)));
		list.add(new TraxValue("177", "VoipUser", new PackedStringType(64)));
		list.add(new TraxValue("178", "VoipPassword", new PackedStringType(64)));
		list.add(new TraxValue("188", "RASError", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("189", "WatchDog", new UnsignedByte(0, 255, 1)));
		list.add(new TraxValue("192", "CustConsIdle", new PackedStringType(255)));
		list.add(new TraxValue("193", "CustStr1", new PackedStringType(255)));
		list.add(new TraxValue("194", "CustNum1", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("195", "CustStr2", new PackedStringType(255)));
		list.add(new TraxValue("196", "CustNum2", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("197", "CustStr3", new PackedStringType(255)));
		list.add(new TraxValue("198", "CustNum3", new UnsignedShort(0, 65535, 0)));
		list.add(new TraxValue("199", "CustStr4", new PackedStringType(255)));
		// The second slot for tag 114; see the note above on its earlier slot.
		if (getTraxLikeType().isSuperTrax()) {
			list.add(new TraxValue("114", "CustProc", new PackedStringType("AB-----------", 40)));
		} else {
			list.add(new TraxValue("-114", new PackedStringType("AB-----------", 40)));
		}
		list.add(new TraxValue("187", "FileOpenTOut", new UnsignedByte(30, 255, 180)));
		list.add(new TraxValue("163", "GPRSTimeout", new UnsignedByte(0, 255, 10)));
		list.add(new TraxValue("164", "GPRSPort", new UnsignedByte(0, 9, 0)));
	}

	/**
	 * Sets the send flag of sending templates events in device configuration.
	 * 
	 * @param flag
	 *            is flag of sending templates events.
	 */
	public void setSendSendingTemplates(boolean flag) {
		// Event numbers 25, 22 and 23 are positions in the event configuration of the parent
		// class.
		getEventCfg().setSend(25, flag);
	}

	public void setSendTransitGranted(boolean flag) {
		getEventCfg().setSend(22, flag);
	}

	public void setSendTransitDenied(boolean flag) {
		getEventCfg().setSend(23, flag);
	}

	/**
	 * Reads current tranist denied messages send flag.
	 * 
	 * @return <code>true</code> if CFG send tranist denied messages.
	 */
	public boolean isSendTransitDenied() {
		return getEventCfg().getSend(23);
	}

	public boolean isSendTransitGranted() {
		return getEventCfg().getSend(22);
	}

	@Override
	protected final void marshallExtended() {
		// Properties are laid out first in insertion order of list, not in the sorted order of
		// properties, so reordering the add calls changes the byte layout and breaks reading of
		// stored data.
		extended.rewind();
		int start = extended.getPosition();
		int index = -1;
		for (int i = 0; i < list.size(); i++) {
			TraxValue item = list.get(i);
			if (item == null)
				continue;
			if (item.data == null)
				continue;
			// Space left in the 500-byte property area; the first property that does not fit ends
			// the loop, and it and every later one are written after the fixed block instead. For
			// example, with 498 bytes used, a 16-byte string property no longer fits and index
			// points at it.
			int reserved = PROPERTIES_RESERVED - (extended.getPosition() - start);
			if (reserved < item.data.getSize()) {
				index = i;
				break;
			}
			item.data.copyTo(extended);
		}
		// The unused rest of the property area is skipped, so the fixed block below always starts
		// 500 bytes after start, however many properties fit.
		reserved = PROPERTIES_RESERVED - (extended.getPosition() - start);
		if (reserved > 0)
			extended.move(reserved);

		// Save transactions files count.
		byte mbc = (byte) (getMaxTransactionFiles() + 1);
		extended.putByte(mbc);

		// The order of every field from here to the reason flags must match unmarshallExtended
		// exactly, since the data has no tags or lengths, only positions.
		extended.putByte(flags01.get());
		extended.putByte((byte) getMsgTime());
		for (int i = 0; i < outTimes.length; i++) {
			extended.putByte((byte) outTimes[i]);
		}

		timeSynchroSettings.copyTo(extended);
		transactionSettings.copyTo(extended);
		flushCachedSettings.copyTo(extended);

		extended.putString(getGrantedLayout(), LAYOUT_SIZE);
		extended.putString(getFailureLayout(), LAYOUT_SIZE);

		extended.putByte(bits.get());

		extended.putInt(getTraxLikeTypeId());

		biometricalSettings.copyTo(extended);

		extended.putByte(noFingerAndFlags);

		// The 16-character hex password goes into 8 bytes as BCD, two characters per byte.
		extended.putBCD(getEncryptionPassword(), 8);

		confRefreshSettings.copyTo(extended);

		gateSettings.copyTo(extended);

		extended.putByteString(getGroup(), GROUP_NAME_SIZE);

		// FTP Access.
		ftpSettings.copyTo(extended);

		// Master address.
		extended.putIp(getMasterIp());

		extended.putByte(getReasonFilter().getTransactionType());
		extended.putByte(flags02.get());

		// Properties that did not fit into the reserved area follow at a fixed offset.
		if (index != -1) {
			// Overflow properties resume after a further 1006-byte move from the end of the fixed
			// block, and the reader skips the same distance; both numbers must change together.
			extended.move(1006);
			for (int i = index; i < list.size(); i++) {
				TraxValue item = list.get(i);
				if (item == null)
					continue;
				if (item.data == null)
					continue;
				item.data.copyTo(extended);
			}
		}

		// Space left in extended after writing; it is only reported by toString.
		free = extended.available();
	}

	@Override
	protected final void unmarshallExtended() {
		// Mirror of marshallExtended: the same size test on the same list picks the same split
		// point, so both sides agree on which properties lie in the overflow area.
		extended.rewind();
		int start = extended.getPosition();
		int index = -1;
		for (int i = 0; i < list.size(); i++) {
			TraxValue item = list.get(i);
			if (item == null)
				continue;
			if (item.data == null)
				continue;
			int reserved = PROPERTIES_RESERVED - (extended.getPosition() - start);
			if (reserved < item.data.getSize()) {
				index = i;
				break;
			}
			item.data.set(extended);
		}
		reserved = PROPERTIES_RESERVED - (extended.getPosition() - start);
		if (reserved > 0)
			extended.move(reserved);

		// Load transactions files count.

		setMaxTransactionFiles(extended.getByte() - 1);

		flags01.set(extended.getByte());

		// The byte is read as unsigned, 0 to 255, which matches the MIN_TIME to MAX_TIME range, so
		// every stored value is accepted.
		setMsgTime(MathUtils.getUnsignedByte(extended.getByte()));

		for (int i = 0; i < outTimes.length; i++) {
			setOutTimes(i, MathUtils.getUnsignedByte(extended.getByte()));
		}

		timeSynchroSettings.set(extended);
		transactionSettings.set(extended);
		flushCachedSettings.set(extended);

		setGrantedLayout(extended.getString(LAYOUT_SIZE));
		setFailureLayout(extended.getString(LAYOUT_SIZE));

		bits.set(extended.getByte());
		// An unknown type id is ignored by the setter; the property list was chosen in the
		// constructor from the id given then and is not rebuilt here.
		setTraxLikeTypeId(extended.getInt());

		biometricalSettings.set(extended);

		noFingerAndFlags = extended.getByte();

		// An invalid password, such as all zeros or non-hex text, is ignored by the setter and the
		// previous one is kept.
		setEncryptionPassword(extended.getBCD(8));

		confRefreshSettings.set(extended);

		gateSettings.set(extended);

		setGroup(extended.getByteString(GROUP_NAME_SIZE));

		// FTP Access.
		ftpSettings.set(extended);

		// Master address.
		setMasterIp(extended.getIp());

		getReasonFilter().setTransactionType(extended.getByte());
		flags02.set(extended.getByte());

		// Properties that did not fit into the reserved area follow at a fixed offset.
		if (index != -1) {
			extended.move(1006);
			for (int i = index; i < list.size(); i++) {
				TraxValue item = list.get(i);
				if (item == null)
					continue;
				if (item.data == null)
					continue;
				item.data.set(extended);
			}
		}

		free = extended.available();
	}

	/**
	 * This method returns array with properties.
	 * 
	 * @return array with properties.
	 */
	public TraxValue[] getProperties() {
		return properties;
	}

	@SuppressWarnings("WeakerAccess")
	public void setProperties(TraxValue[] properties) {
		// Any mismatch leaves all current values unchanged; the update is all or nothing.
		if (!isValid(properties))
			return;
		for (int i = 0; i < properties.length; i++) {
			// Each value is copied through a byte buffer, so the target keeps its own data objects
			// and no data is shared with the source array.
			ByteStore store = new ByteStore(properties[i].data.getSize());
			properties[i].data.copyTo(store);
			store.rewind();
			this.properties[i].data.set(store);
		}
	}

	private boolean isValid(TraxValue[] input) {
		if (input == null)
			return false;
		if (input.length != properties.length)
			return false;
		for (int i = 0; i < input.length; i++) {
			if (input[i] == null)
				return false;
			if (input[i].data == null)
				return false;
			if (!input[i].checkTag(properties[i]))
				return false;
			// A tag match alone is not enough; the data type id must match too, so the byte copy
			// is read back by the same kind of value.
			if (input[i].data.getUID() != properties[i].data.getUID())
				return false;
		}
		return true;
	}

	/**
	 * This method compares arrays of properties.
	 * 
	 * @param p1
	 *            array of properties.
	 * @param p2
	 *            array of properties.
	 * 
	 * @return the result of comparison.
	 */
	@SuppressWarnings("SimplifiableIfStatement")
	public static boolean equals(TraxValue[] p1, TraxValue[] p2) {
		// Two null arrays are equal; otherwise the elements are compared one by one, and two null
		// elements at the same index count as equal.
		if (p1 == null)
			return p2 == null;
		if (p2 == null)
			return false;
		if (p1.length != p2.length)
			return false;
		for (int i = 0; i < p1.length; i++) {
			if (p1[i] == null) {
				if (p2[i] != null)
					return false;
			} else if (!p1[i].equals(p2[i]))
				return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder result = new StringBuilder();
		result.append("\n\t{").append(standardToString()).append(":[");
		result.append("reservedSize=").append(getReserved()).append(",freeExtSize=")
				.append(getFree()).append(",group=").append(getGroup());
		result.append(",time=").append(getTimeSynchroSettings()).append(",batch=")
				.append(getTransactionSettings()).append(",cache=").append(getFlushCachedSettings())
				.append(",bio=").append(getBiometricalSettings()).append(",cfg=")
				.append(getConfRefreshSettings());
		result
				.append(",maxTransactionFiles=").append(getMaxTransactionFiles()).append(",msgTime=")
				.append(getMsgTime()).append(",outTimes=")
				.append(ArrayUtils.printArray(getOutTimes(), ","));
		result.append(",sendAccessControlTables=").append(isSendAccessControlTables())
				.append(",sendUserTables=").append(isSendUserTables());
		result.append(",sendHasTransactions=").append(isSendHasTransactions())
				.append(",sendProcedures=").append(isSendProceduresOnConfiguration())
				.append(",sendShellExt=").append(isSendShellExtOnConfiguration())
				.append(",sendTables=").append(isSendTablesOnConfiguration())
				.append(",sendProperties=").append(isSendPropertiesOnConfiguration())
				.append(",batteryExtended=").append(isBatteryExtended()).append(",sapTerminal=")
				.append(isSapTerminal()).append(",externalServer=").append(isExternalServerEnabled());
		result.append(",properties=").append(ArrayUtils.printArray(getProperties(), ","))
				.append(",grantedLayout=").append(getGrantedLayout()).append(",failureLayout=")
				.append(getFailureLayout());
		result.append(",").append(getTraxLikeTypeId()).append(":").append(getTraxLikeType())
				.append(",noFinger=").append(getNoFinger()).append(",encrypted=").append(isEncrypted())
				.append(",supported=").append(isEncryptionSupported());
		result.append(",gateSettings=").append(getGateSettings()).append(",ftpSettings=")
				.append(getFtpSettings()).append(",master=").append(getMasterIp()).append(",masterForced=")
				.append(isMasterForced());
		result.append(",runAction=").append(isRunAction()).append(",tcp=").append(isTcpProtocol())
				.append(",tableSendInterruptable=").append(isTableSendInterruptable()).append(",sendReason=")
				.append(
						isReasonSend()) .append(",reasonFilter=").append(isReasonFilterEnabled() ? (Object) getReasonFilter() : "DISABLED").append("]}").append(super.toString());

		return result.toString();
	}

	/**
	 * This method returns transaction files number for storing transactions in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @return number of transaction files; <code>0</code>, if transactions files
	 *         not uses.
	 */
	public int getMaxTransactionFiles() {
		return maxTransactionFiles;
	}

	/**
	 * This method sets transaction files number for storing transactions in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @param maxTransactionFiles
	 *            number of transaction files; must be in diapason [0-30], if
	 *            not, than the value is ignored.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setMaxTransactionFiles(int maxTransactionFiles) {
		if (maxTransactionFiles < MIN_TRANSACTION_FILES
				|| maxTransactionFiles > MAX_TRANSACTION_FILES)
			return;
		this.maxTransactionFiles = maxTransactionFiles;
	}

	private int getReserved() {
		return reserved;
	}

	private int getFree() {
		return free;
	}

	/**
	 * This method returns current flag of sending properties on configuration
	 * in <code>Trax/Ultrax</code> device.
	 * 
	 * @return <code>true</code> if properties send on configuration,
	 *         <code>false</code> otherwise.
	 */
	public boolean isSendPropertiesOnConfiguration() {
		// Most flags01 and bits flags are stored inverted, with a set bit meaning "off", so a
		// cleared byte enables them. Slave management, offline mode, encryption and battery are
		// stored as set bit meaning "on".
		return !flags01.get(FLAGS_01_SEND_PROPERTIES);
	}

	/**
	 * This method sets new flag of sending properties on configuration in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @param sendPropertiesOnConfiguration
	 *            if sets to <code>true</code> then flag of sending properties
	 *            enables, otherwise disables.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setSendPropertiesOnConfiguration(boolean sendPropertiesOnConfiguration) {
		flags01.set(FLAGS_01_SEND_PROPERTIES, !sendPropertiesOnConfiguration);
	}

	/**
	 * This method returns current flag of sending procedures on configuration
	 * in <code>Trax/Ultrax</code> device.
	 * 
	 * @return <code>true</code> if procedures send on configuration,
	 *         <code>false</code> otherwise.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isSendProceduresOnConfiguration() {
		return !flags01.get(FLAGS_01_SEND_PROCEDURES);
	}

	/**
	 * This method sets new flag of sending procedures on configuration in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @param sendProceduresOnConfiguration
	 *            if sets to <code>true</code> then flag of sending procedures
	 *            enables, otherwise disables.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setSendProceduresOnConfiguration(boolean sendProceduresOnConfiguration) {
		flags01.set(FLAGS_01_SEND_PROCEDURES, !sendProceduresOnConfiguration);
	}

	/**
	 * This method returns current flag of transaction downloading in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @return <code>true</code> if transaction downloading enabled,
	 *         <code>false</code> otherwise.
	 */
	public boolean isTransactionDownloaderEnabled() {
		return !flags01.get(FLAGS_01_TRANSACTION_BATCH);
	}

	/**
	 * This method sets new flag of transaction downloading in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @param transactionDownloaderEnabled
	 *            if sets to <code>true</code> then flag of transaction
	 *            downloading enables, otherwise disables. Default value is
	 *            <code>true</code>.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setTransactionDownloaderEnabled(boolean transactionDownloaderEnabled) {
		flags01.set(FLAGS_01_TRANSACTION_BATCH, !transactionDownloaderEnabled);
	}

	/**
	 * This method returns current flag of transaction fast downloading in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @return <code>true</code> if transaction fast downloading enabled,
	 *         <code>false</code> otherwise.
	 */
	public boolean isTransactionFastDownload() {
		return !flags01.get(FLAGS_01_TRANSACTION_FAST);
	}

	/**
	 * This method sets new flag of transaction fast downloading in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @param transactionFastDownload
	 *            if sets to <code>true</code> then flag of transaction fast
	 *            downloading enables, otherwise disables. Default value is
	 *            <code>true</code>.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setTransactionFastDownload(boolean transactionFastDownload) {
		flags01.set(FLAGS_01_TRANSACTION_FAST, !transactionFastDownload);
	}

	/**
	 * This method returns current flag of transaction removing in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @return <code>true</code> if transaction removing enabled,
	 *         <code>false</code> otherwise.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isTransactionRemoverEnabled() {
		return !flags01.get(FLAGS_01_TRANSACTION_REMOVE);
	}

	/**
	 * This method sets new flag of transaction removing in <code>Trax/Ultrax</code> device.
	 *
	 * @param transactionRemoverEnabled
	 *           if sets to <code>true</code> then flag of transaction removing enables, otherwise disables. Default
	 *           value is <code>true</code>.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setTransactionRemoverEnabled(boolean transactionRemoverEnabled) {
		flags01.set(FLAGS_01_TRANSACTION_REMOVE, !transactionRemoverEnabled);
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isTransactionLockEnabled() {
		return !flags01.get(FLAGS_01_TRANSACTION_LOCK);
	}

	public void setTransactionLockEnabled(boolean transactionLockEnabled) {
		flags01.set(FLAGS_01_TRANSACTION_LOCK, !transactionLockEnabled);
	}

	public boolean isSlaveManagementEnabled() {
		return flags01.get(FLAGS_01_SLAVE_MANAGEMENT);
	}

	@SuppressWarnings("WeakerAccess")
	public void setSlaveManagementEnabled(boolean slaveManagementEnabled) {
		flags01.set(FLAGS_01_SLAVE_MANAGEMENT, slaveManagementEnabled);
	}

	public int getTransactionAddressLength() {
		// With slave management on, transaction addresses take 2 bytes; otherwise they take none.
		return isSlaveManagementEnabled() ? 2 : 0;
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isSendShellExtOnConfiguration() {
		// Shell extensions are reported as sent whenever tables or access control tables are sent,
		// whatever their own bit says.
		return isSendTablesOnConfiguration() || isSendAccessControlTables()
				|| !bits.get(BITS_SEND_SHELL_EXT);
	}

	@SuppressWarnings("WeakerAccess")
	public void setSendShellExtOnConfiguration(boolean sendShellExtOnConfiguration) {
		bits.set(BITS_SEND_SHELL_EXT, !sendShellExtOnConfiguration);
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isSendTablesOnConfiguration() {
		return !flags01.get(FLAGS_01_SEND_TABLES);
	}

	@SuppressWarnings("WeakerAccess")
	public void setSendTablesOnConfiguration(boolean sendTablesOnConfiguration) {
		flags01.set(FLAGS_01_SEND_TABLES, !sendTablesOnConfiguration);
	}

	public int getMsgTime() {
		return msgTime;
	}

	private boolean isTime(int value) {
		return !((value < MIN_TIME) || (value > MAX_TIME));
	}

	/**
	 * This method sets time of showing new message at <code>Trax/Ultrax</code>
	 * terminal.
	 * 
	 * @param msgTime
	 *            the time; must be in diapason [0-255], if not,
	 *            than the value is ignored.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setMsgTime(int msgTime) {
		if (!isTime(msgTime))
			return;
		this.msgTime = msgTime;
	}

	public int[] getOutTimes() {
		return outTimes;
	}

	/**
	 * This method sets output management times. Invalid times and extra
	 * entries are ignored.
	 * 
	 * @param times
	 *            an array of times.
	 */
	public void setOutTimes(int[] times) {
		if (times == null)
			return;
		for (int i = 0; i < times.length; i++) {
			setOutTimes(i, times[i]);
		}
	}

	/**
	 * This method sets base output time.
	 * 
	 * @param index
	 *            an index of time.
	 * @param time
	 *            the value of time.
	 */
	private void setOutTimes(int index, int time) {
		if (!isTime(time))
			return;
		if (index < 0 || index >= outTimes.length)
			return;
		outTimes[index] = time;
	}

	@Override
	public Object cloneTemplate() throws CloneNotSupportedException {
		Object object = super.cloneTemplate();
		TraxDeviceBean target = (TraxDeviceBean) object;

		// Properties are copied by value through setProperties, which works only when the target
		// was built with the same type id, so that the property arrays line up.
		target.setProperties(getProperties());

		target.setMaxTransactionFiles(getMaxTransactionFiles());

		target.setMsgTime(getMsgTime());
		target.setOutTimes(getOutTimes());

		target.flags01.set(flags01.get());
		target.bits.set(bits.get());
		target.setTraxLikeTypeId(getTraxLikeTypeId());
		target.setBiometricalSettings(getBiometricalSettings());

		target.setTransactionSettings(getTransactionSettings());
		target.setFlushCachedSettings(getFlushCachedSettings());
		target.setTimeSynchroSettings(getTimeSynchroSettings());

		// The raw byte is copied, which carries the no-finger value and all of its flag bits at
		// once.
		target.noFingerAndFlags = noFingerAndFlags;

		target.setEncryptionPassword(getEncryptionPassword());

		target.setConfRefreshSettings(getConfRefreshSettings());

		target.setGateSettings(getGateSettings());

		target.setGroup(getGroup());

		target.setFtpSettings(getFtpSettings());
		target.setFtpPassword(getFtpPassword());
		target.setFtpUsername(getFtpUsername());

		target.setFailureLayout(getFailureLayout());
		target.setGrantedLayout(getGrantedLayout());

		target.setMasterIp(getMasterIp());

		target.setReasonFilter(getReasonFilter());

		target.flags02.set(flags02.get());

		return object;
	}

	/**
	 * This method returns flush cached events in memory to extended memory
	 * settings.
	 * 
	 * @return information about timer conditions.
	 */
	public PeriodicalTimerSettings getFlushCachedSettings() {
		return flushCachedSettings;
	}

	/**
	 * This method returns time synchro settings.
	 * 
	 * @return information about timer conditions.
	 */
	public PeriodicalTimerSettings getTimeSynchroSettings() {
		return timeSynchroSettings;
	}

	/**
	 * This method returns transaction downloading settigs.
	 * 
	 * @return information about timer conditions.
	 */
	public PeriodicalTimerSettings getTransactionSettings() {
		return transactionSettings;
	}

	/**
	 * This method sets flush cached events in memory to extended memory
	 * settings.
	 * 
	 * @param flushCachedSettings
	 *            to set.
	 */
	public void setFlushCachedSettings(PeriodicalTimerSettings flushCachedSettings) {
		ExtDbTypeUtils.copy(flushCachedSettings, this.flushCachedSettings);
	}

	/**
	 * This method sets time synchro settings.
	 * 
	 * @param timeSynchroSettings
	 *            to set.
	 */
	public void setTimeSynchroSettings(PeriodicalTimerSettings timeSynchroSettings) {
		ExtDbTypeUtils.copy(timeSynchroSettings, this.timeSynchroSettings);
	}

	/**
	 * This method sets transaction downloading settigs.
	 * 
	 * @param transactionSettings
	 *            to set.
	 */
	public void setTransactionSettings(PeriodicalTimerSettings transactionSettings) {
		ExtDbTypeUtils.copy(transactionSettings, this.transactionSettings);
	}

	/**
	 * This method returns current configuration refresh timer settings.
	 * 
	 * @return current timer settings.
	 */
	public PeriodicalTimerSettings getConfRefreshSettings() {
		return confRefreshSettings;
	}

	public void setConfRefreshSettings(PeriodicalTimerSettings confRefreshSettings) {
		ExtDbTypeUtils.copy(confRefreshSettings, this.confRefreshSettings);
	}

	/**
	 * The method returns failure layout of messages for <code>Trax/Ultrax</code> device.
	 *
	 * @return message.
	 */
	@SuppressWarnings("WeakerAccess")
	public String getFailureLayout() {
		// If the stored layout fails TextUtils.check, the default layout is returned instead.
		return TextUtils.check(failureLayout, EMPTY_FAILURE);
	}

	/**
	 * The method sets failure layout of messages for <code>Trax/Ultrax</code> device.
	 *
	 * @param failureLayout to set.
	 */
	public void setFailureLayout(String failureLayout) {
		this.failureLayout = failureLayout;
	}

	/**
	 * The method returns granted layout of messages for <code>Trax/Ultrax</code> device.
	 *
	 * @return message.
	 */
	@SuppressWarnings("WeakerAccess")
	public String getGrantedLayout() {
		return TextUtils.check(grantedLayout, EMPTY_GRANTED);
	}

	/**
	 * The method sets granted layout of messages for <code>Trax/Ultrax</code> device.
	 *
	 * @param grantedLayout to set.
	 */
	public void setGrantedLayout(String grantedLayout) {
		this.grantedLayout = grantedLayout;
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isOfflineModeEnabled() {
		return bits.get(BITS_OFFLINE_MODE);
	}

	public void setOfflineModeEnabled(boolean offlineModeEnabled) {
		bits.set(BITS_OFFLINE_MODE, offlineModeEnabled);
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isSendAccessControlTables() {
		return !bits.get(BITS_SEND_AC_TABLES);
	}

	@SuppressWarnings("WeakerAccess")
	public void setSendAccessControlTables(boolean sendAccessControlTables) {
		bits.set(BITS_SEND_AC_TABLES, !sendAccessControlTables);
	}

	@SuppressWarnings("WeakerAccess")
	public boolean isDownloadPendingTransactions() {
		return !bits.get(BITS_PENDING_DOWNLOAD);
	}

	@SuppressWarnings("WeakerAccess")
	public void setDownloadPendingTransactions(boolean downloadPendingTransactions) {
		bits.set(BITS_PENDING_DOWNLOAD, !downloadPendingTransactions);
	}

	/**
	 * This method returns current trax type code for <code>Trax/Ultrax</code>
	 * device.
	 * 
	 * @return current trax type code.
	 */
	@SuppressWarnings("WeakerAccess")
	public int getTraxLikeTypeId() {
		return traxLikeTypeId;
	}

	/**
	 * This method sets new trax type code for <code>Trax/Ultrax</code> device.
	 * 
	 * @param traxLikeTypeId
	 *            new trax type code.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setTraxLikeTypeId(int traxLikeTypeId) {
		if (!TraxLikeType.contains(traxLikeTypeId))
			return;
		this.traxLikeTypeId = traxLikeTypeId;
	}

	/**
	 * This method returns trax type of <code>Trax/Ultrax</code> device.
	 *
	 * @return trax type.
	 */
	@SuppressWarnings("WeakerAccess")
	public TraxLikeType getTraxLikeType() {
		// The cached type is looked up again whenever the id has changed since the last lookup.
		if ((traxLikeType == null) || (traxLikeType.getId() != getTraxLikeTypeId()))
			traxLikeType = TraxLikeType.getTraxLikeType(getTraxLikeTypeId());
		return traxLikeType;
	}

	/**
	 * This method returns the biometrical settings of <code>Trax/Ultrax</code> device.
	 *
	 * @return biometrical settings.
	 */
	@SuppressWarnings("WeakerAccess")
	public PeriodicalTimerSettings getBiometricalSettings() {
		return biometricalSettings;
	}

	/**
	 * This method sets the biometrical settings to <code>Trax/Ultrax</code> device.
	 *
	 * @param biometricalSettings to set.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setBiometricalSettings(PeriodicalTimerSettings biometricalSettings) {
		ExtDbTypeUtils.copy(biometricalSettings, this.biometricalSettings);
	}

	/**
	 * This method returns value for when finger code is absent.
	 * 
	 * @return value{<code>0</code>, <code>1</code>, <code>2</code>}
	 */
	@SuppressWarnings("WeakerAccess")
	public byte getNoFinger() {
		// The low two bits hold the no-finger value and bits 2 to 7 hold separate flags, so writes
		// must keep the other bits.
		return MathUtils.getByte(noFingerAndFlags & 0x03);
	}

	/**
	 * This method sets value for when finger code is absent.
	 * 
	 * @param noFinger
	 *            to set{<code>0</code>, <code>1</code>, <code>2</code>}.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setNoFinger(byte noFinger) {
		// Only 0, 1 and 2 are accepted; 3 would fit in the two bits but is rejected.
		if (noFinger == 0 || noFinger == 1 || noFinger == 2) {
			noFingerAndFlags = (byte) TextUtils.setBits(noFinger, 0, noFingerAndFlags, 0, 2);
		}
	}

	/**
	 * This method returns current flag of sending user tables in
	 * <code>Trax/Ultrax</code> device.
	 * 
	 * @return <code>true</code> if sending is enabled and <code>false</code>
	 *         otherwise.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isSendUserTables() {
		// User tables are sent only when access control tables are sent as well.
		return isSendAccessControlTables() && !bits.get(BITS_NO_USERS);
	}

	/**
	 * This method sets new flag of sending user tables in <code>Trax/Ultrax</code> device.
	 *
	 * @param sendUserTables
	 *            if sets to <code>true</code> then flag of sending user tables enables, otherwise - disables.
	 *            Default value is <code>true</code>.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setSendUserTables(boolean sendUserTables) {
		bits.set(BITS_NO_USERS, !sendUserTables);
	}

	/**
	 * This method returns current password of encryption for <code>Trax/Ultrax</code> device.
	 *
	 * @return encryption password.
	 */
	@SuppressWarnings("WeakerAccess")
	public String getEncryptionPassword() {
		return encryptionPassword;
	}

	/**
	 * This method sets password of encryption for <code>Trax/Ultrax</code> device.
	 *
	 * @param encryptionPassword
	 *           to set; must be HEX string with length equals to <code>16</code> and not equals to
	 *           <code>{@link #ENCRYPTION_PASSWORD_DISABLE}</code>, or when is not - will be ignoring.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setEncryptionPassword(String encryptionPassword) {
		if (!isEncryptionPasswordValid(encryptionPassword))
			return;
		this.encryptionPassword = encryptionPassword;
	}

	/**
	 * The method checks whether the encryption password is valid.
	 *
	 * @param encryptionPassword to check.
	 *
	 * @return <code>true</code> if the password is a HEX string of length
	 *         <code>{@link #ENCRYPTION_PASSWORD_LENGTH}</code> and not equal to
	 *         <code>{@link #ENCRYPTION_PASSWORD_DISABLE}</code>.
	 */
	@SuppressWarnings("WeakerAccess")
	public static boolean isEncryptionPasswordValid(String encryptionPassword) {
		// The length test comes after isHex, so a null value depends on TextUtils.isHex returning
		// false for null.
		return TextUtils.isHex(encryptionPassword) && (encryptionPassword.length() == ENCRYPTION_PASSWORD_LENGTH)
				&& !ENCRYPTION_PASSWORD_DISABLE.equals(encryptionPassword);
	}

	/**
	 * This method returns <code>true</code> if encryption enabled and <code>false</code> otherwise.
	 *
	 * @return <code>true</code> if encryption enabled.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isEncrypted() {
		return bits.get(BITS_ENCRYPTED);
	}

	/**
	 * This method sets encryption parameter to <code>true</code> if encryption enabled and <code>false</code> otherwise.
	 *
	 * @param encrypted flag to set.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setEncrypted(boolean encrypted) {
		bits.set(BITS_ENCRYPTED, encrypted);
	}

	/**
	 * This method returns true if encryption is supported by the device.
	 *
	 * @return value of encryption flag.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isEncryptionSupported() {
		return bits.get(BITS_ENCRYPTION);
	}

	/**
	 * This method sets whether encryption is supported by the device.
	 *
	 * @param encryptionEnabled flag to set.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setEncryptionSupported(boolean encryptionEnabled) {
		bits.set(BITS_ENCRYPTION, encryptionEnabled);
	}

	/**
	 * This method returns true if min. warning for battery uses for <code>Trax/Ultrax</code> device.
	 *
	 * @return value of warning at extended battery flag.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isBatteryExtended() {
		return bits.get(BITS_BATTERY_EXTENDED);
	}

	/**
	 * This method sets current flag of minimal warning for battery.
	 *
	 * @param batteryExtended flag to set.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setBatteryExtended(boolean batteryExtended) {
		bits.set(BITS_BATTERY_EXTENDED, batteryExtended);
	}

	/**
	 * This method returns whether the device using SAP terminal, the default value is non SAP terminal.
	 *
	 * @return value of SAP terminal parameter.
	 */
	public boolean isSapTerminal() {
		return TextUtils.getBit(noFingerAndFlags, NF_FLAGS_SAP_TERMINAL);
	}

	/**
	 * This method sets whether the device using SAP terminal.
	 *
	 * @param sapTerminal value to set.
	 */

	@SuppressWarnings("WeakerAccess")
	public void setSapTerminal(boolean sapTerminal) {
		noFingerAndFlags = (byte) TextUtils.setBit(noFingerAndFlags, NF_FLAGS_SAP_TERMINAL, sapTerminal);
	}

	/**
	 * This method returns whether the external server is using.
	 *
	 * @return value of external server parameter.
	 */
	public boolean isExternalServerEnabled() {
		return TextUtils.getBit(noFingerAndFlags, NF_FLAGS_EXT_SERVER);
	}

	/**
	 * This method sets whether the external server is using.
	 *
	 * @param externalServerEnabled value to set.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setExternalServerEnabled(boolean externalServerEnabled) {
		noFingerAndFlags = (byte) TextUtils.setBit(noFingerAndFlags, NF_FLAGS_EXT_SERVER,
				externalServerEnabled);
	}

	/**
	 * @return <code>true</code> if maser preset in the device.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isMasterForced() {
		// Stored inverted: a cleared bit means the master is forced.
		return !TextUtils.getBit(noFingerAndFlags, NF_FLAGS_MASTER_FORCED);
	}

	/**
	 * Sets or remove forced master mode in device.
	 *
	 * @param forcedMaster <code>true</code> if master preset, and <code>false</code> otherwise.
	 */
	public void setMasterForced(boolean forcedMaster) {
		noFingerAndFlags = (byte) TextUtils
				.setBit(noFingerAndFlags, NF_FLAGS_MASTER_FORCED, !forcedMaster);
	}

	/**
	 * @return <code>true</code> if action is used on <code>Send</code> event.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isRunAction() {
		return TextUtils.getBit(noFingerAndFlags, NF_FLAGS_RUN_ACTION);
	}

	/**
	 * Sets or removes action use on <code>Send</code> event.
	 *
	 * @param actionOnSend <code>true</code> if action should be used on Send event.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setRunAction(boolean actionOnSend) {
		noFingerAndFlags = (byte) TextUtils
				.setBit(noFingerAndFlags, NF_FLAGS_RUN_ACTION, actionOnSend);
	}

	/**
	 * This method returns value of TCP protocol flag.
	 *
	 * @return <code>true</code> if TCP protocol is used.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isTcpProtocol() {
		return TextUtils.getBit(noFingerAndFlags, NF_FLAGS_TCP_PROTOCOL);
	}

	/**
	 * This method sets value of TCP protocol flag.
	 *
	 * @param tcpProtocol is <code>true</code> if TCP protocol is in use.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setTcpProtocol(boolean tcpProtocol) {
		noFingerAndFlags = (byte) TextUtils
				.setBit(noFingerAndFlags, NF_FLAGS_TCP_PROTOCOL, tcpProtocol);
	}

	/**
	 * This method returns value of interruptable send.
	 *
	 * @return <code>true</code> if send process might be stopped.
	 */
	@SuppressWarnings("WeakerAccess")
	public boolean isTableSendInterruptable() {
		return TextUtils.getBit(noFingerAndFlags, NF_FLAGS_INTERRUPTABLE);
	}

	/**
	 * This method sets value of interruptable send.
	 *
	 * @param interruptableTableSend is <code>true</code> if send process might be stopped.
	 */
	@SuppressWarnings("WeakerAccess")
	public void setTableSendInterruptable(boolean interruptableTableSend) {
		noFingerAndFlags = (byte) TextUtils
				.setBit(noFingerAndFlags, NF_FLAGS_INTERRUPTABLE, interruptableTableSend);
	}

	/**
	 * This method returns the address of <code>Trax/Ultrax</code> device.
	 *
	 * @return address of device.
	 */
	@Override
	public final byte getAddress() {
		// An address outside 1 to 32 is clamped and written back, so a getter call can change the
		// stored state. For example, 0 becomes 1 and 40 becomes 32.
		byte value = super.getAddress();
		byte address = value;
		if (address < getMinAddress())
			address = getMinAddress();
		if (address > getMaxAddress())
			address = getMaxAddress();
		if (address != value) {
			setAddress(address);
		}
		return address;
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	protected byte getMinAddress() {
		return MIN_ADDRESS;
	}

	@SuppressWarnings("WeakerAccess")
	@Override
	protected byte getMaxAddress() {
		return MAX_ADDRESS;
	}

	protected String standardToString() {
		return getClass().getName();
	}

	/**
	 * This method sets value of property by tag.
	 *
	 * @param tag   of property.
	 * @param value to set.
	 *
	 * @return when value is set <code>true</code> otherwise <code>false</code>.
	 */
	protected final boolean setTraxValue(String tag, String value) {
		try {
			// An unknown tag or a value that cannot be parsed is caught and reported as false,
			// with nothing changed.
			TraxValue.getByTag(getProperties(), tag).setString(value);
			return true;
		} catch (Throwable ignored) {
		}
		return false;
	}

	/**
	 * This method returns settings of <code>Gate</code> device.
	 *
	 * @return defined settings.
	 */
	public GateSettings getGateSettings() {
		return gateSettings;
	}

	/**
	 * This method sets new settings of <code>Gate</code> device.
	 *
	 * @param gateSettings to set.
	 */
	public void setGateSettings(GateSettings gateSettings) {
		ExtDbTypeUtils.copy(gateSettings, this.gateSettings);
	}

	/**
	 * This method returns type of <code>Gate</code> device.
	 *
	 * @return type of gate.
	 */
	public int getGateTypology() {
		return getGateSettings().getTypology();
	}

	/**
	 * This method sets new type of <code>Gate</code> device.
	 *
	 * @param gateTypology to set.
	 */
	public void setGateTypology(int gateTypology) {
		getGateSettings().setTypology(gateTypology);
	}

	/**
	 * This method returns <code>Gate</code> open timeout.
	 *
	 * @return open timeout.
	 */
	public int getGateOpenTimeout() {
		return getGateSettings().getOpenTimeout();
	}

	/**
	 * This method sets new <code>Gate</code> open timeout.
	 *
	 * @param gateOpenTimeout open timeout to set.
	 */
	public void setGateOpenTimeout(int gateOpenTimeout) {
		getGateSettings().setOpenTimeout(gateOpenTimeout);
	}

	/**
	 * This method returns <code>Gate</code> close timeout.
	 *
	 * @return close timeout.
	 */
	public int getGateCloseTimeout() {
		return getGateSettings().getCloseTimeout();
	}

	/**
	 * This method sets new <code>Gate</code> close timeout.
	 *
	 * @param gateCloseTimeout close timeout to set.
	 */
	public void setGateCloseTimeout(int gateCloseTimeout) {
		getGateSettings().setCloseTimeout(gateCloseTimeout);
	}

	/**
	 * This method returns <code>Gate</code> first output.
	 *
	 * @return <code>Gate</code> first output.
	 */
	public int getGateOutput1() {
		return getGateSettings().getOutput1();
	}

	/**
	 * This method sets new <code>Gate</code> first output.
	 *
	 * @param gateOutput1 output to set.
	 */
	public void setGateOutput1(int gateOutput1) {
		getGateSettings().setOutput1(gateOutput1);
	}

	/**
	 * This method returns <code>Gate</code> second output.
	 *
	 * @return <code>Gate</code> second output.
	 */
	public int getGateOutput2() {
		return getGateSettings().getOutput2();
	}

	/**
	 * This method sets new <code>Gate</code> second output.
	 *
	 * @param gateOutput2 output to set.
	 */
	public void setGateOutput2(int gateOutput2) {
		getGateSettings().setOutput2(gateOutput2);
	}

	/**
	 * This method returns <code>Gate</code> first input.
	 *
	 * @return <code>Gate</code> first input.
	 */
	public int getGateInput1() {
		return getGateSettings().getInput1();
	}

	/**
	 * This method sets new <code>Gate</code> first input.
	 *
	 * @param gateInput1 input to set.
	 */
	public void setGateInput1(int gateInput1) {
		getGateSettings().setInput1(gateInput1);
	}

	/**
	 * This method returns <code>Gate</code> second input.
	 *
	 * @return <code>Gate</code> second input.
	 */
	public int getGateInput2() {
		return getGateSettings().getInput2();
	}

	/**
	 * This method sets new <code>Gate</code> second input.
	 *
	 * @param gateInput2 input to set.
	 */
	public void setGateInput2(int gateInput2) {
		getGateSettings().setInput2(gateInput2);
	}

	/**
	 * This method returns <code>Gate</code> third input.
	 *
	 * @return third input.
	 */
	public int getGateInput3() {
		return getGateSettings().getInput3();
	}

	/**
	 * This method sets new <code>Gate</code> third input.
	 *
	 * @param gateInput3 input to set.
	 */
	public void setGateInput3(int gateInput3) {
		getGateSettings().setInput3(gateInput3);
	}

	/**
	 * This method returns <code>Gate</code> fourth input.
	 *
	 * @return fourth input.
	 */
	public int getGateInput4() {
		return getGateSettings().getInput4();
	}

	/**
	 * This method sets new <code>Gate</code> fourth input.
	 *
	 * @param gateInput4 input to set.
	 */
	public void setInput4(int gateInput4) {
		getGateSettings().setInput4(gateInput4);
	}

	/**
	 * This method returns <code>Gate</code> first output timeout.
	 *
	 * @return first output timeout.
	 */
	public int getGateOutTime1() {
		return getGateSettings().getOutTime1();
	}

	/**
	 * This method set <code>Gate</code> first output timeout.
	 *
	 * @param gateOutTime1 timeout to set.
	 */
	public void setGateOutTime1(int gateOutTime1) {
		getGateSettings().setOutTime1(gateOutTime1);
	}

	/**
	 * This method returns <code>Gate</code> second output timeout.
	 *
	 * @return second output timeout.
	 */
	public int getGateOutTime2() {
		return getGateSettings().getOutTime2();
	}

	/**
	 * This method sets <code>Gate</code> second output timeout.
	 *
	 * @param gateOutTime2 timeout to set.
	 */
	public void setGateOutTime2(int gateOutTime2) {
		getGateSettings().setOutTime2(gateOutTime2);
	}

	/**
	 * This method returns <code>Gate</code> open timeout extended.
	 *
	 * @return open timeout extended.
	 */
	public int getGateOpenTimeExt() {
		return getGateSettings().getOpenTimeExt();
	}

	/**
	 * This method sets <code>Gate</code> open timeout extended.
	 *
	 * @param gateOpenTimeExt timeout to set.
	 */
	public void setGateOpenTimeExt(int gateOpenTimeExt) {
		getGateSettings().setOpenTimeExt(gateOpenTimeExt);
	}

	/**
	 * This method returns <code>Gate</code> close timeout extended.
	 *
	 * @return close timeout extended.
	 */
	public int getGateCloseTimeExt() {
		return getGateSettings().getCloseTimeExt();
	}

	/**
	 * This method sets <code>Gate</code> close timeout extended.
	 *
	 * @param gateCloseTimeExt timeout to set.
	 */
	public void setGateCloseTimeExt(int gateCloseTimeExt) {
		getGateSettings().setCloseTimeExt(gateCloseTimeExt);
	}

	/**
	 * This method returns group of terminal.
	 *
	 * @return group of terminal.
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * This method sets group of terminal.
	 *
	 * @param group to set.
	 */
	public void setGroup(String group) {
		if (group == null)
			return;
		// The group is cut to 16 characters, the width of its field in the layout.
		this.group = TextUtils.setMaxChars(group, GROUP_NAME_SIZE);
	}

	/**
	 * This method returns FTP settings of terminal.
	 *
	 * @return defined settings.
	 */
	public FtpSettings getFtpSettings() {
		return ftpSettings;
	}

	/**
	 * This method sets new FTP settings of terminal.
	 *
	 * @param ftpSettings to set.
	 */
	public void setFtpSettings(FtpSettings ftpSettings) {
		ExtDbTypeUtils.copy(ftpSettings, this.ftpSettings);
	}

	public String getFtpPassword() {
		return getFtpSettings().getFtpPassword();
	}

	public void setFtpPassword(String ftpPassword) {
		getFtpSettings().setFtpPassword(ftpPassword);
	}

	public String getFtpUsername() {
		return getFtpSettings().getFtpUsername();
	}

	public void setFtpUsername(String username) {
		getFtpSettings().setFtpUsername(username);
	}

	public boolean isFtpEnabled() {
		return getFtpSettings().isFtpEnabled();
	}

	public void setFtpEnabled(boolean ftpEnabled) {
		getFtpSettings().setFtpEnabled(ftpEnabled);
	}

	/**
	 * This method returns master IP.
	 *
	 * @return master IP when preset. Empty by default.
	 */
	public String getMasterIp() {
		return masterIp;
	}

	public void setMasterIp(String masterIp) {
		this.masterIp = masterIp;
	}

	@Override
	public TransactionMask getReasonFilter() {
		return reasonFilter;
	}

	public void setReasonFilter(TransactionMask reasonFilter) {
		// The filter is copied, so later changes to the argument do not affect this bean.
		this.reasonFilter.copyFrom(reasonFilter);
	}

	@Override
	public boolean isReasonFilterEnabled() {
		// A transaction type of 0 means the filter is off.
		return getReasonFilter().getTransactionType() != 0;
	}

	@Override
	public boolean isReasonSend() {
		return !flags02.get(FLAGS_02_SEND_REASON);
	}

	public void setReasonSend(boolean reasonSend) {
		flags02.set(FLAGS_02_SEND_REASON, !reasonSend);
	}

}
