/*
 * Translates numeric event codes into named LonSignal objects and supplies fixed byte codes for
 * outgoing commands. The constructor fills a TreeMap keyed by Short only when it is given the
 * FD_LN01_C format. Any other format leaves the map empty, so every lookup then returns null.
 * getSignal(short) boxes the code and reads the map, while the byte getters compute their result
 * from their arguments alone and ignore the format.
 */
package axs.field.objects.physical;

import java.util.Map;
import java.util.TreeMap;

class LonConstants {

    /**
     * The only data format the constructor recognises; its argument is compared against this
     * value.
     */
    public static final int FD_LN01_C = 0;

    /**
     * Each signal is an instance field, so every LonConstants owns its own signal objects. Several
     * signals below share one code (17, 20, 21, 25), and for those only the name tells them apart.
     */
    private final LonSignal FD_LN01_C_RESET = new LonSignal(0, "RESET");
    private final LonSignal FD_LN01_C_UNCONFIGURED = new LonSignal(1, "UNCONFIGURED");
    private final LonSignal FD_LN01_C_DOWNLOAD = new LonSignal(2, "DOWNLOAD");
    private final LonSignal FD_LN01_C_OUT_OF_ORDER = new LonSignal(3, "OUT OF ORDER");
    private final LonSignal FD_LN01_C_MEMORY_FULL = new LonSignal(4, "MEMORY_FULL");
    private final LonSignal FD_LN01_C_GATE_LOCKED = new LonSignal(7, "GATE LOCKED");
    private final LonSignal FD_LN01_C_GATE_BUSY = new LonSignal(8, "GATE BUSY");
    private final LonSignal FD_LN01_C_NO_TRANSIT = new LonSignal(9, "NO TRANSIT");
    private final LonSignal FD_LN01_C_GATE_FORCED = new LonSignal(10, "GATE FORCED");
    private final LonSignal FD_LN01_C_GATE_NOT_SHUT = new LonSignal(11, "GATE NOT SHUT");
    private final LonSignal FD_LN01_C_INCORRECT_READING = new LonSignal(14, "INCORRECT READING");

    private final LonSignal FD_LN01_C_WRONG_PLANT_CODE = new LonSignal(15, "WRONG PLANT CODE");
    private final LonSignal FD_LN01_C_CARD_EXPIRED = new LonSignal(16, "CARD EXPIRED");
    private final LonSignal FD_LN01_C_CARD_INVALID = new LonSignal(17, "CARD INVALID");
    private final LonSignal FD_LN01_C_CARD_NOT_PRESENT = new LonSignal(17, "CARD NOT PRESENT");
    private final LonSignal FD_LN01_C_WRONG_CARD_LENGTH = new LonSignal(17, "WRONG CARD LENGTH");
    private final LonSignal FD_LN01_C_WRONG_EDITION = new LonSignal(17, "WRONG EDITION");
    private final LonSignal FD_LN01_C_CARD_NOT_IN_RANGE = new LonSignal(17, "CARD NOT IN RANGE");

    private final LonSignal FD_LN01_C_CARD_DISABLED = new LonSignal(18, "CARD DISABLED");
    private final LonSignal FD_LN01_C_WRONG_TIME_PERIOD = new LonSignal(19, "WRONG TIME PERIOD");
    private final LonSignal FD_LN01_C_WRONG_AUTHORIZATION = new LonSignal(20, "WRONG AUTHORIZATION");
    private final LonSignal FD_LN01_C_AUTHORIZATION_DISABLED = new LonSignal(20, "AUTHORIZATION DISABLED");
    private final LonSignal FD_LN01_C_AUTHORIZATION_EXPIRED = new LonSignal(20, "AUTHORIZATION EXPIRED");
    private final LonSignal FD_LN01_C_APB_START_CONTROL_FAILED = new LonSignal(21, "APB START CONTROL FAILED");
    private final LonSignal FD_LN01_C_APB_ARRIVAL_CONTROL_FAILED = new LonSignal(21, "APB ARRIVAL CONTROL FAILED");
    private final LonSignal FD_LN01_C_APB_LUNCH_CONTROL_FAILED = new LonSignal(21, "APB LUNCH CONTROL FAILED");
    private final LonSignal FD_LN01_C_ANTIPASSBACK_ALARM = new LonSignal(21, "ANTIPASSBACK ALARM");

