/*
 * Lists capability flags and maps each device type code, given as a byte, to the set of flags that
 * device has. The table is built once as a Guava ImmutableSetMultimap, and the static helpers look
 * up a code and test either one flag or membership in the biometric modality group. Codes not in
 * the table map to an empty set, so they have no capabilities at all, not even N_A.
 */
package axs.wsm.beans;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Sets;

/**
 * The constants are flags only; what a device can do comes solely from the CAPABILITIES table
 * below, and a device type can carry any number of them at once.
 */
public enum Capability {
    /**
     * N_A is stored as an ordinary entry for several codes, so is((byte) 0x00, N_A) is true, while
     * for a code missing from the table, such as 0x37, it is false.
     */
    N_A,
    READER,
    MIFARE,
    MAGNETIC,
    DISPLAY,
    LIB_ID,
    HID,
    UNIQUE,
    LEGIC,
    NO_ADDRESS,
    NO_ANTI_MANUMISSION,
    NO_POWER_SUPPLY,
    NO_SWIPE_FILTER_TIME,
    BIOMETRIC,
    NO_VERSUS,
    CONVERTER,
    NOTIFY_FORCED,
    BIOMETRIC_MODALITY_MONO,
    BIOMETRIC_MODALITY_FULL,
    BIOMETRIC_MODALITY_SIMPLE,
    BIOMETRIC_MODALITY_NO_KEY,
    FOR_PRINTER,
    TICKET,
    RANDOM,
    SPEECH,
    NO_PORT,
    EMBEDDED,
    SPP_OVER_OSDP,
    OSDP,
    BARCODE,
    QRCODE,
    NO_RS485_LINK,
    NO_TCP_LINK,
    SSL;

    /**
     * Groups the four BIOMETRIC_MODALITY_ flags for isBiometricModality; the plain BIOMETRIC flag
     * is not part of it, so code 0x13, which has BIOMETRIC and no modality flag, is not reported
     * as a biometric modality.
     */
    private static final ImmutableSet<Capability> BIOMETRIC_MODALITY_SET = Sets.immutableEnumSet(
            BIOMETRIC_MODALITY_MONO, BIOMETRIC_MODALITY_SIMPLE, BIOMETRIC_MODALITY_NO_KEY, BIOMETRIC_MODALITY_FULL);

