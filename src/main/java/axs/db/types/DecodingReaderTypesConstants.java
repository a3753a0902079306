/*
 * Assigns a byte code to each card-reader decoding format and keeps a table, INFO, that pairs the
 * codes with a display tag, a reader category and a configurable flag. The nested DecodingInfo
 * class builds those rows and offers static lookups that scan INFO for the first row whose code
 * matches, then report its category or flags. A code with no row in INFO is treated as category
 * UNKNOWN and as neither serial nor configurable. Adding a format therefore takes both a new
 * constant and a matching INFO row; the position of the row only affects the order of the scan.
 */
package axs.db.types;

/**
 * Implementing classes can use the constants by simple name. The codes are bytes, so a new code
 * has to stay within -128..127, and a duplicate code would leave its later INFO row unreachable
 * because every lookup stops at the first match.
 */
public interface DecodingReaderTypesConstants {
    //CLOCK DATA
    byte TYPE_TMC14                         = 0;
    /**
     * Codes 0 to 28 are built with the two-argument constructor, so each gets category CLOCK_DATA
     * and is neither serial nor configurable. BARCODE is the exception: it is given category
     * BARCODE, though it is still not configurable.
     */
    byte TYPE_UNIQUE                        = 1;
    byte TYPE_BARCODE                       = 2;
    byte TYPE_DATING                        = 3;
    byte TYPE_CRONOS                        = 4;
    byte TYPE_BY_GROUPS                     = 5;
    byte TYPE_EM4102_4BYTES                 = 6;
    byte TYPE_CROSS_POINT                   = 7;
    byte TYPE_ZUCCHETTI                     = 8;
    byte TYPE_DATING_4NIBBLE                = 9;
    byte TYPE_KRONOTECH                     = 10;
    byte TYPE_BYTE                          = 11;
    byte TYPE_HID_CARD                      = 12;
    byte TYPE_HID_26_BIT                    = 13;
    byte TYPE_HID_34_BIT                    = 14;
    byte TYPE_HID_37_BIT                    = 15;
    byte TYPE_HID_37_BIT_LONG               = 16;
    byte TYPE_HID_40_BIT_WIEGAND            = 17;
    byte TYPE_HID_CORPORATE_1000            = 18;
    byte TYPE_HID_32_CUSTOM1                = 19;
    byte TYPE_HID_32_CUSTOM2                = 20;
    byte TYPE_HID_36_CUSTOM1                = 21;
    byte TYPE_HID_36_CUSTOM2                = 22;
    byte TYPE_HID_36_CUSTOM3                = 23;
    byte TYPE_HID_30_BIT                    = 24;
    byte TYPE_HID_37_BIT_BCD                = 25;
    byte TYPE_HID_35_BIT_CORPORATE_1000     = 26;
    byte TYPE_HID_46_BIT                    = 27;
    byte TYPE_HID_48_BIT_CORPORATE_1000     = 28;

    //SERIAL RFID2
    byte TYPE_RFID2_SERIAL_READER_UID               = 30;
    /**
     * The serial rows 30 to 48 use category SERIAL_TTL except code 40, and the explicit flag in
     * INFO decides whether they are configurable. For example, isSerialConfigurable(30) is true
     * while isSerialConfigurable(31) is false.
     */
    byte TYPE_SERIAL_READER_ICLASS                  = 31;
    byte TYPE_RFID2_SERIAL_READER_CUSTOM_TMC        = 32;
    byte TYPE_GENERIC_SERIAL_READER                 = 33;

    byte TYPE_LEGIC_UID                             = 36;
    byte TYPE_LEGIC_CUSTOM                          = 37;
    byte TYPE_LEGIC_TAG_AIRBUS                      = 38;
    /**
     * Listed among the serial codes, but its INFO row uses the two-argument constructor. As a
     * result, getType(40) gives CLOCK_DATA and isSerial(40) gives false.
     */
    byte TYPE_SLIM_GATE                             = 40;

    byte TYPE_SERIAL_RFID2_ZUCCHETTI                = 41;
    byte TYPE_SERIAL_RFID2_UID_DIRECT               = 42;
    byte TYPE_SERIAL_RFID2_UID_REVERSE              = 43;

