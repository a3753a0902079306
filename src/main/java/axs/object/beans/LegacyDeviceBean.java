/*
 * Holds the full configuration of a field terminal and converts it to and from a fixed binary
 * layout in a ByteStore. marshal writes every setting after the superclass block in a set order,
 * unmarshal reads them back in that same order, and getBeanSize must count exactly those bytes.
 * Most setters silently ignore values outside their allowed range or set, so a bad value read from
 * the store leaves the previous setting in place. The device type, together with the link kind
 * (ethernet, modem, otherwise serial), decides the bridge class name, the reported pads, APB
 * forcing and the access-control answer. The reference methods clear bean ids and then resolve
 * them again in two passes during import.
 */
package axs.object.beans;

import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.interfaces.CardController;
import axs.interfaces.CardEncoder;
import axs.interfaces.Debugger;
import axs.interfaces.IBeanCardControl;
import axs.interfaces.db.EthChorusKeyboardKeys;
import axs.interfaces.db.IZoneRelated;
import axs.interfaces.import_export.BeanReferences;
import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.chorus.ChorusConstants;
import axs.object.beans.chorus.SireneCfg;
import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbTypeUtils;
import axs.util.GroupCardEncodingSettings;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.TransactionMask;

/**
 * Reader format and swipe settings are split between the primary and secondary ReaderSettings.
 * Gate and relay settings live in ldgs, and link and terminal settings live in the settings
 * object. Everything else is held in plain fields of this class.
 */
