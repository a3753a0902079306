/*
 * Interprets the status letter of an X1 status message, extending the Cantor status helpers. The
 * letter comes from the inherited getCode, and codeToString names it. The is-predicates each test
 * for one or two letters. getStatusCode and getGateStatusCode map a letter to a numeric code
 * through the CODES table, indexed from 'A'. Codes outside 'A' to 'Z' fall back to the superclass
 * naming.
 */
package axs.field.bridge.x1;

import axs.field.bridge.cantor.protocol.messages.StatusCntMsg;
import axs.util.ByteStore;
import axs.util.MathUtils;

public class X1StatusMsg extends StatusCntMsg {

    /**
     * Indexed by letter minus 'A' for 'A' to 'Z', and -1 entries mark letters with no numeric
     * code; for example, 'D' is index 3 and maps to 6.
     */
    private static final int[] CODES = {3, 3, 3, 6, 6, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, -1, 21, 22, -1, -1, -1, 10};

    /**
     * Any exception while reading the code becomes an ERROR[...] string instead of being thrown.
     */
    public static String codeToString(byte[] bytes) {
        try {
            return codeToString(getCode(bytes));
        } catch (Throwable e) {
            return "ERROR[" + e + "]";
        }
    }

    public static String codeToString(ByteStore store) {
        try {
            // Reads the code from the store's backing array.
            return codeToString(getCode(store.array()));
        } catch (Throwable e) {
            return "ERROR[" + e + "]";
        }
    }

    public static String codeToString(byte code) {
        switch (code) {
            case 'A' : return "GATE LOCK ENTRY";
            case 'B' : return "GATE LOCK EXIT";
            case 'C' : return "GATE LOCK";
            case 'D' : return "GATE OPEN ENTRY";
            case 'E' : return "GATE OPEN EXIT";
            case 'F' : return "GATE OPEN";
            case 'G' : return "EMERGENCY";
            case 'H' : return "NORMAL";
            case 'I' : return "BUSY";
            case 'J' : return "OUT OF ORDER";
            case 'K' : return "GATE FORCED";
            case 'L' : return "GATE NOT CLOSED";
            case 'M' : return "TAMPER ALARM";
            case 'N' : return "NO GATE CONTROL";
            case 'O' : return "OPEN ENTRY ONE SHOT";
            case 'P' : return "OPEN EXIT ONE SHOT";
            case 'Q' : return "POWER FAILURE";
            case 'R' : return "PENDING ALARMS";
            case 'S' : return "BATTERY FAILURE";
            case 'T' : return "UNKNOWN[T]";
            case 'U' : return "SECURITY ON";
            case 'V' : return "SECURITY OFF";
            case 'W' : return "UNKNOWN[W]";
            case 'X' : return "UNKNOWN[X]";
            case 'Y' : return "UNKNOWN[Y]";
            case 'Z' : return "SD FAILURE";

            default: return StatusCntMsg.codeToString(code);
        }
    }

    /**
     * A message whose code cannot be read counts as not matching, rather than throwing.
     */
    private static boolean is(byte[] bytes, char code) {
        try {
            return getCode(bytes) == code;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * '0' is treated as 'H', so both give index 7 and code 8, and a code outside the table's range
     * yields -1. Unlike the helpers above, an exception from getCode is not caught here.
     */
    public static int getStatusCode(byte[] bytes) {
        final char code = MathUtils.getCharFromByte(getCode(bytes));
        final int out = (code == '0' ? 'H' : code) - 'A';

        if (out >= 0 && out < CODES.length) {
            return CODES[out];
        } else {
            return -1;
        }
    }

    public static int getGateStatusCode(char gateId) {
        // Only upper-case 'A' to 'Z' are accepted; for example, 'B' gives index 1 and code 3,
        // while lower case or digits give -1.
        if ('A' <= gateId && gateId <= 'Z') {
            return CODES[gateId - 'A'];
        } else {
            return -1;
        }
    }

    public static boolean isLockEntry(byte[] bytes) {
        return is(bytes, 'A');
    }

    public static boolean isLockExit(byte[] bytes) {
        return is(bytes, 'B');
    }

    public static boolean isLock(byte[] bytes) {
        return is(bytes, 'C');
    }

    public static boolean isOpenEntry(byte[] bytes) {
        return is(bytes, 'D');
    }

    public static boolean isOpenExit(byte[] bytes) {
        return is(bytes, 'E');
    }

    public static boolean isOpen(byte[] bytes) {
        return is(bytes, 'F');
    }

    public static boolean isEmergency(byte[] bytes) {
        return is(bytes, 'G');
    }

    public static boolean isGateNormal(byte[] bytes) {
        // A '0' code is reported as normal, matching the '0'-to-'H' mapping in getStatusCode.
        return is(bytes, 'H') || is(bytes, '0');
    }

    public static boolean isBusy(byte[] bytes) {
        return is(bytes, 'I');
    }

    public static boolean isOutOfOrder(byte[] bytes) {
        // Both 'J' and 'Z' count as out of order.
        return is(bytes, 'J') || is(bytes, 'Z');
    }

    public static boolean isForced(byte[] bytes) {
        return is(bytes, 'K');
    }

    public static boolean isNotClosed(byte[] bytes) {
        return is(bytes, 'L');
    }

    public static boolean isTamper(byte[] bytes) {
        return is(bytes, 'M');
    }

    public static boolean isNoControl(byte[] bytes) {
        return is(bytes, 'N');
    }

    public static boolean isOpenEntryOneShot(byte[] bytes) {
        return is(bytes, 'O');
    }

    public static boolean isOpenExitOneShot(byte[] bytes) {
        return is(bytes, 'P');
    }

    public static boolean isPowerFailure(byte[] bytes) {
        return is(bytes, 'Q');
    }

    public static boolean isAlarm(byte[] bytes) {
        return is(bytes, 'R');
    }

    public static boolean isBatteryFailure(byte[] bytes) {
        return is(bytes, 'S');
    }

    /**
     * Letters T, W, X and Y have no predicate.
     */
    public static boolean isSecurityOn(byte[] bytes) {
        return is(bytes, 'U');
    }

    public static boolean isSecurityOff(byte[] bytes) {
        return is(bytes, 'V');
    }
}