    byte TYPE_SERIAL_MDB                            = 44;
    byte TYPE_SERIAL_EXECUTIVE                      = 45;
    byte TYPE_SERIAL_MDB_KEY                        = 46;
    byte TYPE_RFID2_SERIAL_HITAG                    = 47;
    byte TYPE_SERIAL_CUSTOM_ENEL                    = 48;

    byte TYPE_WIEGAND_READER                        = 50;
    /**
     * Wiegand rows are given category WIEGAND through the three-argument constructor, which leaves
     * their configurable flag false. Only code 71 passes true explicitly, so
     * isWiegandConfigurable(71) is true while isWiegandConfigurable(51) is false.
     */
    byte TYPE_WIEGAND_26_BIT                        = 51;
    byte TYPE_WIEGAND_34_BIT                        = 52;
    byte TYPE_WIEGAND_37_BIT                        = 53;
    byte TYPE_WIEGAND_37_BIT_LONG                   = 54;
    byte TYPE_WIEGAND_40_BIT_WIEGAND                = 55;
    byte TYPE_WIEGAND_CORPORATE_1000                = 56;
    byte TYPE_WIEGAND_32_CUSTOM1                    = 57;
    byte TYPE_WIEGAND_32_CUSTOM2                    = 58;
    byte TYPE_WIEGAND_36_CUSTOM1                    = 59;
    byte TYPE_WIEGAND_36_CUSTOM2                    = 60;
    byte TYPE_WIEGAND_36_CUSTOM3                    = 61;
    byte TYPE_WIEGAND_30_BIT                        = 62;
    byte TYPE_WIEGAND_37_BIT_BCD                    = 63;
    byte TYPE_WIEGAND_35_BIT_CORPORATE_1000         = 64;
    byte TYPE_WIEGAND_46_BIT                        = 65;
    byte TYPE_WIEGAND_HID32_APERIO                  = 66;
    byte TYPE_WIEGAND_HID64_APERIO                  = 67;
    byte TYPE_WIEGAND_52_BIT_BCD                    = 68;
    byte TYPE_WIEGAND_48_BIT_CORPORATE_1000         = 69;
    byte TYPE_WIEGAND_96_BIT_UHF                    = 71;
    byte TYPE_WIEGAND_56_BIT_ASCII                  = 72;

    byte TYPE_RFID_125kHz_OCTAL_14D                 = 74;
    byte TYPE_RFID_125kHz_MICRONTEL                 = 76;
    byte TYPE_RFID_125kHz_KRONOTECH_MIRROR          = 77;
    /**
     * Codes 78 and 79 both carry the tag UNSUPPORTED, so tags are not unique and cannot serve as a
     * reverse key from tag to code.
     */
    byte TYPE_RFID_125kHz_ASCII_HEX                 = 78;
    byte TYPE_RFID_125kHz_ASCII_HEX_REVERSE         = 79;

    /**
     * The triple-track codes 81 to 85 map to category TRIPLE_TRACK. Code 86 keeps the default
     * CLOCK_DATA because its row names no category.
     */
    byte TYPE_TRIPLE_TRACK_123                      = 81;
    byte TYPE_TRIPLE_TRACK_321                      = 82;
    byte TYPE_TRIPLE_TRACK_1                        = 83;
    byte TYPE_TRIPLE_TRACK_2                        = 84;
    byte TYPE_TRIPLE_TRACK_3                        = 85;
    byte TYPE_MAGNETIC_SWIPE_TK1                    = 86;

    /**
     * Codes 90 to 94 are all SERIAL_TTL and configurable, so isSerialConfigurable returns true for
     * each of them.
     */
    byte TYPE_MECHATRONICS                          = 90;
    byte TYPE_LOCK_APERIO_MIFARE_CLASSIC_1_4_K      = 91;
    byte TYPE_LOCK_APERIO_DES_FIRE                  = 92;
    byte TYPE_LOCK_U_AND_Z_MIFARE_CLASSIC_1_4_K     = 93;
    byte TYPE_LOCK_U_AND_Z_DES_FIRE                 = 94;