    private final LonSignal FD_LN01_C_PATH_CONTROL_ALARM = new LonSignal(22, "PATH_CONTROL_ALARM");

    private final LonSignal FD_LN01_C_MAX_USERS_PRESENT = new LonSignal(23, "MAX USERS PRESENT");
    private final LonSignal FD_LN01_C_MIN_USERS_PRESENT = new LonSignal(24, "MIN USERS PRESENT");
    private final LonSignal FD_LN01_C_ACCESS_DENIED = new LonSignal(25, "ACCESS DENIED");
    private final LonSignal FD_LN01_C_ACCESS_DENIED_BY_SUPERVISOR = new LonSignal(25, "ACCESS DENIED BY SUPERVISOR");

    private final LonSignal FD_LN01_C_WRONG_PIN_CODE = new LonSignal(27, "WRONG PIN CODE");
    private final LonSignal FD_LN01_C_ACCESS_GRANTED = new LonSignal(34, "ACCESS GRANTED");
    private final LonSignal FD_LN01_C_TERMINAL_MANUAL = new LonSignal(40, "TERMINAL MANUAL");
    private final LonSignal FD_LN01_C_TIME_OUT_EXPIRED = new LonSignal(42, "TIME OUT EXPIRED");

    /**
     * Raw map from Short keys to LonSignal values; several keys can share one signal, e.g. 0x31,
     * 0x5D, 0x49, 0x50, 0x47 and 0x18A all give ACCESS DENIED.
     */
    private final Map MAP = new TreeMap();

    LonConstants(int dataFormat) {

        // Java runs the field initialisers before the constructor body, so the signal fields that
        // initFdLn01c stores are already non-null here.
        if (dataFormat == FD_LN01_C) {
            initFdLn01c();
        }
    }

    /**
     * Boxes the code so the key has the same type as the keys put() stores; TreeMap compares Short
     * values, so a fresh box still finds the entry, and an unknown code gives null.
     */
    public LonSignal getSignal(short code) {
        return getSignal(new Short(code));
    }

    /**
     * The cast is needed because the map is raw; a null code makes TreeMap.get throw
     * NullPointerException, since the keys use natural ordering.
     */
    public LonSignal getSignal(Short code) {
        return (LonSignal) MAP.get(code);
    }

    /**
     * A constant byte that depends neither on the map nor on the data format.
     */
    public byte getSignal() {
        return 0x0E;
    }


    public byte getMenuSignal() {
        return 0x1D;
    }

    /**
     * For example, true gives 0x22 and false gives 0x23.
     */
    public byte getAccessGrantedSignal(boolean accessGranted) {
        return (accessGranted) ? (byte) 0x22 : (byte) 0x23;
    }

    /**
     * Covers all four sensor combinations: both set gives 0x24, in only gives 0x27, out only gives
     * 0x26 and neither gives 0x25.
     */
    public byte getEntryExitSignal(boolean inSensor, boolean outSensor) {
        return (inSensor) ? ((outSensor) ? (byte) 0x24 : (byte) 0x27) : ((outSensor) ? (byte) 0x26 : (byte) 0x25);
    }

    public byte getDisplay(int lineNo) {
        return (lineNo == 1) ? (byte) 0x0F : (byte) 0x10;
    }

    /**
     * Wraps the key as a Short so that getSignal finds it; putting a code twice replaces the
     * earlier signal.
     */
    private void put(short code, LonSignal signal) {
        MAP.put(new Short(code), signal);
    }

