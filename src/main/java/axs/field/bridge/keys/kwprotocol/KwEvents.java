/*
 * Defines the numeric event codes and alarm type codes of the keywatcher protocol, grouped into
 * ranges by kind. It also holds two tables, EVENTS and ALARMS, that pair each code with a
 * printable name. Event and alarm codes share the same small numbers (0x01 is both USER_LOGON and
 * ILLEGAL_KEY_REMOVAL), so a caller must know which kind a value is before picking a table. Fields
 * of an interface are implicitly public, static and final, so implementing classes such as
 * KwAlarms can use them unqualified.
 */
package axs.field.bridge.keys.kwprotocol;

public interface KwEvents {
    //Events
    final static int  EVENT_USER_LOGON               = 0x01;
    final static int  EVENT_USER_DELETE              = 0x02;
    final static int  EVENT_USER_ADD                 = 0x03;
    final static int  EVENT_USER_EDIT                = 0x04;
    final static int  EVENT_USER_LOGON_DURESS        = 0x05;
    final static int  EVENT_USER_RESTRICTION_EDIT    = 0x06;

    /**
     * Key events run from 0x10 to 0x1d with no gaps. The EVENTS name for 0x13 spells out
     * KEY_ALARM_ILLEGAL_REMOVAL rather than following the constant's abbreviated form.
     */
    final static int  EVENT_KEY_ADD                  = 0x10;
    final static int  EVENT_KEY_RETURN               = 0x11;
    final static int  EVENT_KEY_REMOVE               = 0x12;

    final static int  EVENT_KEY_ALARM_ILLGL_REMOVAL  = 0x13;
    final static int  EVENT_KEY_REMOVE_REL_LOC       = 0x14;
    final static int  EVENT_KEY_EDIT                 = 0x15;
    final static int  EVENT_KEY_REPLACE              = 0x16;
    final static int  EVENT_KEY_ALM_OVERDUE          = 0x17;
    final static int  EVENT_KEY_ALM_NOT_TAKEN        = 0x18;
    final static int  EVENT_KEY_DELETE               = 0x19;
    final static int  EVENT_KEY_REMOVE_EMERGENCY_REL = 0x1a;
    final static int  EVENT_KEY_ALM_NOT_RETURNED     = 0x1b;
    final static int  EVENT_KEY_ALM_ILLGL_RETURN_NR  = 0x1c;
    final static int  EVENT_KEY_ALM_RETURN_VIOLATION = 0x1d;

    /**
     * 0x20 to 0x29 cover removals and returns done by two or three users, with the P2 and P3 codes
     * following their first code in order.
     */
    final static int  EVENT_KEY_DUAL_USER_REMOVE     = 0x20;
    final static int  EVENT_KEY_DUAL_USER_REMOVE_P2  = 0x21;
    final static int  EVENT_KEY_TRIP_USER_REMOVE     = 0x22;
    final static int  EVENT_KEY_TRIP_USER_REMOVE_P2  = 0x23;
    final static int  EVENT_KEY_TRIP_USER_REMOVE_P3  = 0x24;
    final static int  EVENT_KEY_DUAL_USER_RETURN     = 0x25;
    final static int  EVENT_KEY_DUAL_USER_RETURN_P2  = 0x26;
    final static int  EVENT_KEY_TRIP_USER_RETURN     = 0x27;
    final static int  EVENT_KEY_TRIP_USER_RETURN_P2  = 0x28;
    final static int  EVENT_KEY_TRIP_USER_RETURN_P3  = 0x29;