    /**
     * Scanned linearly by every DecodingInfo lookup. Rows need not follow code order, but each
     * code should appear once, since a scan returns the first matching row and never sees a later
     * duplicate.
     */
    DecodingInfo[] INFO = {
        new DecodingInfo(TYPE_TMC14,                        "TMC14"),
        new DecodingInfo(TYPE_UNIQUE,                       "UNIQUE"),
        new DecodingInfo(TYPE_BARCODE,                      "BARCODE",              DecodingInfo.Type.BARCODE),
        new DecodingInfo(TYPE_DATING,                       "DATING"),
        new DecodingInfo(TYPE_CRONOS,                       "CRONOS"),
        new DecodingInfo(TYPE_BY_GROUPS,                    "BY_GROUPS"),
        new DecodingInfo(TYPE_EM4102_4BYTES,                "EM4102_4BYTES"),
        new DecodingInfo(TYPE_CROSS_POINT,                  "CROSSPOINT"),
        new DecodingInfo(TYPE_ZUCCHETTI,                    "ZUCCHETTI"),
        new DecodingInfo(TYPE_DATING_4NIBBLE,               "DATING_4NIBBLE"),
        new DecodingInfo(TYPE_KRONOTECH,                    "KRONOTECH"),
        new DecodingInfo(TYPE_BYTE,                         "BYTE"),
        new DecodingInfo(TYPE_HID_CARD,                     "HID_CARD"),
        new DecodingInfo(TYPE_HID_26_BIT,                   "HID_26_BIT"),
        new DecodingInfo(TYPE_HID_34_BIT,                   "HID_34_BIT"),
        new DecodingInfo(TYPE_HID_37_BIT,                   "HID_37_BIT"),
        new DecodingInfo(TYPE_HID_37_BIT_LONG,              "HID_37_BIT_LONG"),
        new DecodingInfo(TYPE_HID_40_BIT_WIEGAND,           "HID_40_BIT_WIEGAND"),
        new DecodingInfo(TYPE_HID_CORPORATE_1000,           "HID_CORPORATE_1000"),
        new DecodingInfo(TYPE_HID_32_CUSTOM1,               "HID_32_CUSTOM1"),
        new DecodingInfo(TYPE_HID_32_CUSTOM2,               "HID_32_CUSTOM2"),
        new DecodingInfo(TYPE_HID_36_CUSTOM1,               "HID_36_CUSTOM1"),
        new DecodingInfo(TYPE_HID_36_CUSTOM2,               "HID_36_CUSTOM2"),
        new DecodingInfo(TYPE_HID_36_CUSTOM3,               "HID_36_CUSTOM3"),
        new DecodingInfo(TYPE_HID_30_BIT,                   "HID_30_BIT"),
        new DecodingInfo(TYPE_HID_37_BIT_BCD,               "HID_37_BIT_BCD"),
        new DecodingInfo(TYPE_HID_35_BIT_CORPORATE_1000,    "HID_35_BIT_CORPORATE_1000"),
        new DecodingInfo(TYPE_HID_46_BIT,                   "HID_46_BIT"),
        new DecodingInfo(TYPE_HID_48_BIT_CORPORATE_1000,    "HID_48_BIT_CORPORATE_1000"),
        // Serial RFID reader
        new DecodingInfo(TYPE_RFID2_SERIAL_READER_UID,           "SERIAL_READER_UID",           DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_READER_ICLASS,              "SERIAL_READER_ICLASS",        DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_RFID2_SERIAL_READER_CUSTOM_TMC,    "SERIAL_READER_CUSTOM_TMC",    DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_GENERIC_SERIAL_READER,             "GENERIC_SERIAL_READER",       DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LEGIC_UID,                         "LEGIC_UID",                   DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LEGIC_CUSTOM,                      "LEGIC_CUSTOM",                DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LEGIC_TAG_AIRBUS,                  "LEGIC_TAG_AIRBUS",            DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SLIM_GATE,                         "SLIM_GATE"),
        new DecodingInfo(TYPE_SERIAL_RFID2_ZUCCHETTI,            "SERIAL_RFID2_ZUCCHETTI",      DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_SERIAL_RFID2_UID_DIRECT,           "SERIAL_RFID2_UID_DIRECT",     DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_RFID2_UID_REVERSE,          "SERIAL_RFID2_UID_REVERSE",    DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_MDB,                        "SERIAL_MDB",                  DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_SERIAL_EXECUTIVE,                  "SERIAL_EXECUTIVE",            DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_SERIAL_MDB_KEY,                    "SERIAL_MDB_KEY",              DecodingInfo.Type.SERIAL_TTL, false),
        new DecodingInfo(TYPE_RFID2_SERIAL_HITAG,                "RFID2_SERIAL_HITAG",          DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_SERIAL_CUSTOM_ENEL,                "SERIAL_CUSTOM_ENEL",          DecodingInfo.Type.SERIAL_TTL, true),
        //TTL Wiegand
        new DecodingInfo(TYPE_WIEGAND_26_BIT,                   "WIEGAND_26_BIT",               DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_34_BIT,                   "WIEGAND_34_BIT",               DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT,                   "WIEGAND_37_BIT",               DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT_LONG,              "WIEGAND_37_BIT_LONG",          DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_40_BIT_WIEGAND,           "WIEGAND_40_BIT_WIEGAND",       DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_CORPORATE_1000,           "WIEGAND_CORPORATE_1000",       DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_32_CUSTOM1,               "WIEGAND_32_CUSTOM1",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_32_CUSTOM2,               "WIEGAND_32_CUSTOM2",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_36_CUSTOM1,               "WIEGAND_36_CUSTOM1",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_36_CUSTOM2,               "WIEGAND_36_CUSTOM2",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_36_CUSTOM3,               "WIEGAND_36_CUSTOM3",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_30_BIT,                   "WIEGAND_30_BIT",               DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_37_BIT_BCD,               "WIEGAND_37_BIT_BCD",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_35_BIT_CORPORATE_1000,    "WIEGAND_35_BIT_CORPORATE_1000",DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_46_BIT,                   "WIEGAND_46_BIT",               DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_HID32_APERIO,             "WIEGAND_HID32_APERIO",         DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_HID64_APERIO,             "WIEGAND_HID64_APERIO",         DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_52_BIT_BCD,               "WIEGAND_52_BIT_BCD",           DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_48_BIT_CORPORATE_1000,    "WIEGAND_48_BIT_CORPORATE_1000",DecodingInfo.Type.WIEGAND),
        new DecodingInfo(TYPE_WIEGAND_96_BIT_UHF,               "WIEGAND_96_BIT_UHF",           DecodingInfo.Type.WIEGAND, true),
        new DecodingInfo(TYPE_WIEGAND_56_BIT_ASCII,             "WIEGAND_56_BIT_ASCII",         DecodingInfo.Type.WIEGAND),

        new DecodingInfo(TYPE_RFID_125kHz_OCTAL_14D,            "RFID_125kHz_OCTAL_14D"),
        new DecodingInfo(TYPE_RFID_125kHz_MICRONTEL,            "RFID_125kHz_MICRONTEL"),
        new DecodingInfo(TYPE_RFID_125kHz_KRONOTECH_MIRROR,     "RFID_125kHz_KRONOTECH_MIRROR"),

        new DecodingInfo(TYPE_RFID_125kHz_ASCII_HEX,            "UNSUPPORTED"),
        new DecodingInfo(TYPE_RFID_125kHz_ASCII_HEX_REVERSE,    "UNSUPPORTED"),
        new DecodingInfo(TYPE_TRIPLE_TRACK_123,                 "TYPE_TRIPLE_TRACK_123",    DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_321,                 "TYPE_TRIPLE_TRACK_321",    DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_1,                   "TYPE_TRIPLE_TRACK_1",      DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_2,                   "TYPE_TRIPLE_TRACK_2",      DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_TRIPLE_TRACK_3,                   "TYPE_TRIPLE_TRACK_3",      DecodingInfo.Type.TRIPLE_TRACK),
        new DecodingInfo(TYPE_MAGNETIC_SWIPE_TK1,               "TYPE_MAGNETIC_SWIPE_TK1"),
        new DecodingInfo(TYPE_MECHATRONICS,                     "MECHATRONICS",             DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_APERIO_MIFARE_CLASSIC_1_4_K, "LOCK_APERIO_MIFARE_CLASSIC_1_4_K",             DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_APERIO_DES_FIRE,             "LOCK_APERIO_DES_FIRE",             DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_U_AND_Z_MIFARE_CLASSIC_1_4_K,"LOCK_U_AND_Z_MIFARE_CLASSIC_1_4_K",             DecodingInfo.Type.SERIAL_TTL, true),
        new DecodingInfo(TYPE_LOCK_U_AND_Z_DES_FIRE,            "LOCK_U_AND_Z_DES_FIRE",             DecodingInfo.Type.SERIAL_TTL, true)

    };