public class LegacyDeviceBean extends AxsBean implements IClassBean, CardController, ChorusConstants, EthChorusKeyboardKeys, IZoneChanger,
    IZoneRelated, ITerminalObject, CardEncoder, IBeanCardControl
{
  private static final long serialVersionUID = -8579970814774004397L;

  /**
   * Default address range. setAddress reads it through getMinAddress and getMaxAddress, so a
   * subclass changes the range by overriding those two methods, not by changing these constants.
   */
  public static final byte MIN_ADDRESS = (byte) 0;
  public static final byte MAX_ADDRESS = (byte) 99;

  /**
   * setLeadingPad and setTrailingPad enforce these bounds. The DEF_ values are only the fields'
   * initial values.
   */
  public static final byte MIN_TRAILING_PAD = (byte) 2;
  public static final byte DEF_TRAILING_PAD = (byte) 2;
  public static final byte MAX_TRAILING_PAD = (byte) 10;
  public static final byte MIN_LEADING_PAD = (byte) 2;
  public static final byte DEF_LEADING_PAD = (byte) 4;
  public static final byte MAX_LEADING_PAD = (byte) 10;

  /**
   * For the types listed in getLeadingPad and getTrailingPad, these values are reported instead of
   * the stored pads when the link is ethernet.
   */
  public static final int ETHCHORUS_LEADING_PAD = 0;
  public static final int ETHCHORUS_TRAILING_PAD = 0;

  /**
   * Range enforced by setFailCounter. 1023 is also the largest value the 10-bit mask 0x03ff in
   * marshal and unmarshal can carry.
   */
  public static final int MIN_FAIL_COUNTER = 1;
  public static final int DEF_FAIL_COUNTER = 1;
  public static final int MAX_FAIL_COUNTER = 1023;

  /**
   * Range enforced by setAnomalyCounter. Values outside 0..120 are dropped.
   */
  public static final byte MIN_ANOMALY_COUNTER = (byte) 0;
  public static final byte MAX_ANOMALY_COUNTER = (byte) 120;

  /**
   * These objects come from overridable factories inside a field initializer. An override
   * therefore runs after the AxsBean constructor but before any subclass field initializer, so it
   * must not read fields of its own class.
   */
  protected final ReaderSettings primary = newPrimaryReaderSettings();
  protected final ReaderSettings secondary = newSecondaryReaderSettings();

  /**
   * 0 means unset, and getGateId then falls back to the inherited id value.
   */
  private int gateId;

  private byte address;
  private int terminalId;
  private int enteringReachedZone;
  private int exitingReachedZone;

  private byte leadingPad = DEF_LEADING_PAD;
  private byte trailingPad = DEF_TRAILING_PAD;
  private byte reasonCyphers = 4;
  private boolean rangeEnabled = true;
  private byte anomalyCounter = 0;

  private boolean automaticCardRecession;
  private int failCounter = DEF_FAIL_COUNTER;
  private boolean fixOnWrongCardLength = true;

  /**
   * Holds the transaction type byte that getTransactionTypeMask and setTransactionTypeMask read
   * and write.
   */
  private TransactionMask transactionMask = new TransactionMask();

  /**
   * Each operating-mode value is also its index into OPERATING_MODES, which toString uses to print
   * the mode by name. For example, 4 prints OPERATING_MODE_CARD_NO_TRANSIT, so the constants and
   * the array must stay in the same order.
   */
  public static final byte OPERATING_MODE_AUTOMATIC = (byte) 0;
  public static final byte OPERATING_MODE_CARD_AND_PIN = (byte) 1;
  public static final byte OPERATING_MODE_CARD_ONLY = (byte) 2;
  public static final byte OPERATING_MODE_PIN_ONLY = (byte) 3;
  public static final byte OPERATING_MODE_CARD_NO_TRANSIT = (byte) 4;
  public static final byte OPERATING_MODE_CARD_OR_CODE = (byte) 5;
  public static final byte OPERATING_MODE_CARD_OR_CODE_AND_PIN = (byte) 6;
  public static final byte OPERATING_MODE_CODE_ONLY = (byte) 7;
  public static final byte OPERATING_MODE_CODE_ONLY_AND_PIN = (byte) 8;

  public static final String[] OPERATING_MODES = {
    "OPERATING_MODE_AUTOMATIC",
    "OPERATING_MODE_CARD_AND_PIN",
    "OPERATING_MODE_CARD_ONLY",
    "OPERATING_MODE_PIN_ONLY",
    "OPERATING_MODE_CARD_NO_TRANSIT",
    "OPERATING_MODE_CARD_OR_CODE",
    "OPERATING_MODE_CARD_OR_CODE_AND_PIN",
    "OPERATING_MODE_CODE_ONLY",
    "OPERATING_MODE_CODE_ONLY_AND_PIN"
  };

  public static final byte ENTRY_EXIT_DEFAULT = (byte) 0;
  public static final byte ENTRY_ONLY = (byte) 1;
  public static final byte EXIT_ONLY = (byte) 2;
  public static final byte ENTRY_EXIT = (byte) 3;
  public static final byte EXIT_ENTRY = (byte) 4;
  public static final byte ENTRY_OR_EXIT = (byte) 5;

  /**
   * Only these values pass setGateModality. isGateHandFree tests for the two HAND_FREE values.
   */
  public static final byte GATE_NO_CONTROL = (byte) 0;
  public static final byte GATE_FLAP_DOOR = (byte) 1;
  public static final byte GATE_TURNSTILE = (byte) 2;
  public static final byte GATE_TURNSTILE_WITH_PHOTOCELL = (byte) 3;
  public static final byte GATE_TURNSTILE_DOUBLE_STATUS = (byte) 4;
  public static final byte GATE_HAND_FREE_SINGLE = (byte) 5;
  public static final byte GATE_HAND_FREE_DOUBLE = (byte) 6;

  /**
   * Bounds checked by setOpenGatePulseTime; 0x63 is 99.
   */
  public static final byte MIN_GATE_OPEN_PULSE_TIME = (byte) (0x00);
  public static final byte MAX_GATE_OPEN_PULSE_TIME = (byte) (0x63);

  /**
   * Bounds checked by setTransitTimeout, also 0 to 99.
   */
  public static final byte MIN_GATE_TRANSIT_TIMEOUT = (byte) (0x00);
  public static final byte MAX_GATE_TRANSIT_TIMEOUT = (byte) (0x63);

  /**
   * PIN digits are packed two per byte as BCD, so six digits take (6 + 1) / 2 = 3 bytes. An odd
   * count rounds up, so five digits would also take 3 bytes.
   */
  public static final int MAX_PIN_LENGTH = 6;
  private static final int MAX_PIN_SIZE = (MAX_PIN_LENGTH + 1) / 2;

  /**
   * setApbModality accepts only these three values.
   */
  public static final byte APB_NO_ZONE_CONTROL = (byte) 0;
  public static final byte APB_ARRIVAL_CONTROL = (byte) 1;
  public static final byte APB_LEAVING_CONTROL = (byte) 2;

  /**
   * PLANT_PIN is the initial pinCode.
   */
  public static final String PLANT_PIN = "000000";
  public static final String USER_PIN = "0000";

  /**
   * setZoneModality accepts only these three values. The field starts at ZONE_64.
   */
  public static final byte ZONE_16 = (byte) 1;
  public static final byte ZONE_32 = (byte) 2;
  public static final byte ZONE_64 = (byte) 3;

  /**
   * Built through the overridable newLegacyDeviceGateSettings. The arguments, in its parameter
   * order, are no gate control, pulse time 1, alarm relay 2, entry relay 2 and exit relay 1.
   */
  protected final LegacyDeviceGateSettings ldgs =
      newLegacyDeviceGateSettings(GATE_NO_CONTROL, (byte) 1, (byte) 2, (byte) 2, (byte) 1);
  private boolean effractionBlockEnabled = false;
  private boolean degradedModeEnabled = true;
  private boolean detectReasonAnomaly = false;
  private byte operatingMode = OPERATING_MODE_CARD_NO_TRANSIT;
  private String pinCode = PLANT_PIN;
  private byte transitTimeout = 5;
  private byte apbModality = APB_NO_ZONE_CONTROL;
  private boolean ldaActionStart;
  /**
   * These instances are final. setBehaviorEntry and setBehaviorExit copy into them rather than
   * replacing them, so a reference obtained from a getter keeps seeing later changes.
   */
  private final TerminalBehavior behaviorEntry = new TerminalBehavior();
  private final TerminalBehavior behaviorExit = new TerminalBehavior();
  private byte zoneModality = ZONE_64;
  private int operativeLocationId = 0;
  private boolean authorizeNonSignificativeOperativeLocation = false;

  private boolean gateForcedOnNullTransaction = false;
  private int pathControlFailureActionId;
  private int pathControlEndingActionId;

  public static final byte DISPLAY_POS_MIN = 0;
  public static final byte DISPLAY_POS_DEF = 0;
  public static final byte DISPLAY_POS_MAX = 40;
  public static final byte DISPLAY_LEN_MIN = 0;
  public static final byte DISPLAY_LEN_DEF = 0;
  public static final byte DISPLAY_LEN_MAX = 16;

  private byte swipeFilterTime = 5;
  private byte readerType = 1;

  /**
   * The array always holds five keys: setFunctions never changes its length. marshal writes all
   * five, and getBeanSize counts FunctionKey.getSize() bytes for each.
   */
  private final FunctionKey functions[] = {
    new FunctionKey((byte) 97, (short) 0, 0),
    new FunctionKey((byte) 98, (short) 0, 0),
    new FunctionKey((byte) 99, (short) 0, 0),
    new FunctionKey((byte) 100, (short) 0, 0),
    new FunctionKey((byte) 53, (short) 0, 0)
  };
  private SireneCfg sirene = new SireneCfg();
  private byte sendTokenTime = 15;
  public static final byte MIN_SEND_TOKEN_TIME = (byte) 5;
  public static final byte MAX_SEND_TOKEN_TIME = (byte) 99;

  // Attributes about the link summarized in LinkSettings and
  // ChorusTerminalSettings utility classes
  private LegacyDeviceSettings settings = new LegacyDeviceSettings();

  private boolean master = false;
  private boolean extendedDataOnRealtimeTransaction = false;

  public static final int MIN_OPEN_TIMEOUT = 1;
  public static final int MAX_OPEN_TIMEOUT = 254;

  public static final int MIN_CONNECT_TIMEOUT = 1;
  public static final int MAX_CONNECT_TIMEOUT = 10;

  public static final int MIN_PROTOCOL_TIMEOUT = 0;
  public static final int MAX_PROTOCOL_TIMEOUT = 254;

  /**
   * Stored as signed bytes. The getters convert them to unsigned ints, so values from 128 up to
   * the 254 limit survive.
   */
  private byte connectTimeout = 10;
  private byte openTimeout = 100;
  private byte protocolTimeout = 127;

  private boolean server = true;
  private boolean oldProtocol = true;

  /**
   * Holds the address as two ASCII digits, refreshed by setAddress and returned as-is by getAddr.
   */
  private byte addr[] = new byte[2];

  /**
   * Only read through getWaitAckTime, which clamps this value and writes the result back.
   */
  private byte waitAckTime;
  private boolean ackDateTimeMsg = true;

  // Extended data, filled by subclasses
  private final static int EXTENDED_SIZE = 6320;
  /**
   * A fixed-size block that marshal writes whole and unmarshal reads whole. Subclasses fill it in
   * marshallExtended and parse it in unmarshallExtended, and getBeanSize counts all EXTENDED_SIZE
   * bytes however many a subclass uses.
   */
  protected final ByteStore extended = new ByteStore(EXTENDED_SIZE);

  private boolean forceResultPass;

  private HttpRequestSettings httpRequestSettings = new HttpRequestSettings();
  private GroupCardEncodingSettings groupCardEncoding = new GroupCardEncodingSettings();

  /**
   * The one-argument isEntry, isExit and isVersusRightLeft overloads pass READER_PRIMARY.
   */
  public static final int READER_PRIMARY = 1;
  public static final int READER_SECONDARY = 2;
  public static final int READER_EXTERNAL = 3;

  /**
   * Delegates with a null status, which getVerifiedStatus turns into a new LegacyDeviceStatus when
   * verification runs.
   */
  public LegacyDeviceBean() {
    this((Status) null);
  }

  /**
   * Turns off the events at indexes 10 and 11 of the event configuration. These are the indexes
   * that isSendHasTransactions and isSendNeedSyncTime read.
   */
  public LegacyDeviceBean(Status status) {
    super(status);
    setSendHasTransactions(false);
    setSendNeedSyncTime(false);
  }

  /**
   * Factory hook called from a field initializer; see the note on primary before overriding it.
   */
  protected ReaderSettings newPrimaryReaderSettings() {
    return new ReaderSettings();
  }

  protected ReaderSettings newSecondaryReaderSettings() {
    return new ReaderSettings();
  }

  /**
   * Reserved bytes at the end of this class's block. They are counted in getBeanSize, added in
   * getTotalFreeSpace, and skipped with store.move at the end of both marshal and unmarshal.
   */
  private int getFreeSpace() {
    return 18;
  }

  @Override
  public int getTotalFreeSpace() {
    // Adds this class's 18 reserved bytes to whatever the superclass reports.
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  /**
   * Must equal the number of bytes marshal writes and unmarshal reads after the superclass block.
   * Each term matches one step there, in the same order. For example, behaviorEntry's 12 bytes are
   * its copyTo parts 0 and 1, and its 6 path-control bytes are part 2. Any change in marshal or
   * unmarshal must be mirrored here.
   */
  @Override
  public int getBeanSize() {
    return super.getBeanSize()
    + 1   // openTimeout
    + 1   // connectTimeout
    + 1   // protocolTimeout
    + 1   // anomalyCounter
    + 1   // transactionTypeMask
    + 4   // gateId
    + 2   // failCounter
    + 2   // free
    + 1   // zoneModality
    + 1   // address
    + 1   // formatId
    + 4   // terminalId
    + 4   // enteringReachedZone
    + 4   // exitingReachedZone
    + 1   // leadingPad
    + 1   // trailingPad
    + 1   // reasonCyphers
    + 1   // flags
    + 4   // cardFormatId
    + 1   // operatingMode
    + 3   // pinCode
    + 1   // swipeConversion
    + 1   // gateModality
    + 1   // openGatePulseTime
    + 1   // transitTimeout
    + 1   // apbModality
    + 12  // behaviorEntry (doors, zones)
    + 32  // linkSettings
    + 1   // releCfg
    + 1   // swipeFilterTime
    + 1   // readerType
    + functions.length * FunctionKey.getSize()
    + SireneCfg.getSize()
    + 1   // sendTokenTime
    + 3   // terminalSettings
    + 1   // secondaryFormatId
    + 4   // secondaryCardFormatId
    + 1   // displayLen
    + 1   // displayPos
    + 1   // waitAckTime
    + 1   // flags
    + EXTENDED_SIZE // extended
    + 4   // operativeLocationId
    + 1   // operative location flags
    + getHttpRequestSettings().getSize()
    + 12  // behaviorExit (doors, zones)
    + GroupCardEncodingSettings.getSize()
    + 6   // behaviorEntry path control
    + 6   // behaviorExit path control
    + 8   // pathControlFailureActionId, pathControlEndingActionId
    + getFreeSpace();
  }

  /**
   * The stream carries no field tags, so the order and width of every write must match unmarshal
   * and getBeanSize exactly. A single shifted field corrupts everything after it.
   */
  @Override
  public final void marshal(ByteStore store) {
    super.marshal(store);
    store.putByte((byte)getOpenTimeout());
    store.putByte((byte)getConnectTimeout());
    store.putByte((byte)getProtocolTimeout());
    store.putByte(getAnomalyCounter());
    store.putByte(getTransactionTypeMask());
    store.putInt(getGateId());
    // Keeps only the low 10 bits and passes the short through MathUtils.swap. unmarshal applies
    // the same swap before masking, so the two sides must change together.
    store.putShort(MathUtils.swap((short)(getFailCounter() & 0x03ff)));
    // Two reserved bytes, matching the free entry in getBeanSize and the move(2) in unmarshal.
    store.move(2);
    store.putByte(getZoneModality());
    store.putByte(getAddress());
    store.putByte(getFormatId());
    store.putInt(getTerminalId());
    store.putInt(getEnteringReachedZone());
    store.putInt(getExitingReachedZone());
    store.putByte(getLeadingPad());
    store.putByte(getTrailingPad());
    store.putByte(getReasonCyphers());
    // Packs eight booleans into one byte using setBit indexes 0 to 7, from rangeEnabled at 0 up to
    // automaticCardRecession at 7. unmarshal reads each flag back with getBit at the same index.
    store.putByte((byte)
        TextUtils.setBit((byte)
            TextUtils.setBit((byte)
                TextUtils.setBit((byte)
                    TextUtils.setBit((byte)
                        TextUtils.setBit((byte)
                            TextUtils.setBit((byte)
                                TextUtils.setBit((byte)
                                    TextUtils.setBit((byte)0, 0, isRangeEnabled()),
                                    1, isEffractionBlockEnabled()),
                                2, isDegradedModeEnabled()),
                            3, isLdaActionStart()),
                        4, isOldProtocol()),
                    5, isServer()),
                6, isAckDateTimeMsg()),
            7, isAutomaticCardRecession()));
    store.putInt(getCardFormatId());
    store.putByte(getOperatingMode());
    // The PIN is written as BCD into MAX_PIN_SIZE bytes, and unmarshal reads back the same byte
    // count.
    store.putBCD(getPinCode(), MAX_PIN_SIZE);
    store.putByte(getSwipeConversion());
    store.putByte(getGateModality());
    store.putByte(getOpenGatePulseTime());
    store.putByte(getTransitTimeout());
    store.putByte(getApbModality());
    // Parts 0 and 1 of the entry behavior go here. Part 2, its path control, is written much
    // later, after the group card encoding, and the exit behavior's parts 0 and 1 follow the HTTP
    // settings.
    getBehaviorEntry().copyTo(store, 0);
    getBehaviorEntry().copyTo(store, 1);
    getLinkSettings().copyTo(store);
    // The three relay settings are packed into one byte by getReleCfg.
    store.putByte(getReleCfg());
    store.putByte(getSwipeFilterTime());
    store.putByte(getReaderType());

    // All five keys are written in array order. setFunctions never stores null, so every slot can
    // be marshalled.
    for (int i = 0; i < functions.length; ++i) {
      functions[i].marshal(store);
    }
    sirene.marshal(store);
    store.putByte(getSendTokenTime());
    getTerminalSettings().copyTo(store);
    store.putByte(getSecondaryFormatId());
    store.putInt(getSecondaryCardFormatId());
    store.putByte(getDisplayCardCodeLength());
    store.putByte(getDisplayCardCodePosition());
    store.putByte(getWaitAckTime());
    // Second flag byte. Bits 0 and 3 receive the negation of fixOnWrongCardLength and
    // detectReasonAnomaly. With the defaults (true and false), false goes to index 0 and true to
    // index 3, and unmarshal negates them back.
    store.putByte((byte)
        TextUtils.setBit((byte) TextUtils.setBit((byte) TextUtils.setBit((byte) TextUtils.setBit(
            (byte) TextUtils.setBit((byte) TextUtils.setBit((byte)0,
                0, !isFixOnWrongCardLength()),
                1, isMaster()),
                2, isExtendedDataOnRealtimeTransaction()),
                3, !isDetectReasonAnomaly()),
                4, isGateForcedOnNullTransaction()),
                5, isForceResultPass()));

    // Lets a subclass fill extended before its whole array is copied into the store. Without an
    // override, the array is written as it stands.
    marshallExtended();
    store.write(extended.array());
    store.putInt(getOperativeLocationId());
    // Only bit 0 of this byte is used, for the non-significant operative location flag.
    store.putByte((byte) TextUtils.setBit((byte)(0), 0, isAuthorizeNonSignificativeOperativeLocation()));
    getHttpRequestSettings().copyTo(store);
    getBehaviorExit().copyTo(store, 0);
    getBehaviorExit().copyTo(store, 1);
    getGroupCardEncoding().copyTo(store);
    getBehaviorEntry().copyTo(store, 2);
    getBehaviorExit().copyTo(store, 2);
    store.putInt(getPathControlFailureActionId());
    store.putInt(getPathControlEndingActionId());

    // Skips the reserved tail so the end of the block lines up with getBeanSize.
    store.move(getFreeSpace());
  }

  /**
   * A null status becomes a new LegacyDeviceStatus. Any other status is passed to
   * StatusUtils.getVerifiedStatus.
   */
  @Override
  protected final Status getVerifiedStatus(Status status) {
    return (status == null) ? new LegacyDeviceStatus() :
      StatusUtils.getVerifiedStatus(status);
  }

  /**
   * Reads the settings in exactly the order marshal wrote them. Values go through the
   * range-checking setters, so an out-of-range byte leaves that setting unchanged instead of
   * failing. For example, a stored zone modality of 0 is not ZONE_16, 32 or 64, so the current
   * ZONE_64 stays.
   */
  @Override
  public final void unmarshal(ByteStore store) {
    super.unmarshal(store);

    verifyStatus();

    // The bytes are widened to unsigned ints so stored values 128 to 254 pass the setters' checks.
    // A stored 255 is outside every timeout range and is dropped.
    setOpenTimeout(MathUtils.getUnsignedByte(store.getByte()));
    setConnectTimeout(MathUtils.getUnsignedByte(store.getByte()));
    setProtocolTimeout(MathUtils.getUnsignedByte(store.getByte()));
    setAnomalyCounter(store.getByte());
    setTransactionTypeMask(store.getByte());
    setGateId(store.getInt());
    // Swaps and then masks to 10 bits, mirroring marshal. A result of 0 is below MIN_FAIL_COUNTER
    // and is ignored.
    setFailCounter(MathUtils.swap(store.getShort()) & 0x03ff);
    store.move(2);
    setZoneModality(store.getByte());
    setAddress(store.getByte());
    setFormatId(store.getByte());
    setTerminalId(store.getInt());
    setEnteringReachedZone(store.getInt());
    setExitingReachedZone(store.getInt());
    setLeadingPad(store.getByte());
    setTrailingPad(store.getByte());
    setReasonCyphers(store.getByte());
    // Uses the same bit indexes as the first flag byte in marshal.
    final byte syncMask = store.getByte();
    setRangeEnabled(TextUtils.getBit(syncMask, 0));
    setEffractionBlockEnabled(TextUtils.getBit(syncMask, 1));
    setDegradedModeEnabled(TextUtils.getBit(syncMask, 2));
    setLdaActionStart(TextUtils.getBit(syncMask, 3));
    setOldProtocol(TextUtils.getBit(syncMask, 4));
    setServer(TextUtils.getBit(syncMask, 5));
    setAckDateTimeMsg(TextUtils.getBit(syncMask, 6));
    setAutomaticCardRecession(TextUtils.getBit(syncMask, 7));
    setCardFormatId(store.getInt());
    setOperatingMode(store.getByte());
    setPinCode(store.getBCD(MAX_PIN_SIZE));
    setSwipeConversion(store.getByte());
    setGateModality(store.getByte());
    setOpenGatePulseTime(store.getByte());
    setTransitTimeout(store.getByte());
    setApbModality(store.getByte());
    // Behavior parts are read at the same points where marshal writes them, including the two
    // part-2 reads after the group card encoding.
    getBehaviorEntry().set(store, 0);
    getBehaviorEntry().set(store, 1);
    getLinkSettings().set(store);
    setReleCfg(store.getByte());
    setSwipeFilterTime(store.getByte());
    setReaderType(store.getByte());

    for (int i = 0; i < functions.length; ++i) {
      functions[i].unmarshal(store);
    }
    sirene.unmarshal(store);
    setSendTokenTime(store.getByte());
    getTerminalSettings().set(store);
    setSecondaryFormatId(store.getByte());
    setSecondaryCardFormatId(store.getInt());
    setDisplayCardCodeLength(store.getByte());
    setDisplayCardCodePosition(store.getByte());
    setWaitAckTime(store.getByte());
    // Bits 0 and 3 are negated back into fixOnWrongCardLength and detectReasonAnomaly.
    final byte statusMask = store.getByte();
    setFixOnWrongCardLength(!TextUtils.getBit(statusMask, 0));
    setMaster(TextUtils.getBit(statusMask, 1));
    setExtendedDataOnRealtimeTransaction(TextUtils.getBit(statusMask, 2));
    setDetectReasonAnomaly(!TextUtils.getBit(statusMask, 3));
    setGateForcedOnNullTransaction(TextUtils.getBit(statusMask, 4));
    setForceResultPass(TextUtils.getBit(statusMask, 5));
    // The raw extended block is loaded first, and then unmarshallExtended lets a subclass parse
    // it.
    store.read(extended.array());
    unmarshallExtended();
    setOperativeLocationId(store.getInt());
    setAuthorizeNonSignificativeOperativeLocation(TextUtils.getBit(store.getByte(), 0));
    getHttpRequestSettings().set(store);
    getBehaviorExit().set(store, 0);
    getBehaviorExit().set(store, 1);
    getGroupCardEncoding().set(store);
    getBehaviorEntry().set(store, 2);
    getBehaviorExit().set(store, 2);
    setPathControlFailureActionId(store.getInt());
    setPathControlEndingActionId(store.getInt());

    store.move(getFreeSpace());

    // Runs after everything is read, because it depends on the type and link settings loaded
    // above. Behaviors read for a type without APB support have APB switched off here.
    forceApbControls(getBehaviorEntry());
    forceApbControls(getBehaviorExit());

  }

  /**
   * Maps the device type, and for many types the link kind, to a bridge class name. The ethernet
   * check comes first, then modem, otherwise a serial variant. Chorus falls back to plain Chorus,
   * and an unlisted type falls back to Cantor. For example, an X3 on a modem link gives DialupX1,
   * and the same X3 on neither ethernet nor modem gives SerialX1.
   */
  @Override
  public String getClassName() {

    verifyStatus();
    switch(getType()) {
      case TYPE_TLA_DEVICE:
        return "axs.field.bridge.tla.Tla";

      case TYPE_ARCO_DEVICE:
        return "axs.field.bridge.tla.Arco";

      case TYPE_TCA_DEVICE:
        return "axs.field.bridge.tla.Tca";

      case TYPE_ETHCHORUS_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.chorus.EthChorus";
        } else if (isModemLink()) {
          return "axs.field.bridge.chorus.DialupChorus";
        }
        return "axs.field.bridge.chorus.Chorus";

      case TYPE_XIO:
        return "axs.field.bridge.x1.Xio";


      case TYPE_BIOLOCK_DEVICE:
        return "axs.field.bridge.biolock.BioLock";

      case TYPE_SIKU:
        if (isEthernetLink()) {
          return "axs.field.bridge.siku.EthSiku";
        } else if (isModemLink()) {
          return "axs.field.bridge.siku.ModemSiku";
        } else {
          return "axs.field.bridge.siku.SerialSiku";
        }

      case TYPE_TOTEM_DEVICE:
        return "axs.field.bridge.totem.TotemBridge";

      case TYPE_FT_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.chorus.FtDevice";
        } else if (isModemLink()) {
          return "axs.field.bridge.chorus.DialupFT";
        } else {
          return "axs.field.bridge.chorus.Chorus";
        }

      case TYPE_TSTA31_DEVICE:
        return "axs.field.bridge.chorus.TsTa31";

      case TYPE_ZTA5K:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.Zta5K";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_ZTA5:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.Zta5";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X3:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X3";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_SUPERTRAX_LITE:
        return "axs.field.bridge.x1.SuperTraxLite";

      case TYPE_X2_BIO:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X2Bio";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X7:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X7";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_SUPERMAXPLUS_DEVICE:
        return "axs.field.bridge.tmc.SuperMaxPlus";

      case TYPE_SUPERMAX_DEVICE:
        return "axs.field.bridge.tmc.SuperMax";

      case TYPE_ULTRAMAX_DEVICE:
        return "axs.field.bridge.tmc.UltraMax";

      case TYPE_MAXGATE_DEVICE:
        return "axs.field.bridge.tmc.MaxGate";

      case TYPE_TRAXGATE_DEVICE:
        return "axs.field.bridge.tmc.TraxGate";

      case TYPE_ZTA5_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.Zta5Multigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X0_DEVICE_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X0Multigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X1_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X1";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_ISOTECH_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.isotech.EthIsoTech";
        } else if (isModemLink()) {
          return "axs.field.bridge.isotech.ModemIsoTech";
        } else {
          return "axs.field.bridge.isotech.SerialIsoTech";
        }

      case TYPE_SUPERGLASS4:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.SuperGlass4";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X0_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X0";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_SECURITY_X1:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.SecurityX1";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_ZTA5K_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.Zta5KMultigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_IDOOR:
        return "axs.field.bridge.x1.IDoor";
      case TYPE_IDOOR_PLUS:
        return "axs.field.bridge.x1.IDoorPlus";
      case TYPE_SUPERTRAX_LITE_MULTIGATE:
        return "axs.field.bridge.x1.SuperTraxLiteMultigate";
      case TYPE_SUPERGLASS4_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.SuperGlass4Multigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X3_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X3Multigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_X3_BIO_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.X3BioMultigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_AX_DOOR_MULTIGATE:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.AxDoorMultigate";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_AX_DOOR:
        if (isEthernetLink()) {
          return "axs.field.bridge.x1.AxDoor";
        } else if (isModemLink()) {
          return "axs.field.bridge.x1.DialupX1";
        } else {
          return "axs.field.bridge.x1.SerialX1";
        }

      case TYPE_KEYWATCHER_DEVICE:
        return "axs.field.bridge.keys.KeyWatcher";

      case TYPE_TRAX_DEVICE:
        if (isModemLink()) {
          return "axs.field.bridge.tmc.TraxModem";
        } else {
          return "axs.field.bridge.tmc.TraxTerminal";
        }

      case TYPE_CHORUS3270_DEVICE:
        return "axs.field.bridge.chorus3270.Chorus3270";

      case TYPE_INFOTRAX_DEVICE:
        return "axs.field.bridge.tmc.InfoTrax";

      case TYPE_ULTRAX_DEVICE:
        if (isModemLink()) {
          return "axs.field.bridge.tmc.UltraxModem";
        } else {
          return "axs.field.bridge.tmc.Ultrax";
        }

      case TYPE_SUPERTRAX_DEVICE:
        if (isModemLink()) {
          return "axs.field.bridge.tmc.SuperTraxModem";
        } else {
          return "axs.field.bridge.tmc.SuperTrax";
        }

      case TYPE_ISOCLASS_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.isotech.EthIsoClass";
        } else if (isModemLink()) {
          return "axs.field.bridge.isotech.ModemIsoClass";
        } else {
          return "axs.field.bridge.isotech.SerialIsoClass";
        }

      case TYPE_GONGP3_DEVICE:
        if (isEthernetLink()) {
          return "axs.field.bridge.gong.EthGong";
        } else if (isModemLink()) {
          return "axs.field.bridge.gong.ModemGong";
        } else {
          return "axs.field.bridge.gong.SerialGong";
        }

      default:
        return "axs.field.bridge.cantor.Cantor";
    }
  }

  /**
   * Lists this class's fields, showing operatingMode by name through OPERATING_MODES, and then
   * appends the superclass's own text.
   */
  @Override
  public String toString() {
    return new StringBuilder().append("\n\t").append("{")
        .append(LegacyDeviceBean.class.getName()).append(":[").append("address=").append(getAddress())
        .append(",linkSettings=").append(getLinkSettings())
        .append(",terminalSettings=").append(getTerminalSettings())
        .append(",gateId=").append(getGateId())
        .append(",terminalId=").append(getTerminalId())
        .append(",behavior.entry=").append(getBehaviorEntry())
        .append(",behavior.exit=").append(getBehaviorExit())
        .append(",transactionTypeMask=").append(getTransactionTypeMask())
        .append(",cardFormatId=").append(getCardFormatId())
        .append(",formatId=").append(getFormatId())
        .append(",secondaryCardFormatId=").append(getSecondaryCardFormatId())
        .append(",secondaryFormatId=").append(getSecondaryFormatId())
        .append(",rangeEnabled=").append(isRangeEnabled())
        .append(",leadingPad=").append(getLeadingPad())
        .append(",trailingPad=").append(getTrailingPad())
        .append(",reasonCyphers=").append(getReasonCyphers())
        .append(",detectReasonAnomaly=").append(isDetectReasonAnomaly())
        .append(",enteringReachedZone=").append(getEnteringReachedZone())
        .append(",exitingReachedZone=").append(getExitingReachedZone())
        .append(",anomalyCounter=").append(getAnomalyCounter())
        .append(",hasTransactionSupported=").append(isHasTransactionSupported())
        .append(",openTimeout=").append(getOpenTimeout())
        .append(",connectTimeout=").append(getConnectTimeout())
        .append(",protocolTimeout=").append(getProtocolTimeout())
        .append(",oldProtocol=").append(isOldProtocol())
        .append(",server=").append(isServer())
        .append(",automaticCardRecession=").append(isAutomaticCardRecession())
        .append(",failCounter=").append(getFailCounter())
        .append(",fixOnWrongCardLength=").append(isFixOnWrongCardLength())
        .append(",displayLen=").append(getDisplayCardCodeLength())
        .append(",displayPos=").append(getDisplayCardCodePosition())
        .append(",master=").append (isMaster())
        .append(",authorizeNonSignificativeOperativeLocation=").append(isAuthorizeNonSignificativeOperativeLocation())
        .append(",operativeLocationId=").append(getOperativeLocationId())
        .append(",gateForcedOnNullTransaction=").append(isGateForcedOnNullTransaction())
        .append(",operatingMode=").append(TextUtils.getString(OPERATING_MODES, getOperatingMode()))
        .append(",groupCardEncodingSettings=").append(getGroupCardEncoding())
        .append(",pathControlFailureActionId=").append(getPathControlFailureActionId())
        .append(",pathControlEndingActionId=").append(getPathControlEndingActionId())
        .append(",free=").append(getFreeSpace()).append("]}").append(super.toString()).toString();
  }

  /**
   * Returns false for this class.
   */
  public boolean isBiometric() {
    return false;
  }

  /**
   * Get the gate ID: if not set, it is equal to device ID.
   * @return Gate ID.
   */
  @Override
  public int getGateId() {
    return (gateId > 0) ? gateId : id;
  }

  /**
   * Set the gate ID: if set to 0, it puts the gate ID equal to the device ID.
   * @param gateId Gate ID.
   */
  public void setGateId(int gateId) {
    // Negative ids are ignored and the previous value stays. 0 is stored and makes getGateId fall
    // back.
    if (gateId >= 0) {
      this.gateId = gateId;
    }
  }

  @Override
  public int getParentId() {
    // The parent id is the net device id.
    return getNetDeviceId();
  }

  @Override
  public byte getTransactionTypeMask() {
    return getTransactionMask().getTransactionType();
  }

  public void setTransactionTypeMask(byte transactionTypeMask) {
    getTransactionMask().setTransactionType(transactionTypeMask);
  }

  public void setClassName(String className) {
    // It has no effect: the class is deducted on the base of the device
    // type
  }

  /**
   * The primary format is at index 0 and the secondary at index 1, the same mapping
   * getFormatId(int) uses.
   */
  public byte[] getFormatIdArray() {
    byte[] formatidarray = {getFormatId(), getSecondaryFormatId()};
    return formatidarray;
  }

  public byte getFormatId() {
    return primary.getFormatId();
  }

  public void setFormatId(byte formatId) {
    primary.setFormatId(formatId);
  }

  public byte getSecondaryFormatId(){
    return secondary.getFormatId();
  }

  public void setSecondaryFormatId(byte formatId){
    secondary.setFormatId(formatId);
  }

  public byte getExtFormatId() {
    return 0;
  }

  public int getExtCardFormatId() {
    return 0;
  }

  public int getTerminalId() {
    return terminalId;
  }

  public void setTerminalId(int terminalId) {
    // Negative ids are ignored and the previous value stays.
    if (terminalId >= 0) {
      this.terminalId = terminalId;
    }
  }

  public boolean isVersusRightLeft(boolean martyrEnabled) {
    return isVersusRightLeft(READER_PRIMARY, martyrEnabled);
  }

  /**
   * Maps the swipe conversion code to a boolean: 1 is true and 2 is false. 3 and 5 are true unless
   * martyrEnabled is set, 4 is true only when it is set, and any other code is false. For example,
   * code 4 with martyrEnabled false gives false.
   */
  public boolean isVersusRightLeft(int readerIndex, boolean martyrEnabled) {
    switch(getSwipeConversion(readerIndex)) {
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return !martyrEnabled;
      case 4:
        return martyrEnabled;
      case 5:
        return !martyrEnabled;
      default:
        return false;
    }
  }

  public boolean isEntry(boolean martyrEnabled) {
    return isEntry(READER_PRIMARY, martyrEnabled);
  }

  /**
   * Uses the same mapping from swipe conversion and martyr flag as isVersusRightLeft.
   */
  public boolean isEntry(int readerIndex, boolean martyrEnabled) {
    switch(getSwipeConversion(readerIndex)) {
      case 1:
        return true;
      case 2:
        return false;
      case 3:
        return !martyrEnabled;
      case 4:
        return martyrEnabled;
      case 5:
        return !martyrEnabled;
      default:
        return false;
    }
  }

  public boolean isEntry() {
    return isEntry(READER_PRIMARY);
  }

  /**
   * Every conversion except 2 counts as entry, while isExit counts every value except 1 as exit.
   * Codes 3 to 5 are therefore both entry and exit.
   */
  public boolean isEntry(int readerIndex) {
    return getSwipeConversion(readerIndex) == 2 ? false : true;
  }

  public boolean isExit() {
    return isExit(READER_PRIMARY);
  }

  public boolean isExit(int readerIndex) {
    return getSwipeConversion(readerIndex) == 1 ? false : true;
  }

  @Override
  public int getArrivalZoneId(boolean martyrMode) {
    // In martyr mode the arrival zone is the entering zone. Otherwise it is the exiting zone, and
    // getLeaveZoneId returns the opposite one.
    return (martyrMode) ? getEnteringReachedZone() : getExitingReachedZone();
  }

  @Override
  public int getEnteringReachedZone() {
    return enteringReachedZone;
  }

  @Override
  public int getLeaveZoneId(boolean martyrMode) {
    return (martyrMode) ? getExitingReachedZone() : getEnteringReachedZone();
  }

  @Override
  public int getExitingReachedZone() {
    return exitingReachedZone;
  }

  public void setEnteringReachedZone(int enteringReachedZone) {
    this.enteringReachedZone = enteringReachedZone;
  }

  public void setExitingReachedZone(int exitingReachedZone) {
    this.exitingReachedZone = exitingReachedZone;
  }

  public byte getAddress() {
    return address;
  }

  /**
   * Values outside getMinAddress..getMaxAddress are ignored, leaving both address and addr
   * unchanged. An accepted value is also written to addr as two ASCII digits: 47 gives '4','7' and
   * 5 gives '0','5'.
   */
  public final void setAddress(byte address) {
    if (getMinAddress() <= address && address <= getMaxAddress()) {
      this.address = address;
      addr[0] = (byte) ('0' + this.address / 10);
      addr[1] = (byte) ('0' + this.address % 10);
    }
  }
  protected byte getMinAddress() {
    return MIN_ADDRESS;
  }

  protected byte getMaxAddress() {
    return MAX_ADDRESS;
  }

  public byte getPad() {
    // The larger of the two reported pads, so it includes the ethernet override. The defaults give
    // max(4, 2) = 4, while an ethernet X1 gives 0.
    return (byte)Math.max(getLeadingPad(), getTrailingPad());
  }

  public byte getLeadingPad() {
    // For the listed types on an ethernet link, ETHCHORUS_LEADING_PAD is reported whatever the
    // stored value is. Every other case returns the stored leadingPad.
    switch(getType()) {
      case TYPE_ETHCHORUS_DEVICE:
      case TYPE_FT_DEVICE:
      case TYPE_CHORUS3270_DEVICE:
      case TYPE_TSTA31_DEVICE:
      case TYPE_X1_DEVICE:
      case TYPE_GONGP3_DEVICE:
      case TYPE_SUPERTRAX_LITE:
      case TYPE_X0_DEVICE:
      case TYPE_SECURITY_X1:
      case TYPE_AX_DOOR:
      case TYPE_ISOTECH_DEVICE:
      case TYPE_ISOCLASS_DEVICE:
      case TYPE_SUPERGLASS4:
      case TYPE_X3:
      case TYPE_ZTA5:
      case TYPE_ZTA5K:
      case TYPE_XIO:
      case TYPE_SIKU:
      case TYPE_AX_DOOR_MULTIGATE:
      case TYPE_X0_DEVICE_MULTIGATE:
      case TYPE_X3_MULTIGATE:
      case TYPE_SUPERTRAX_LITE_MULTIGATE:
      case TYPE_SUPERGLASS4_MULTIGATE:
      case TYPE_X7:
      case TYPE_X2_BIO:
      case TYPE_X3_BIO_MULTIGATE:
      case TYPE_ZTA5_MULTIGATE:
      case TYPE_ZTA5K_MULTIGATE:
      case TYPE_IDOOR:
      case TYPE_IDOOR_PLUS:
        return isEthernetLink() ? ETHCHORUS_LEADING_PAD : leadingPad;
      default:
        return leadingPad;
    }
  }

  public byte getTrailingPad() {
    // Uses the same type list and ethernet rule as getLeadingPad, reporting ETHCHORUS_TRAILING_PAD
    // instead.
    switch(getType()) {
      case TYPE_ETHCHORUS_DEVICE:
      case TYPE_FT_DEVICE:
      case TYPE_CHORUS3270_DEVICE:
      case TYPE_TSTA31_DEVICE:
      case TYPE_X1_DEVICE:
      case TYPE_GONGP3_DEVICE:
      case TYPE_SUPERTRAX_LITE:
      case TYPE_X0_DEVICE:
      case TYPE_SECURITY_X1:
      case TYPE_AX_DOOR:
      case TYPE_ISOTECH_DEVICE:
      case TYPE_ISOCLASS_DEVICE:
      case TYPE_SUPERGLASS4:
      case TYPE_X3:
      case TYPE_ZTA5:
      case TYPE_ZTA5K:
      case TYPE_XIO:
      case TYPE_SIKU:
      case TYPE_AX_DOOR_MULTIGATE:
      case TYPE_X0_DEVICE_MULTIGATE:
      case TYPE_X3_MULTIGATE:
      case TYPE_SUPERTRAX_LITE_MULTIGATE:
      case TYPE_SUPERGLASS4_MULTIGATE:
      case TYPE_X7:
      case TYPE_X2_BIO:
      case TYPE_X3_BIO_MULTIGATE:
      case TYPE_ZTA5_MULTIGATE:
      case TYPE_ZTA5K_MULTIGATE:
      case TYPE_IDOOR:
      case TYPE_IDOOR_PLUS:
        return isEthernetLink() ? ETHCHORUS_TRAILING_PAD : trailingPad;
      default:
        return trailingPad;
    }
  }

  public void setLeadingPad(byte leadingPad) {
    // Values outside 2..10 are ignored and the previous pad stays.
    if (leadingPad >= MIN_LEADING_PAD && leadingPad <= MAX_LEADING_PAD) {
      this.leadingPad = leadingPad;
    }
  }

  public void setTrailingPad(byte trailingPad) {
    if (trailingPad >= MIN_TRAILING_PAD && trailingPad <= MAX_TRAILING_PAD) {
      this.trailingPad = trailingPad;
    }
  }

  public byte getReasonCyphers() {
    return reasonCyphers;
  }

  public void setReasonCyphers(byte reasonCyphers) {
    this.reasonCyphers = reasonCyphers;
  }

  public byte[] getAddr() {
    // Returns the field itself, and setAddress rewrites it in place, so a caller holding it sees
    // later address changes.
    return addr;
  }

  /**
   * Event flags are kept by index in the inherited event configuration. Each getter and setter
   * pair below must use the same index, for example 18 for the tamper alarm.
   */
  public boolean isSendTamperAlarm() {
    return getEventCfg().getSend(18);
  }

  public boolean isSendHasTransactions() {
    return getEventCfg().getSend(10);
  }

  public boolean isSendNeedSyncTime() {
    return getEventCfg().getSend(11);
  }

  public boolean isSendDebugActivated() {
    return getEventCfg().getSend(5);
  }

  public boolean isSendDeepDebugActivated() {
    return getEventCfg().getSend(6);
  }

  public void setSendTamperAlarm(boolean enabled) {
    getEventCfg().setSend(18, enabled);
  }

  public void setSendHasTransactions(boolean enabled) {
    getEventCfg().setSend(10, enabled);
  }

  public void setSendNeedSyncTime(boolean enabled) {
    getEventCfg().setSend(11, enabled);
  }

  public void setSendDebugActivated(boolean enabled) {
    getEventCfg().setSend(5, enabled);
  }

  public void setSendDeepDebugActivated(boolean enabled) {
    getEventCfg().setSend(6, enabled);
  }

  public void setSendOutOfOrder(boolean enabled) {
    getEventCfg().setSend(19, enabled);
  }

  public boolean isSendOutOfOrder() {
    return getEventCfg().getSend(19);
  }

  @Override
  public boolean isRangeEnabled() {
    return rangeEnabled;
  }

  public void setRangeEnabled(boolean rangeEnabled) {
    this.rangeEnabled = rangeEnabled;
  }

  public int getCardFormatId() {
    return primary.getCardFormatId();
  }

  public void setCardFormatId(int cardFormatId) {
    primary.setCardFormatId(cardFormatId);
  }

  public int getSecondaryCardFormatId() {
    return secondary.getCardFormatId();
  }

  public void setSecondaryCardFormatId(int cardFormatId) {
    secondary.setCardFormatId(cardFormatId);
  }

  public boolean isEffractionBlockEnabled() {
    return effractionBlockEnabled;
  }

  @Override
  public boolean isDegradedModeEnabled() {
    return degradedModeEnabled;
  }

  /**
   * Gate and relay values are kept in ldgs rather than in fields of this class.
   */
  public byte getGateModality() {
    return ldgs.getGateModality();
  }

  public boolean isGateHandFree() {
    // True only for GATE_HAND_FREE_SINGLE and GATE_HAND_FREE_DOUBLE.
    byte gateModality = getGateModality();
    return gateModality == GATE_HAND_FREE_SINGLE
        || gateModality == GATE_HAND_FREE_DOUBLE;
  }

  public byte getOpenGatePulseTime() {
    return ldgs.getOpenGatePulseTime();
  }

  public byte getOperatingMode() {
    return operatingMode;
  }

  public String getPinCode() {
    return pinCode;
  }

  public byte getSwipeConversion() {
    return primary.getSwipeConversion();
  }

  public byte getSwipeConversion(int readerIndex) {
    return primary.getSwipeConversion();
  }

  public byte getTransitTimeout() {
    return transitTimeout;
  }

  public byte getApbModality() {
    return apbModality;
  }

  public void setEffractionBlockEnabled(boolean effractionBlockEnabled) {
    this.effractionBlockEnabled = effractionBlockEnabled;
  }

  public void setDegradedModeEnabled(boolean degradedModeEnabled) {
    this.degradedModeEnabled = degradedModeEnabled;
  }

  public void setGateModality(byte gateModality) {
    // Only the GATE_ constants reach the store call; each case falls through to the break. Any
    // other value leaves the modality unchanged.
    switch (gateModality) {
      case GATE_NO_CONTROL:
      case GATE_FLAP_DOOR:
      case GATE_TURNSTILE:
      case GATE_TURNSTILE_WITH_PHOTOCELL:
      case GATE_TURNSTILE_DOUBLE_STATUS:
      case GATE_HAND_FREE_SINGLE:
      case GATE_HAND_FREE_DOUBLE:
        ldgs.setGateModality(gateModality);
      default:
        break;
    }
  }

  public void setOpenGatePulseTime(byte openGatePulseTime) {
    // Only 0 to 99 are accepted; anything else is ignored.
    if (openGatePulseTime >= MIN_GATE_OPEN_PULSE_TIME &&
        openGatePulseTime <= MAX_GATE_OPEN_PULSE_TIME)
    {
      ldgs.setOpenGatePulseTime(openGatePulseTime);
    }
  }

  public void setOperatingMode(byte operatingMode) {
    // Only the nine OPERATING_MODE_ values are stored; any other value is ignored.
    switch(operatingMode) {
      case OPERATING_MODE_AUTOMATIC:
      case OPERATING_MODE_CARD_AND_PIN:
      case OPERATING_MODE_CARD_ONLY:
      case OPERATING_MODE_PIN_ONLY:
      case OPERATING_MODE_CARD_NO_TRANSIT:
      case OPERATING_MODE_CARD_OR_CODE:
      case OPERATING_MODE_CARD_OR_CODE_AND_PIN:
      case OPERATING_MODE_CODE_ONLY:
      case OPERATING_MODE_CODE_ONLY_AND_PIN:
        this.operatingMode = operatingMode;
      default:
        break;
    }
  }

  public void setPinCode(String pinCode) {
    // Validated through TlaDeviceBean.verifyNumericString with the six-digit limit. The result is
    // what marshal packs as BCD.
    this.pinCode = TlaDeviceBean.verifyNumericString(pinCode, MAX_PIN_LENGTH);
  }

  public void setSwipeConversion(byte swipeConversion) {
    // Only codes 1 to 5 are stored on the primary reader. isEntry, isExit and isVersusRightLeft
    // decode them.
    switch(swipeConversion) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
        primary.setSwipeConversion(swipeConversion);
      default:
        break;
    }
  }

  public void setApbModality(byte apbModality) {
    // Only the three APB_ values are stored; any other value is ignored.
    switch(apbModality) {
      case APB_NO_ZONE_CONTROL:
      case APB_ARRIVAL_CONTROL:
      case APB_LEAVING_CONTROL:
        this.apbModality = apbModality;
      default:
        break;
    }
  }

  public void setTransitTimeout(byte transitTimeout) {
    // Only 0 to 99 are accepted; anything else is ignored.
    if (transitTimeout >= MIN_GATE_TRANSIT_TIMEOUT && transitTimeout <= MAX_GATE_TRANSIT_TIMEOUT) {
      this.transitTimeout = transitTimeout;
    }
  }

  public byte getEffractionBlockCode() {
    // ASCII '1' when enabled and '2' otherwise. getDegradedModeCode uses the same encoding.
    return isEffractionBlockEnabled() ? (byte) '1' : (byte) '2';
  }

  public byte getDegradedModeCode() {
    return isDegradedModeEnabled()? (byte) '1' : (byte) '2';
  }

  @Override
  public TerminalBehavior getBehaviorEntry() {
    return behaviorEntry;
  }

  @Override
  public TerminalBehavior getBehaviorExit() {
    return behaviorExit;
  }

  @Override
  public ITerminalBehavior getITerminalBehavior() {
    // The entry behavior stands in for the terminal behavior, so isApbDropZone reads the entry
    // side.
    return getBehaviorEntry();
  }

  @Override
  public boolean isPinNecessary() {
    // Derived from operatingMode through isPinMode. CARD_AND_PIN gives true, while the default
    // CARD_NO_TRANSIT gives false.
    return isPinMode(getOperatingMode());
  }

  @Override
  public boolean isLdaActionStart() {
    return ldaActionStart;
  }

  public void setLdaActionStart(boolean ldaActionStart) {
    this.ldaActionStart = ldaActionStart;
  }

  /**
   * Copies the given behavior into the existing entry or exit instance, then reapplies the APB
   * rule to it. null is ignored and the current values stay.
   */
  private void setBehavior(TerminalBehavior behavior, boolean isEntry) {
    if (behavior != null) {
      TerminalBehavior current = isEntry ? getBehaviorEntry() : getBehaviorExit();
      ExtDbTypeUtils.copy(behavior, current);
      forceApbControls(current);
    }
  }
  public void setBehaviorEntry(TerminalBehavior behaviorEntry) {
    setBehavior(behaviorEntry, true);
  }

  public void setBehaviorExit(TerminalBehavior behaviorExit) {
    setBehavior(behaviorExit, false);
  }

  private void forceApbControls(TerminalBehavior behavior) {
    // For types where isApbControlDisabled is true, clears APB and calls setApbLunchDisabled on
    // the behavior, whatever was copied or read into it.
    if (isApbControlDisabled()) {
      behavior.setApbEnabled(false);
      behavior.setApbLunchDisabled();
    }
  }

  private boolean isApbControlDisabled() {
    // The listed types keep their APB settings. Chorus keeps them except on a modem link, and
    // every other type has APB forced off.
    switch (getType()) {
      case TYPE_ETHCHORUS_DEVICE: return isModemLink();
      case TYPE_TLA_DEVICE:
      case TYPE_ARCO_DEVICE:
      case TYPE_TRAX_DEVICE:
      case TYPE_TSTA31_DEVICE:
      case TYPE_SUPERMAX_DEVICE:
      case TYPE_ULTRAX_DEVICE:
      case TYPE_SUPERMAXPLUS_DEVICE:
      case TYPE_ULTRAMAX_DEVICE:
      case TYPE_SUPERTRAX_DEVICE:
      case TYPE_INFOTRAX_DEVICE:
      case TYPE_MAXGATE_DEVICE:
      case TYPE_TRAXGATE_DEVICE:
      case TYPE_X1_DEVICE:
      case TYPE_SUPERTRAX_LITE:
      case TYPE_X0_DEVICE:
      case TYPE_SECURITY_X1:
      case TYPE_AX_DOOR:
      case TYPE_SUPERGLASS4:
      case TYPE_X3:
      case TYPE_ZTA5:
      case TYPE_ZTA5K:
      case TYPE_XIO:
      case TYPE_AX_DOOR_MULTIGATE:
      case TYPE_X0_DEVICE_MULTIGATE:
      case TYPE_X3_MULTIGATE:
      case TYPE_SUPERTRAX_LITE_MULTIGATE:
      case TYPE_SUPERGLASS4_MULTIGATE:
      case TYPE_X7:
      case TYPE_X2_BIO:
      case TYPE_X3_BIO_MULTIGATE:
      case TYPE_ZTA5_MULTIGATE:
      case TYPE_ZTA5K_MULTIGATE:
      case TYPE_IDOOR:
      case TYPE_IDOOR_PLUS:
        return false;
      default: return true;
    }
  }

  public String getIpAddress() {
    // On an ethernet link the configured address is returned. Otherwise a dotted string is built
    // from the bytes of getId(), taking index 3 first and index 0 last.
    if (getLinkSettings().isEthernet()) {
      return getLinkSettings().getIpAddress();
    }
    final int id = getId();
    StringBuilder ip = new StringBuilder();
    ip.append(MathUtils.getIndexedByte(id, 3)).append('.');
    ip.append(MathUtils.getIndexedByte(id, 2)).append('.');
    ip.append(MathUtils.getIndexedByte(id, 1)).append('.');
    ip.append(MathUtils.getIndexedByte(id, 0));
    return ip.toString();
  }

  public void setIpAddress(String ipAddress) {
    getLinkSettings().setIpAddress(ipAddress);
  }

  public String getPhoneNumber() {
    return getLinkSettings().getPhoneNumber();
  }

  public void setPhoneNumber(String phoneNumber) {
    getLinkSettings().setPhoneNumber(phoneNumber);
  }

  public TransactionMask getTransactionMask() {
    return transactionMask;
  }

  public static String verifyNumericString(String inputString, int maxLength){
    // Delegates to TextUtils.verifyString, passing the length limit and '0', '0', '9' as its
    // character arguments.
    return TextUtils.verifyString(inputString, maxLength, '0', '0', '9');
  }

  public byte getZoneModality() {
    return zoneModality;
  }

  public void setZoneModality(byte zoneModality) {
    // Only ZONE_16, ZONE_32 and ZONE_64 are stored; any other value is ignored.
    switch (zoneModality) {
      case ZONE_16:
      case ZONE_32:
      case ZONE_64:
        this.zoneModality = zoneModality;
      default:
        break;
    }
  }

  @Override
  public void setForcingITerminalBehavior(ITerminalBehavior forcedBehavior) throws UnsupportedOperationException {
    // Forcing is not supported here. This method and the other three forcing methods always throw
    // through throwUp.
    throwUp();
  }

  @Override
  public void resetForcingITerminalBehavior() throws UnsupportedOperationException {
    throwUp();
  }

  @Override
  public void setForcingTransactionTypeMask(byte transactionTypeMask) throws UnsupportedOperationException {
    throwUp();
  }

  @Override
  public void resetForcingTransactionTypeMask() throws UnsupportedOperationException {
    throwUp();
  }

  private void throwUp() {
    throw new UnsupportedOperationException(getClass().getName() +
    " is a CardController that does not support forcing terminal behaviors" +
    " and/or transaction type masks.");
  }

  public byte getAlarmRele() {
    return ldgs.getAlarmRele();
  }

  public byte getEntryRele() {
    return ldgs.getEntryRele();
  }

  public byte getExitRele() {
    return ldgs.getExitRele();
  }

  public void setAlarmRele(byte aRele) {
    // The alarm relay accepts 0 to 4, and the entry and exit relays accept 0 to 2. These bounds
    // keep each value inside its slot in getReleCfg, where entry and exit get two bits each.
    if (aRele == 0 || aRele == 1 || aRele == 2 ||
        aRele == 3 || aRele == 4) {
      ldgs.setAlarmRele(aRele);
    }
  }

  public void setEntryRele(byte eRele) {
    if (eRele == 0 || eRele == 1 || eRele == 2) {
       ldgs.setEntryRele(eRele);
    }
  }

  public void setExitRele(byte xRele) {
    if(xRele == 0 || xRele == 1 || xRele == 2) {
      ldgs.setExitRele(xRele);
    }
  }

  public byte getSwipeFilterTime() {
    return swipeFilterTime;
  }

  public void setSwipeFilterTime(byte swipeFilterTime) {
    this.swipeFilterTime = swipeFilterTime;
  }

  public byte getReaderType() {
    return readerType;
  }

  public void setReaderType(byte readerType) {
    // Only reader types 0, 1 and 2 are stored; any other value is ignored.
    switch (readerType) {
      case 0:
      case 1:
      case 2:
        this.readerType = readerType;
      default:
        break;
    }
  }

  public FunctionKey[] getFunctions() {
    return functions;
  }

  public void setFunctions(FunctionKey[] functions) {
    // Copies entries by position, at most as many as the fixed array holds. A null array, a null
    // entry or an entry beyond index 4 leaves the current keys in place. The given FunctionKey
    // objects are stored as they are, not copied.
    if (functions != null) {
      final int len = Math.min(this.functions.length, functions.length);
      for (int i = 0; i < len; ++i) {
        if (functions[i] != null) {
          this.functions[i] = functions[i];
        }
      }
    }
  }

  public SireneCfg getSirene() {
    return sirene;
  }

  public void setSirene(SireneCfg sirene){
    this.sirene = sirene;
  }

  public byte getSendTokenTime() {
    return sendTokenTime;
  }

  public void setSendTokenTime(byte sendTokenTime) {
    this.sendTokenTime = sendTokenTime;
  }

  public byte getAnomalyCounter() {
    return anomalyCounter;
  }

  public void setAnomalyCounter(byte anomalyCounter) {
    if (anomalyCounter >= MIN_ANOMALY_COUNTER && anomalyCounter <= MAX_ANOMALY_COUNTER) {
      this.anomalyCounter = anomalyCounter;
    }
  }

  public final boolean isHasTransactionSupported() {
    // Only TCA devices report no transaction support.
    return getType() != TYPE_TCA_DEVICE;
  }

  private byte getReleCfg() {
    // Packs the entry relay into bits 0-1 and the exit relay into bits 2-3 of one nibble, then
    // joins it with the alarm relay through MathUtils.getByte. For example, entry 2 and exit 1
    // give (2 & 0x03) | ((1 << 2) & 0x0C) = 6.
    return MathUtils.getByte(getAlarmRele(), (byte) ((getEntryRele() & 0x03) | ((getExitRele() << 2) & 0x0C)));
  }

  private void setReleCfg(byte releCfg) {
    // Reverses getReleCfg. The left nibble is the alarm relay, and the right nibble is split as in
    // the example 6: entry 6 & 3 = 2, exit (6 >> 2) & 3 = 1. Each part then goes through its
    // range-checked setter, so an exit part of 3 is dropped.
    byte aRele = MathUtils.getLeftNibble(releCfg);
    byte rele = MathUtils.getRightNibble(releCfg);
    byte eRele = (byte) (rele & 0x03);
    byte xRele = (byte) ((rele >> 2) & 0x03);
    setAlarmRele(aRele);
    setEntryRele(eRele);
    setExitRele(xRele);
  }

  public int getOpenTimeout() {
    // Converts the stored signed byte back to 0..255.
    return MathUtils.getUnsignedByte(openTimeout);
  }

  public int getConnectTimeout() {
    return MathUtils.getUnsignedByte(connectTimeout);
  }

  public int getProtocolTimeout() {
    return MathUtils.getUnsignedByte(protocolTimeout);
  }

  public boolean isProtocolTimeoutEnabled() {
    // A protocol timeout of 0, which setProtocolTimeout accepts as its minimum, makes this false.
    return getProtocolTimeout() > 0;
  }

  public void setOpenTimeout(int openTimeout) {
    // Accepts 1 to 254 and keeps the low byte. 200 is held as -56, and getOpenTimeout returns 200
    // again.
    if (openTimeout >= MIN_OPEN_TIMEOUT && openTimeout <= MAX_OPEN_TIMEOUT) {
      this.openTimeout = (byte) openTimeout;
    }
  }

  public void setConnectTimeout(int connectTimeout) {
    // Accepts 1 to 10 only.
    if (connectTimeout >= MIN_CONNECT_TIMEOUT && connectTimeout <= MAX_CONNECT_TIMEOUT) {
      this.connectTimeout = (byte) connectTimeout;
    }
  }

  public void setProtocolTimeout(int protocolTimeout) {
    // Accepts 0 to 254. 0 turns isProtocolTimeoutEnabled off.
    if (protocolTimeout >= MIN_PROTOCOL_TIMEOUT && protocolTimeout <= MAX_PROTOCOL_TIMEOUT) {
      this.protocolTimeout = (byte) protocolTimeout;
    }
  }

  // Attributi riguardanti il tipo di connessione(Modem-RS485)
  public boolean isServer() {
    return server;
  }

  public void setServer(boolean server) {
    this.server = server;

  }

  public boolean isRS485Link() {
    return getLinkSettings().isRS485();
  }

  public boolean isEthernetLink() {
    return getLinkSettings().isEthernet();
  }

  public boolean isModemLink() {
    return getLinkSettings().isModem();
  }

  public boolean isDialup() {
    return isModemLink();
  }

  public LinkSettings getLinkSettings() {
    // Link kind and address come from the current settings object. setSettings and the
    // setLegacyDevice methods may replace that object, so a LinkSettings reference taken earlier
    // can go stale after those calls.
    return getSettings().getLinkSettings();
  }

  @Override
  public boolean isAutomaticCardRecession() {
    return automaticCardRecession;
  }

  public void setAutomaticCardRecession(boolean automaticCardRecession) {
    this.automaticCardRecession = automaticCardRecession;
  }

  public boolean isOldProtocol() {
    return oldProtocol;
  }

  public void setOldProtocol(boolean oldProtocol) {
    this.oldProtocol = oldProtocol;
  }

  public ChorusTerminalSettings getTerminalSettings() {
    return getSettings().getTerminalSettings();
  }

  public LegacyDeviceSettings getSettings() {
    return settings;
  }

  public void setSettings(LegacyDeviceSettings settings) {
    // null is ignored. Otherwise the object is stored as given, not copied.
    if (settings != null) {
      this.settings = settings;
    }
  }

  public LinkSettings getLegacyDeviceLinkSettings() {
    return settings.getLinkSettings();
  }

  public void setLegacyDeviceLinkSettings(LinkSettings linkSettings) {
    // Builds a new LegacyDeviceSettings from the given link settings and the current terminal
    // settings, instead of changing the existing object. null is ignored.
    if (linkSettings != null) {
      settings = new LegacyDeviceSettings(
          linkSettings,
          settings.getTerminalSettings());
    }
  }

  public ChorusTerminalSettings getLegacyDeviceTerminalSettings() {
    return settings.getTerminalSettings();
  }

  public void setLegacyDeviceTerminalSettings(ChorusTerminalSettings terminalSettings) {
    // Same approach as setLegacyDeviceLinkSettings: the current link settings are kept and a new
    // settings object replaces the old one.
    if (terminalSettings != null) {
      settings = new LegacyDeviceSettings(
          settings.getLinkSettings(),
          terminalSettings);
    }
  }

  public boolean isAccessControl() {
    // Types that BaseBeanMetaData.isAccessControlTerminal reports are always access control. The
    // listed types count only when they are not on a modem link, and all other types do not count.
    if (BaseBeanMetaData.isAccessControlTerminal(getType()))
    {
      return true;
    } else {
      switch (getType()) {
        case TYPE_ETHCHORUS_DEVICE:
          return !getLinkSettings().isModem();
        case TYPE_FT_DEVICE:
        case TYPE_TSTA31_DEVICE:
        case TYPE_X1_DEVICE:
        case TYPE_GONGP3_DEVICE:
        case TYPE_SUPERTRAX_LITE:
        case TYPE_X0_DEVICE:
        case TYPE_SECURITY_X1:
        case TYPE_AX_DOOR:
        case TYPE_ISOTECH_DEVICE:
        case TYPE_ISOCLASS_DEVICE:
        case TYPE_ONVIF_CBRIDGE:
        case TYPE_SUPERGLASS4:
        case TYPE_X3:
        case TYPE_ZTA5:
        case TYPE_ZTA5K:
        case TYPE_XIO:
        case TYPE_SIKU:
        case TYPE_AX_DOOR_MULTIGATE:
        case TYPE_X0_DEVICE_MULTIGATE:
        case TYPE_X3_MULTIGATE:
        case TYPE_SUPERTRAX_LITE_MULTIGATE:
        case TYPE_SUPERGLASS4_MULTIGATE:
        case TYPE_X7:
        case TYPE_X2_BIO:
        case TYPE_X3_BIO_MULTIGATE:
        case TYPE_ZTA5_MULTIGATE:
        case TYPE_ZTA5K_MULTIGATE:
        case TYPE_IDOOR:
        case TYPE_IDOOR_PLUS:
          return !getLinkSettings().isModem();
        default:
          return false;
      }
    }
  }

  public int getFailCounter() {
    return failCounter;
  }

  public void setFailCounter(int failCounter) {
    // Only 1 to 1023 are accepted, so the 10-bit field in marshal always holds the full value.
    if (failCounter >= MIN_FAIL_COUNTER && failCounter <= MAX_FAIL_COUNTER) {
      this.failCounter = failCounter;
    }
  }

  public boolean isFixOnWrongCardLength() {
    return fixOnWrongCardLength;
  }

  public void setFixOnWrongCardLength(boolean fixOnWrongCardLength) {
    this.fixOnWrongCardLength = fixOnWrongCardLength;
  }

  public byte getDisplayCardCodeLength() {
    // Display length and position belong to the primary reader only.
    return primary.getDisplayCardCodeLength();
  }

  public byte getDisplayCardCodePosition() {
    return primary.getDisplayCardCodePosition();
  }

  public void setDisplayCardCodeLength(byte displayLen) {
    primary.setDisplayCardCodeLength(displayLen);
  }

  public void setDisplayCardCodePosition(byte displayPos) {
    primary.setDisplayCardCodePosition(displayPos);
  }

  @Override
  public Object cloneTemplate() throws CloneNotSupportedException {
    // Copies each setting through its setter, so the range checks run again on the clone.
    // Behaviors, settings, sirene and group card encoding are cloned before being handed over, so
    // the clone does not share those objects with this bean.
    LegacyDeviceBean clone = (LegacyDeviceBean) super.cloneTemplate();
    clone.setAlarmRele(getAlarmRele());
    clone.setAnomalyCounter(getAnomalyCounter());
    clone.setApbModality(getApbModality());
    clone.setAutomaticCardRecession(isAutomaticCardRecession());
    // setBehaviorEntry copies the cloned behavior into the clone's own final instance and applies
    // the APB rule for the clone's type.
    clone.setBehaviorEntry((TerminalBehavior) getBehaviorEntry().clone());
    clone.setBehaviorExit((TerminalBehavior) getBehaviorExit().clone());
    clone.setCardFormatId(getCardFormatId());
    clone.setConnectTimeout(getConnectTimeout());
    clone.setDegradedModeEnabled(isDegradedModeEnabled());
    clone.setEffractionBlockEnabled(isEffractionBlockEnabled());
    clone.setEnteringReachedZone(getEnteringReachedZone());
    clone.setEntryRele(getEntryRele());
    clone.setExitingReachedZone(getExitingReachedZone());
    clone.setExitRele(getExitRele());
    clone.setFormatId(getFormatId());
    clone.setSecondaryFormatId(getSecondaryFormatId());
    clone.setFunctions((FunctionKey[])
        ArrayUtils.cloneArray(getFunctions()));
    clone.setGateModality(getGateModality());
    clone.setLdaActionStart(isLdaActionStart());
    clone.setLeadingPad(getLeadingPad());
    clone.setOldProtocol(isOldProtocol());
    clone.setOpenGatePulseTime(getOpenGatePulseTime());
    clone.setOpenTimeout(getOpenTimeout());
    clone.setOperatingMode(getOperatingMode());
    clone.setPinCode(getPinCode());
    clone.setProtocolTimeout(getProtocolTimeout());
    clone.setRangeEnabled(isRangeEnabled());
    clone.setReaderType(getReaderType());
    clone.setReasonCyphers(getReasonCyphers());
    clone.setSendTokenTime(getSendTokenTime());
    clone.setServer(isServer());
    clone.setSettings((LegacyDeviceSettings) getSettings().clone());
    clone.setSirene((SireneCfg) getSirene().clone());
    clone.setSwipeConversion(getSwipeConversion());
    clone.setSwipeFilterTime(getSwipeFilterTime());
    clone.setTerminalId(getTerminalId());
    clone.setTrailingPad(getTrailingPad());
    clone.setTransactionTypeMask(getTransactionTypeMask());
    clone.setTransitTimeout(getTransitTimeout());
    clone.setZoneModality(getZoneModality());
    clone.setFailCounter(getFailCounter());
    clone.setFixOnWrongCardLength(isFixOnWrongCardLength());
    clone.setSecondaryFormatId(getSecondaryFormatId());
    clone.setSecondaryCardFormatId(getSecondaryCardFormatId());
    clone.setDisplayCardCodeLength(getDisplayCardCodeLength());
    clone.setDisplayCardCodePosition(getDisplayCardCodePosition());
    clone.setExtendedDataOnRealtimeTransaction(isExtendedDataOnRealtimeTransaction());
    clone.setDetectReasonAnomaly(isDetectReasonAnomaly());
    clone.setAuthorizeNonSignificativeOperativeLocation(
        isAuthorizeNonSignificativeOperativeLocation());
    clone.setOperativeLocationId(getOperativeLocationId());
    clone.setGateForcedOnNullTransaction(isGateForcedOnNullTransaction());
    // setHttpRequestSettings copies into the clone's own instance, so passing this bean's object
    // does not share it.
    clone.setHttpRequestSettings(getHttpRequestSettings());
    clone.setGroupCardEncoding(getGroupCardEncoding().clone());
    clone.setPathControlFailureActionId(getPathControlFailureActionId());
    clone.setPathControlEndingActionId(getPathControlEndingActionId());
    return clone;
  }


  public byte getWaitAckTime() {
    // Clamps the stored value on every read and writes it back. Anything below 1, including
    // negatives, becomes 5, and anything above sendTokenTime is then cut down to it. With
    // sendTokenTime 15, a stored 0 gives 5 and a stored 20 gives 15. With sendTokenTime 3, a
    // stored 0 becomes 5 and then 3. marshal writes this clamped value.
    if (waitAckTime < 1) {
      waitAckTime = 5;
    }
    if (waitAckTime > getSendTokenTime()) {
      waitAckTime = getSendTokenTime();
    }
    return waitAckTime;
  }

  public void setWaitAckTime(byte time) {
    this.waitAckTime = time;
  }

  public boolean isAckDateTimeMsg() {
    return ackDateTimeMsg;
  }

  public void setAckDateTimeMsg(boolean ackDateTime) {
    this.ackDateTimeMsg = ackDateTime;
  }

  public boolean isMaster() {
    return master;
  }

  public void setMaster(boolean master) {
    this.master = master;
  }

  public boolean isExtendedDataOnRealtimeTransaction() {
    return extendedDataOnRealtimeTransaction;
  }

  public void setExtendedDataOnRealtimeTransaction(boolean flag) {
    this.extendedDataOnRealtimeTransaction = flag;
  }

  /**
   * Hook called by marshal just before extended is written.
   */
  protected void marshallExtended() {
    // empty: to be overridden
  }

  /**
   * Hook called by unmarshal just after extended is filled from the store.
   */
  protected void unmarshallExtended() {
    // empty: to be overridden
  }

  protected String check(String value, String defaultValue) {
    // Returns defaultValue when value is null or empty; any other value is returned unchanged.
    return (value != null) && (value.length() > 0) ? value : defaultValue;
  }

  public boolean isDetectReasonAnomaly() {
    return detectReasonAnomaly;
  }

  public void setDetectReasonAnomaly(boolean detectReasonAnomaly) {
    this.detectReasonAnomaly = detectReasonAnomaly;
  }

  @Override
  public boolean isAuthorizeNonSignificativeOperativeLocation() {
    return authorizeNonSignificativeOperativeLocation;
  }

  public void setAuthorizeNonSignificativeOperativeLocation(boolean yes) {
    this.authorizeNonSignificativeOperativeLocation = yes;
  }

  @Override
  public int getOperativeLocationId() {
    return operativeLocationId;
  }

  public void setOperativeLocationId(int operativeLocationId) {
    this.operativeLocationId = operativeLocationId;
  }

  @Override
  public boolean isGateForcedOnNullTransaction() {
    return gateForcedOnNullTransaction;
  }

  public void setGateForcedOnNullTransaction(boolean gateForcedOnNullTransaction) {
    this.gateForcedOnNullTransaction = gateForcedOnNullTransaction;
  }

  public int getPort() {
    return 0;
  }

  @Override
  public boolean isForceResultPass() {
    return this.forceResultPass;
  }

  public void setForceResultPass(boolean flag) {
    this.forceResultPass = flag;
  }

  public void setHttpRequestSettings(HttpRequestSettings httpRequestSettings) {
    // Copies into the existing instance, so getHttpRequestSettings keeps returning the same
    // object.
    ExtDbTypeUtils.copy(httpRequestSettings, this.httpRequestSettings);
  }

  @Override
  public HttpRequestSettings getHttpRequestSettings() {
    return httpRequestSettings;
  }

  /**
   * Factory hook called from ldgs's field initializer; the same construction-order caution as for
   * primary applies.
   */
  protected LegacyDeviceGateSettings newLegacyDeviceGateSettings(byte gateModality,
      byte openGatePulseTime, byte aRele, byte eRele, byte xRele)
  {
    return new LegacyDeviceGateSettings(gateModality, openGatePulseTime, aRele, eRele, xRele);
  }

  @Override
  public boolean isInZone(int zoneId) {
    // Matches either zone. Because an unset zone is 0, isInZone(0) is true whenever either side is
    // unset.
    return zoneId == getEnteringReachedZone() || zoneId == getExitingReachedZone();
  }

  @Override
  public int[] getZoneIds() {
    int[] r ={getEnteringReachedZone(), getExitingReachedZone()};
    return r;
  }

  @Override
  public boolean isValidZoneId() {
    // Valid when either zone id is above 0.
    return getEnteringReachedZone() > 0 ||
    getExitingReachedZone() > 0;
  }

  @Override
  public Debugger getDebugger() {
    return null;
  }

  @Override
  public boolean isControlOnAuthorization() {
    return true;
  }

  public static boolean isPinMode(int operatingMode) {
    // True for the four modes that include a PIN. Any unknown value counts as false.
    switch (operatingMode) {
      case OPERATING_MODE_AUTOMATIC: return false;
      case OPERATING_MODE_CARD_AND_PIN: return true;
      case OPERATING_MODE_CARD_ONLY: return false;
      case OPERATING_MODE_PIN_ONLY: return true;
      case OPERATING_MODE_CARD_NO_TRANSIT: return false;
      case OPERATING_MODE_CARD_OR_CODE: return false;
      case OPERATING_MODE_CARD_OR_CODE_AND_PIN: return true;
      case OPERATING_MODE_CODE_ONLY: return false;
      case OPERATING_MODE_CODE_ONLY_AND_PIN: return true;
      default: return false;
    }
  }

  @Override
  public String getReaderAcronym() {
    return getAcronym();
  }

  @Override
  public String getGateAcronym() {
    return getAcronym();
  }

  @Override
  public byte getFormatId(int readerIndex) {
    // Index 0 is the primary reader and index 1 the secondary; any other index gives 0.
    switch(readerIndex) {
      case 0: return getFormatId();
      case 1: return getSecondaryFormatId();
      default: return 0;
    }
  }

  @Override
  public GroupCardEncodingSettings getGroupCardEncoding() {
    return groupCardEncoding;
  }

  public void setGroupCardEncoding(GroupCardEncodingSettings groupCardEncoding) {
    // null is ignored. Otherwise the object is stored as given, not copied.
    if (groupCardEncoding != null) {
      this.groupCardEncoding = groupCardEncoding;
    }
  }

  @Override
  public int getPathControlFailureActionId() {
    return pathControlFailureActionId;
  }

  public void setPathControlFailureActionId(int pathControlFailureActionId) {
    this.pathControlFailureActionId = pathControlFailureActionId;
  }

  @Override
  public int getPathControlEndingActionId() {
    return pathControlEndingActionId;
  }

  public void setPathControlEndingActionId(int pathControlEndingActionId) {
    this.pathControlEndingActionId = pathControlEndingActionId;
  }

  @Override
  public void writeReferences(ReferenceWriter writer) {
    // Records zone, reason-key, location and action ids under property names for a later second
    // pass, so the two readReferences methods must use the same names. Only keys of type
    // TYPE_REASON or TYPE_REASON_NO_TRANSIT carry a reference, named from
    // BeanReferences.idx("functions", i) plus ".functionId".
    super.writeReferences(writer);
    writer.set2ndPassAxsBean("enteringReachedZone", getEnteringReachedZone());
    writer.set2ndPassAxsBean("exitingReachedZone", getExitingReachedZone());
    FunctionKey[] keys = getFunctions();
    for (int i = 0; i < keys.length; i++) {
      if (keys[i] != null) {
        short type = keys[i].getFunctionType();
        if (type == TYPE_REASON || type == TYPE_REASON_NO_TRANSIT) {
          String propertyName = BeanReferences.idx("functions", i) + ".functionId";
          writer.set2ndPassBean(propertyName, keys[i].getFunctionId(), TYPE_REASON);
        }
      }
    }
    writer.set2ndPassBean("operativeLocationId", getOperativeLocationId(), TYPE_LOCATION);
    writer.setReferenceHolder("groupCardEncoding", getGroupCardEncoding());
    writer.set2ndPassAxsBean("pathControlFailureActionId", getPathControlFailureActionId());
    writer.set2ndPassAxsBean("pathControlEndingActionId", getPathControlEndingActionId());

    writer.setReferenceHolder("primaryReader", primary);
    writer.setReferenceHolder("secondaryReader", secondary);
  }

  @Override
  public void readReferences1stPass(ReferenceReader reader) {
    // Zeroes every id that writeReferences records, so no id from the source stays in place.
    // readReferences2ndPass then resolves them, and the nested holders get their own first pass.
    super.readReferences1stPass(reader);
    setEnteringReachedZone(0);
    setExitingReachedZone(0);

    FunctionKey[] keys = getFunctions();
    for (int i = 0; i < keys.length; i++) {
      if (keys[i] != null) {
        short type = keys[i].getFunctionType();
        if (type == TYPE_REASON || type == TYPE_REASON_NO_TRANSIT) {
          keys[i].setFunctionId(0);
        }
      }
    }
    setOperativeLocationId(0);

    setPathControlFailureActionId(0);
    setPathControlEndingActionId(0);
    reader.fillReferenceHolder1stPass("groupCardEncoding", getGroupCardEncoding());

    reader.fillReferenceHolder1stPass("primaryReader", primary);
    reader.fillReferenceHolder1stPass("secondaryReader", secondary);
  }

  @Override
  public void readReferences2ndPass(ReferenceReader reader) {
    // Resolves each recorded property through reader.getBeanId and stores the result. The
    // reason-type keys are matched by the same index and property name that writeReferences used.
    super.readReferences2ndPass(reader);
    setEnteringReachedZone(reader.getBeanId("enteringReachedZone"));
    setExitingReachedZone(reader.getBeanId("exitingReachedZone"));
    FunctionKey[] keys = getFunctions();
    for (int i = 0; i < keys.length; i++) {
      if (keys[i] != null) {
        short type = keys[i].getFunctionType();
        if (type == TYPE_REASON || type == TYPE_REASON_NO_TRANSIT) {
          String propertyName = BeanReferences.idx("functions", i) + ".functionId";
          int functionId = reader.getBeanId(propertyName);
          keys[i].setFunctionId(functionId);
        }
      }
    }
    setOperativeLocationId(reader.getBeanId("operativeLocationId"));
    setPathControlFailureActionId(reader.getBeanId("pathControlFailureActionId"));
    setPathControlEndingActionId(reader.getBeanId("pathControlEndingActionId"));
    reader.fillReferenceHolder2ndPass("groupCardEncoding", getGroupCardEncoding());
    reader.fillReferenceHolder2ndPass("primaryReader", primary);
    reader.fillReferenceHolder2ndPass("secondaryReader", secondary);
  }

  @Override
  public boolean isApbDropZone() {
    // Reads the drop-zone flag from the entry behavior via getITerminalBehavior.
    return getITerminalBehavior().isApbDropZone();
  }

}