    /**
     * Misc codes skip 0x32 and 0x38, and EVENTS has no entry for those values either.
     */
    final static int  EVENT_MISC_TIME_SET            = 0x30;
    final static int  EVENT_MISC_DATE_SET            = 0x31;
    final static int  EVENT_MISC_DATABASE_DL         = 0x33;
    final static int  EVENT_MISC_SHORTED_LOCATION    = 0x34;
    final static int  EVENT_MISC_SHORTED_REMOVAL     = 0x35;
    final static int  EVENT_MISC_ILLEGAL_ACCESS      = 0x36;
    final static int  EVENT_MISC_ILLEGAL_KEY_REMOVAL = 0x37;
    final static int  EVENT_MISC_INVALID_KEY_RETURN  = 0x39;
    final static int  EVENT_MISC_ALARM_DOOR_LEFT_OPEN   = 0x3a;
    final static int  EVENT_MISC_ALARM_ILLEGAL_ENTRY = 0x3b;
    final static int  EVENT_MISC_TZ_ADD              = 0x40;
    final static int  EVENT_MISC_TZ_EDIT             = 0x41;
    final static int  EVENT_MISC_TZ_DEL              = 0x42;
    final static int  EVENT_MISC_GROUP_ADD           = 0x43;
    final static int  EVENT_MISC_GROUP_EDIT          = 0x44;
    final static int  EVENT_MISC_GROUP_DEL           = 0x45;
    /**
     * EVENTS names these two codes BOOT_WARM and BOOT_COLD, not WBOOT and CBOOT as the constants
     * read.
     */
    final static int  EVENT_BOOT_WBOOT               = 0x60;
    final static int  EVENT_BOOT_CBOOT               = 0x61;

    /**
     * System events take 0x70 to 0x77 with no gaps.
     */
    final static int  EVENT_SYS_AC_POWER_LOSS        = 0x70;
    final static int  EVENT_SYS_RAM_BATTERY_LOSS     = 0x71;
    final static int  EVENT_SYS_AC_SLAVE_POWER_LOSS  = 0x72;
    final static int  EVENT_SYS_SLAVE_BATTERY_FAIL   = 0x73;
    final static int  EVENT_SYS_SLAVE_BATTERY_LOW    = 0x74;
    final static int  EVENT_SYS_ARCHIVE_WARNING      = 0x75;
    final static int  EVENT_SYS_ALARM_PRINTER        = 0x76;
    final static int  EVENT_SYS_ALARM_COMM_LOST      = 0x77;

    /**
     * Alarm cancellations sit at 0x80 and 0x81, and note entries at 0x90 and 0x91.
     */
    final static int  EVENT_ALARM_CANCEL_USER        = 0x80;
    final static int  EVENT_ALARM_CANCEL_SYSTEM      = 0x81;
    final static int  EVENT_NOTE                     = 0x90;
    final static int  EVENT_KEY_NAME_2               = 0x91;

    /**
     * Database edit events run from 0x98 to 0x9c.
     */
    final static int EVENT_DB_EDIT_USER              = 0x98;
    final static int EVENT_DB_EDIT_KEY               = 0x99;
    final static int EVENT_DB_EDIT_GROUP             = 0x9a;
    final static int EVENT_DB_EDIT_TZ                = 0x9b;
    final static int EVENT_DB_EDIT_RESTRICTION       = 0x9c;
    //Alarm Types

    final static int  ALM_ILLEGAL_KEY_REMOVAL     = 0x01;
    /**
     * Alarm types run from 0x01 to 0x15 with no gaps. Two constants in this run,
     * ALARM_ILLEGAL_ACCESS and GENERIC_ALARM, lack the ALM_ prefix but belong to the same
     * sequence.
     */
    final static int  ALM_ILLEGAL_KEY_STOLEN      = 0x02;
    final static int  ALM_KEY_NOT_TAKEN           = 0x03;
    final static int  ALM_INVALID_KEY             = 0x04;
    final static int  ALM_ILLEGAL_ENTRY           = 0x05;
    final static int  ALM_DOOR_LEFT_OPEN          = 0x06;
    final static int  ALM_AC_POWER_LOSS           = 0x07;
    final static int  ALM_KEY_OVERDUE             = 0x08;
    final static int  ALM_RAM_BATTERY             = 0x09;
    final static int  ALM_PRINTER                 = 0x0a;
    final static int  ALM_SLAVE_AC_POWER_LOSS     = 0x0b;
    final static int  ALM_KEY_SHORTED             = 0x0c;
    final static int  ALM_ILLEGAL_KEY_RETURN      = 0x0d;
    /**
     * ALARMS names this code SLAVE_BATTERY_TEST_FAIL, spelled out unlike the constant.
     */
    final static int  ALM_SLAVE_BATT_TEST_FAIL   = 0x0e;
    final static int  ALM_ARCHIVE_WARNING           = 0x0f;
    final static int  ALARM_ILLEGAL_ACCESS          = 0x10;
    final static int  ALM_COLD_BOOT            = 0x11;
    final static int  ALM_SLAVE_BATT_LOW            = 0x12;
    final static int  ALM_SLAVE_COMM_LOST           = 0x13;
    final static int  ALM_RETURN_VIOLATION          = 0x14;
    final static int  GENERIC_ALARM          = 0x15;