    /**
     * One row of INFO with final fields. The three constructors chain down to the four-argument
     * one, which supplies CLOCK_DATA as the default category and false as the default configurable
     * flag.
     */
    class DecodingInfo {

        /**
         * Reader category of a code. UNKNOWN is given to no INFO row; it is only the fallback that
         * getType returns for a code missing from the table.
         */
        public static enum Type {
            CLOCK_DATA, SERIAL_TTL, WIEGAND, BARCODE, TRIPLE_TRACK, UNKNOWN
        }
        /**
         * Value matched against the argument of each lookup method.
         */
        public final byte    code;
        public final Type    type;
        /**
         * Always equal to type == SERIAL_TTL, because the constructor derives it rather than
         * taking it as an argument.
         */
        public final boolean serial;
        /**
         * Whether the reader format accepts configuration. The lookup methods only honour it
         * together with the matching category, so a configurable row of another category counts as
         * not configurable.
         */
        public final boolean configurable;
        public final String  tag;

        public DecodingInfo(byte code, String tag, Type type, boolean configurable) {
            super();
            this.code = code;
            this.tag = tag;
            this.type = type;
            // Deriving serial here keeps isSerial and getType consistent: a code is serial exactly
            // when its category is SERIAL_TTL.
            this.serial = (type == Type.SERIAL_TTL);
            this.configurable = configurable;
        }