    /**
     * Keys are event codes and are distinct from the signal codes stored inside each LonSignal.
     * Three keys (0x10, 0x11, 0x12) all map to GATE LOCKED.
     */
    private void initFdLn01c() {
        put((short) 0x23, FD_LN01_C_RESET);
        put((short) 0x4D, FD_LN01_C_UNCONFIGURED);
        put((short) 0x25, FD_LN01_C_DOWNLOAD);
        put((short) 0x26, FD_LN01_C_OUT_OF_ORDER);
        put((short) 0x09, FD_LN01_C_MEMORY_FULL);
        put((short) 0x10, FD_LN01_C_GATE_LOCKED);
        put((short) 0x11, FD_LN01_C_GATE_LOCKED);
        put((short) 0x12, FD_LN01_C_GATE_LOCKED);
        put((short) 0x3A, FD_LN01_C_GATE_BUSY);
        put((short) 0x32, FD_LN01_C_NO_TRANSIT);
        put((short) 0x0F, FD_LN01_C_GATE_FORCED);
        put((short) 0x4F, FD_LN01_C_GATE_NOT_SHUT);
        put((short) 0x16, FD_LN01_C_INCORRECT_READING);
        put((short) 0x37, FD_LN01_C_WRONG_PLANT_CODE);
        put((short) 0x0B, FD_LN01_C_CARD_EXPIRED);
        put((short) 0x17, FD_LN01_C_CARD_INVALID);
        put((short) 0x5E, FD_LN01_C_CARD_NOT_PRESENT);
        put((short) 0x5C, FD_LN01_C_WRONG_CARD_LENGTH);
        put((short) 0x35, FD_LN01_C_WRONG_EDITION);
        put((short) 0x0C, FD_LN01_C_CARD_NOT_IN_RANGE);
        put((short) 0x0A, FD_LN01_C_CARD_DISABLED);
        put((short) 0x1E, FD_LN01_C_WRONG_TIME_PERIOD);
        put((short) 0x34, FD_LN01_C_WRONG_AUTHORIZATION);
        put((short) 0x60, FD_LN01_C_AUTHORIZATION_DISABLED);
        put((short) 0x45, FD_LN01_C_AUTHORIZATION_EXPIRED);
        put((short) 0x58, FD_LN01_C_APB_START_CONTROL_FAILED);
        put((short) 0x59, FD_LN01_C_APB_ARRIVAL_CONTROL_FAILED);
        put((short) 0x5A, FD_LN01_C_APB_LUNCH_CONTROL_FAILED);
        put((short) 0x04, FD_LN01_C_ANTIPASSBACK_ALARM);
        put((short) 0x1F, FD_LN01_C_PATH_CONTROL_ALARM);
        put((short) 0x1B, FD_LN01_C_MAX_USERS_PRESENT);
        put((short) 0x1C, FD_LN01_C_MIN_USERS_PRESENT);
        put((short) 0x31, FD_LN01_C_ACCESS_DENIED);
        put((short) 0x01, FD_LN01_C_ACCESS_DENIED_BY_SUPERVISOR);
        put((short) 0x36, FD_LN01_C_WRONG_PIN_CODE);
        put((short) 0x02, FD_LN01_C_ACCESS_GRANTED);
        put((short) 0x2D, FD_LN01_C_TERMINAL_MANUAL);
        put((short) 0x2F, FD_LN01_C_TIME_OUT_EXPIRED);
        // 0x18A is 394, which fits in a short, so the cast keeps it whole.
        put((short) 0x18A, FD_LN01_C_ACCESS_DENIED);
        put((short) 0x5D, FD_LN01_C_ACCESS_DENIED);
        put((short) 0x49, FD_LN01_C_ACCESS_DENIED);
        put((short) 0x50, FD_LN01_C_ACCESS_DENIED);
        put((short) 0x47, FD_LN01_C_ACCESS_DENIED);
    }

}