    /**
     * Holds one entry for each of the 65 EVENT_ constants, in ascending code order, with the name
     * written without the EVENT_ prefix. The codes are written as literals rather than by
     * referring to the constants above, so a code changed there must also be changed here. Because
     * of the gaps in the code ranges, a code is not its own index, and a lookup must compare
     * values.
     */
    final public static ValueName [] EVENTS = {
            new ValueName(  0x01, "USER_LOGON"  ),
            new ValueName(  0x02, "USER_DELETE"  ),
            new ValueName(  0x03, "USER_ADD"  ),
            new ValueName(  0x04, "USER_EDIT"  ),
            new ValueName(  0x05, "USER_LOGON_DURESS"  ),
            new ValueName(  0x06, "USER_RESTRICTION_EDIT"  ),
            new ValueName(  0x10, "KEY_ADD"  ),
            new ValueName(  0x11, "KEY_RETURN"  ),
            new ValueName(  0x12, "KEY_REMOVE"  ),
            new ValueName(  0x13, "KEY_ALARM_ILLEGAL_REMOVAL"  ),
            new ValueName(  0x14, "KEY_REMOVE_REL_LOC"  ),
            new ValueName(  0x15, "KEY_EDIT"  ),
            new ValueName(  0x16, "KEY_REPLACE"  ),
            new ValueName(  0x17, "KEY_ALM_OVERDUE"  ),
            new ValueName(  0x18, "KEY_ALM_NOT_TAKEN"  ),
            new ValueName(  0x19, "KEY_DELETE"  ),
            new ValueName(  0x1a, "KEY_REMOVE_EMERGENCY_REL"  ),
            new ValueName(  0x1b, "KEY_ALM_NOT_RETURNED"  ),
            new ValueName(  0x1c, "KEY_ALM_ILLGL_RETURN_NR"  ),
            new ValueName(  0x1d, "KEY_ALM_RETURN_VIOLATION"  ),
            new ValueName(  0x20, "KEY_DUAL_USER_REMOVE"  ),
            new ValueName(  0x21, "KEY_DUAL_USER_REMOVE_P2"  ),
            new ValueName(  0x22, "KEY_TRIP_USER_REMOVE"  ),
            new ValueName(  0x23, "KEY_TRIP_USER_REMOVE_P2"  ),
            new ValueName(  0x24, "KEY_TRIP_USER_REMOVE_P3"  ),
            new ValueName(  0x25, "KEY_DUAL_USER_RETURN"  ),
            new ValueName(  0x26, "KEY_DUAL_USER_RETURN_P2"  ),
            new ValueName(  0x27, "KEY_TRIP_USER_RETURN"  ),
            new ValueName(  0x28, "KEY_TRIP_USER_RETURN_P2"  ),
            new ValueName(  0x29, "KEY_TRIP_USER_RETURN_P3"  ),
            new ValueName(  0x30, "MISC_TIME_SET"  ),
            new ValueName(  0x31, "MISC_DATE_SET"  ),
            new ValueName(  0x33, "MISC_DATABASE_DL"  ),
            new ValueName(  0x34, "MISC_SHORTED_LOCATION"  ),
            new ValueName(  0x35, "MISC_SHORTED_REMOVAL"  ),
            new ValueName(  0x36, "MISC_ILLEGAL_ACCESS"  ),
            new ValueName(  0x37, "MISC_ILLEGAL_KEY_REMOVAL"  ),
            new ValueName(  0x39, "MISC_INVALID_KEY_RETURN"  ),
            new ValueName(  0x3a, "MISC_ALARM_DOOR_LEFT_OPEN"  ),
            new ValueName(  0x3b, "MISC_ALARM_ILLEGAL_ENTRY"  ),
            new ValueName(  0x40, "MISC_TZ_ADD"  ),
            new ValueName(  0x41, "MISC_TZ_EDIT"  ),
            new ValueName(  0x42, "MISC_TZ_DEL"  ),
            new ValueName(  0x43, "MISC_GROUP_ADD"  ),
            new ValueName(  0x44, "MISC_GROUP_EDIT"  ),
            new ValueName(  0x45, "MISC_GROUP_DEL"  ),
            new ValueName(  0x60, "BOOT_WARM"  ),
            new ValueName(  0x61, "BOOT_COLD"  ),
            new ValueName(  0x70, "SYS_AC_POWER_LOSS"  ),
            new ValueName(  0x71, "SYS_RAM_BATTERY_LOSS"  ),
            new ValueName(  0x72, "SYS_AC_SLAVE_POWER_LOSS"  ),
            new ValueName(  0x73, "SYS_SLAVE_BATTERY_FAIL"  ),
            new ValueName(  0x74, "SYS_SLAVE_BATTERY_LOW"  ),
            new ValueName(  0x75, "SYS_ARCHIVE_WARNING"  ),
            new ValueName(  0x76, "SYS_ALARM_PRINTER"  ),
            new ValueName(  0x77, "SYS_ALARM_COMM_LOST"  ),
            new ValueName(  0x80, "ALARM_CANCEL_USER"  ),
            new ValueName(  0x81, "ALARM_CANCEL_SYSTEM"  ),
            new ValueName(  0x90, "NOTE"  ),
            new ValueName(  0x91, "KEY_NAME_2"  ),
            new ValueName(  0x98, "DB_EDIT_USER"  ),
            new ValueName(  0x99, "DB_EDIT_KEY"  ),
            new ValueName(  0x9a, "DB_EDIT_GROUP"  ),
            new ValueName(  0x9b, "DB_EDIT_TZ"  ),
            new ValueName(  0x9c, "DB_EDIT_RESTRICTION"  )
    };