        /**
         * Used for the BARCODE, Wiegand and triple-track rows; it leaves configurable false.
         */
        public DecodingInfo(byte code, String tag, Type type) {
            this(code, tag, type, false);
        }


        /**
         * Used for rows that name no category. They become CLOCK_DATA, so isSerial and both
         * configurable checks return false for them.
         */
        public DecodingInfo(byte code, String tag) {
            this(code, tag, Type.CLOCK_DATA);
        }

        /**
         * True only for a code whose row is both SERIAL_TTL and configurable. For example, 42
         * gives true, 44 gives false, and a code without a row, such as 35, gives false.
         */
        public static boolean isSerialConfigurable(byte decodingType) {

            // Returns on the first row with a matching code, so the result never depends on later
            // rows.
            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return INFO[i].serial && INFO[i].configurable;
            // Reached only when no row matches the code.
            return false;
        }

        /**
         * Same scan as isSerialConfigurable, but it requires category WIEGAND. With the current
         * table only code 71 yields true.
         */
        public static boolean isWiegandConfigurable(byte decodingType) {

            for (DecodingInfo i : INFO)
                if (decodingType == i.code)
                    return i.type == Type.WIEGAND && i.configurable;
            return false;
        }

        /**
         * Reports the derived serial flag. This is equivalent to checking getType(code) ==
         * SERIAL_TTL, and it is false for codes without a row.
         */
        public static boolean isSerial(byte decodingType) {

            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return INFO[i].serial;
            return false;
        }

        /**
         * Maps a code to its category; for example, 2 gives BARCODE, 40 gives CLOCK_DATA and 83
         * gives TRIPLE_TRACK.
         */
        public static Type getType(byte decodingType) {

            for (int i = 0; i < INFO.length; i++)
                if (decodingType == INFO[i].code)
                    return INFO[i].type;
            // Fallback for codes without a row, such as 35 or any negative byte.
            return Type.UNKNOWN;
        }
    }

}