    /** Capabilities of each device type code. */
    private static final ImmutableSetMultimap<Byte, Capability> CAPABILITIES = ImmutableSetMultimap
            .<Byte, Capability>builder()
            .putAll((byte) (0x00), N_A)
            .putAll((byte) (0x01), N_A)
            .putAll((byte) (0x02), READER, NOTIFY_FORCED, MIFARE)
            .putAll((byte) (0x36), READER, NOTIFY_FORCED, MIFARE)
            .putAll((byte) (0x03), READER, NOTIFY_FORCED, MAGNETIC)
            .putAll((byte) (0x04), READER, NOTIFY_FORCED, MIFARE, DISPLAY)
            .putAll((byte) (0x05), READER, NOTIFY_FORCED, MAGNETIC, DISPLAY)
            .putAll((byte) (0x06), N_A)
            .putAll((byte) (0x07), READER, NOTIFY_FORCED, LIB_ID)
            .putAll((byte) (0x08), N_A)
            .putAll((byte) (0x09), READER, NOTIFY_FORCED, HID, LIB_ID)
            .putAll((byte) (0x0a), READER, NOTIFY_FORCED, HID, LIB_ID, DISPLAY)
            .putAll((byte) (0x0b), READER, NOTIFY_FORCED, UNIQUE)
            .putAll((byte) (0x0c), READER, NOTIFY_FORCED, UNIQUE, DISPLAY)
            .putAll((byte) (0x0d), READER, NOTIFY_FORCED, LEGIC)
            .putAll((byte) (0x0e), READER, NOTIFY_FORCED, LEGIC, DISPLAY)
            .putAll((byte) (0x0f), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME)
            .putAll((byte) (0x10), N_A)
            .putAll((byte) (0x11), N_A)
            .putAll((byte) (0x35), N_A)
            .putAll((byte) (0x12), N_A)
            .putAll((byte) (0x13), READER, NOTIFY_FORCED, BIOMETRIC, NO_VERSUS, LIB_ID)
            .putAll((byte) (0x14), READER, NOTIFY_FORCED, RANDOM)
            .putAll((byte) (0x15), READER, NOTIFY_FORCED, CONVERTER, LIB_ID)
            .putAll((byte) (0x16), N_A)
            .putAll((byte) (0x17), N_A)
            .putAll((byte) (0x18), N_A)
            .putAll((byte) (0x34), N_A)
            .putAll((byte) (0x19), N_A)
            .putAll((byte) (0x1a), READER, NOTIFY_FORCED, DISPLAY)
            .putAll((byte) (0x1b), N_A)
            .putAll((byte) (0x1c), N_A)
            .putAll((byte) (0x1d), N_A)
            .putAll((byte) (0x1e), READER, NOTIFY_FORCED, RANDOM)
            .putAll((byte) (0x1f), N_A)
            .putAll((byte) (0x33), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_NO_KEY, NO_VERSUS)
            .putAll((byte) (0x20), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_MONO, NO_VERSUS)
            .putAll((byte) (0x21), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_FULL, NO_VERSUS)
            .putAll((byte) (0x22), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_SIMPLE, NO_VERSUS, LIB_ID)
            .putAll((byte) (0x23), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_SIMPLE, NO_VERSUS)
            .putAll((byte) (0x24), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_FULL, NO_VERSUS)
            .putAll((byte) (0x25), N_A)
            .putAll((byte) (0x26), READER, NOTIFY_FORCED, CONVERTER, LIB_ID)
            .putAll((byte) (0x3e), READER, NOTIFY_FORCED, CONVERTER)
            .putAll((byte) (0x27), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, EMBEDDED)
            .putAll((byte) (0x28), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, BARCODE)
            .putAll((byte) (0x29), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, EMBEDDED)
            .putAll((byte) (0x2a), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, BARCODE)
            .putAll((byte) (0x2b), READER, NOTIFY_FORCED, CONVERTER, FOR_PRINTER)
            .putAll((byte) (0x2c), READER, NOTIFY_FORCED, CONVERTER, FOR_PRINTER)
            .putAll((byte) (0x2d), READER, NOTIFY_FORCED, DISPLAY)
            .putAll((byte) (0x2e), READER, NOTIFY_FORCED, LIB_ID)
            .putAll((byte) (0x2f), READER, TICKET, RANDOM)
            .putAll((byte) (0x30), READER, NOTIFY_FORCED, CONVERTER, TICKET, QRCODE)
            .putAll((byte) (0x31), READER, NOTIFY_FORCED, DISPLAY, BIOMETRIC_MODALITY_FULL)
            .putAll((byte) (0x70), READER, NOTIFY_FORCED, DISPLAY, BIOMETRIC_MODALITY_FULL)
            .putAll((byte) (0x32), READER, TICKET, RANDOM)
            .putAll((byte) (0x38), READER, NOTIFY_FORCED)
            .putAll((byte) (0x3c), READER, NOTIFY_FORCED)
            .putAll((byte) (0x3d), READER, NOTIFY_FORCED)
            .putAll((byte) (0x39), N_A)
            .putAll((byte) (0x3a), SPEECH, DISPLAY, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, NO_SWIPE_FILTER_TIME, NO_VERSUS)
            .putAll((byte) (0x47), READER, NOTIFY_FORCED, DISPLAY, NO_TCP_LINK)
            .putAll((byte) (0x3f), N_A)
            .putAll((byte) (0x40), N_A)
            .putAll((byte) (0x42), READER, NOTIFY_FORCED, DISPLAY)
            .putAll((byte) (0x3b), READER, NOTIFY_FORCED)
            .putAll((byte) (0x43), N_A)
            .putAll((byte) (0x44), N_A)
            .putAll((byte) (0x45), READER, NOTIFY_FORCED, BIOMETRIC_MODALITY_NO_KEY, NO_VERSUS)
            .putAll((byte) (0x46), READER, NOTIFY_FORCED)
            .putAll((byte) (0x48), NO_RS485_LINK)
            .putAll((byte) (0x49), READER, NOTIFY_FORCED, NO_VERSUS, SPP_OVER_OSDP)
            .putAll((byte) (0x4a), N_A)
            .putAll((byte) (0x4d), READER, NOTIFY_FORCED, NO_VERSUS, NO_PORT)
            .putAll((byte) (0x4f), N_A)
            .putAll((byte) (0x50), READER, NOTIFY_FORCED)
            .putAll((byte) (0x51), READER, NOTIFY_FORCED, DISPLAY)
            .putAll((byte) (0x52), N_A)
            .putAll((byte) (0x53), N_A)
            .putAll((byte) (0x54), READER, NOTIFY_FORCED, NO_VERSUS)
            .putAll((byte) (0x55), READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
            .putAll((byte) (0x56), READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
            .putAll((byte) (0x57), READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
            .putAll((byte) (0x58), READER, NOTIFY_FORCED, SPP_OVER_OSDP)
            .putAll((byte) (0x59), READER, NOTIFY_FORCED, HID, OSDP, NO_TCP_LINK)
            .putAll((byte) (0x5A), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, BARCODE, QRCODE)
            .putAll((byte) (0x5B), READER, NOTIFY_FORCED, NO_ADDRESS, NO_ANTI_MANUMISSION, NO_POWER_SUPPLY, BARCODE, QRCODE)
            .putAll((byte) (0x5C), READER, BARCODE, QRCODE, TICKET)
            .putAll((byte) (0x5D), READER, BARCODE, QRCODE, TICKET)
            .putAll((byte) (0x5E), READER, NOTIFY_FORCED)
            .putAll((byte) (0x5F), READER, NOTIFY_FORCED, NO_VERSUS)
            .putAll((byte) (0x60), READER, NOTIFY_FORCED, NO_VERSUS, SPP_OVER_OSDP)
            .putAll((byte) (0x61), N_A)
            .putAll((byte) (0x62), N_A)
            .putAll((byte) (0x4e), NO_RS485_LINK)
            .putAll((byte) (0x64), NO_RS485_LINK)
            .putAll((byte) (0x63), NO_TCP_LINK)
            .putAll((byte) (0x65), READER, NOTIFY_FORCED, CONVERTER)
            .putAll((byte) (0x67), READER, NOTIFY_FORCED)
            .putAll((byte) (0x68), N_A)
            .putAll((byte) (0x69), N_A)
            .putAll((byte) (0x6a), N_A)
            .putAll((byte) (0x6b), N_A)
            .putAll((byte) (0x6c), NO_RS485_LINK)
            .putAll((byte) (0x6D), NO_RS485_LINK)
            .putAll((byte) (0x6E), NO_RS485_LINK)
            .putAll((byte) (0x6F), NO_RS485_LINK)
            .putAll((byte) (0x71), NO_RS485_LINK, SSL)
            .putAll((byte) (0x73), NO_RS485_LINK)
            .build();

    /**
     * Returns whether the device type code has the given flag; for example is((byte) 0x02, MIFARE)
     * is true but is((byte) 0x02, DISPLAY) is false, since DISPLAY is only listed for codes such
     * as 0x04.
     */
    public static boolean is(byte type, Capability key) {
        // ImmutableSetMultimap.get never returns null; for a code with no entry it yields an empty
        // set, so no null check is needed and any flag tests false. The order of the putAll calls
        // does not affect lookups, and listing a code a second time would add its flags to the
        // same set rather than replace them. All codes used lie between 0x00 and 0x73, inside the
        // positive byte range, so the (byte) casts do not wrap.
        return CAPABILITIES.get(type).contains(key);
    }

    /**
     * Plain negation of is, so it is true for codes missing from the table, e.g. isNot((byte)
     * 0x37, READER).
     */
    public static boolean isNot(byte type, Capability key) {
        return !is(type, key);
    }

    /**
     * True when the code carries at least one of the four modality flags; e.g. 0x20 has
     * BIOMETRIC_MODALITY_MONO and 0x31 has BIOMETRIC_MODALITY_FULL, so both return true, while
     * 0x02 returns false.
     */
    public static boolean isBiometricModality(byte type) {
        // Sets.intersection returns a view over the two sets, so the test builds no new set; an
        // unknown code gives an empty lookup and therefore false.
        return !Sets.intersection(CAPABILITIES.get(type), BIOMETRIC_MODALITY_SET).isEmpty();
    }

}