    /**
     * Holds one entry for each alarm type in ascending order with no gaps, so for a code from 1 to
     * 21 its entry sits at index code minus 1. For example, 0x0c, KEY_SHORTED, is at index 11.
     */
    final public static ValueName [] ALARMS = {
            new ValueName(  0x01, "ILLEGAL_KEY_REMOVAL"),
            new ValueName(  0x02, "ILLEGAL_KEY_STOLEN"),
            new ValueName(  0x03, "KEY_NOT_TAKEN"  ),
            new ValueName(  0x04, "INVALID_KEY"  ),
            new ValueName(  0x05, "ILLEGAL_ENTRY"  ),
            new ValueName(  0x06, "DOOR_LEFT_OPEN"  ),
            new ValueName(  0x07, "AC_POWER_LOSS"  ),
            new ValueName(  0x08, "KEY_OVERDUE"  ),
            new ValueName(  0x09, "RAM_BATTERY"  ),
            new ValueName(  0x0a, "PRINTER"  ),
            new ValueName(  0x0b, "SLAVE_AC_POWER_LOSS"  ),
            new ValueName(  0x0c, "KEY_SHORTED"  ),
            new ValueName(  0x0d, "ILLEGAL_KEY_RETURN"  ),
            new ValueName(  0x0e, "SLAVE_BATTERY_TEST_FAIL" ),
            new ValueName(  0x0f, "ARCHIVE_WARNING"  ),
            new ValueName(  0x10, "ILLEGAL_ACCESS" ),
            new ValueName(  0x11, "COLD_BOOT"  ),
            new ValueName(  0x12, "SLAVE_BATT_LOW"  ),
            new ValueName(  0x13, "SLAVE_COMM_LOST" ),
            new ValueName(  0x14, "RETURN_VIOLATION" ),
            new ValueName(  0x15, "GENERIC_ALARM" )
    };


}
