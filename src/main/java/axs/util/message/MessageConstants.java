/*
 * Defines the integer codes that identify messages in the system, plus name tables for some of
 * them. Each code packs a group number into its upper 16 bits and a per-group type number into its
 * lower 16 bits. A full code is built as (GROUP << 16) | TYPE and splits back with code >>> 16 for
 * the group and code & 0xFFFF for the type. Type numbers restart at 1 in every group, so a bare
 * type repeats across groups and only the full code tells two messages apart. The String arrays
 * hold printable names indexed by type number within a single group.
 */
package axs.util.message;

/**
 * Provide constants for the messages emitted by the system.
 */
@SuppressWarnings ({"unused"})
public interface MessageConstants {
    // Group numbers run from 0x0000 to 0x0014 with no gaps and no repeats. Each is shifted left by
    // 16 in the combined codes, so a group must stay at or below 0x7FFF for the shifted value to
    // remain a positive int.
    int OBJECT_GROUP                = 0x0000;
    int READER_GROUP                = 0x0001;
    int GATE_GROUP                  = 0x0002;
    int TA_GROUP                    = 0x0003;
    int ACTION_GROUP                = 0x0004;
    int DB_GROUP                    = 0x0005;
    int KEYBOARD_GROUP              = 0x0006;
    // Both the XPOINT_SDL_* and XPOINT_TTY_* combined codes are built with this group; no group
    // constant here is named for SDL.
    int XPOINT_TTY_GROUP            = 0x0007;
    int APB_GROUP                   = 0x0008;
    int XPOINT_MENU_GROUP           = 0x0009;
    int GENERIC_GROUP               = 0x000A;
    int GATE_INTERNAL_GROUP         = 0x000B;
    int TERM_INTERNAL_GROUP         = 0x000C;
    int WSM_INTERNAL_GROUP          = 0x000D;
    int TERM_USER_GROUP             = 0x000E;
    int SECURITY_CMD_GROUP          = 0x000F;
    int SECURITY_RPL_GROUP          = 0x0010;
    int RING_GROUP                  = 0x0011;
    int LINKABLE_GROUP              = 0x0012;
    int TRANSFERT_FILE_GROUP        = 0x0013;
    // Only the numeric value matters, not where a constant is declared. This group is declared
    // last, but its type block and combined code appear between the keyboard and XPoint entries.
    int VIRTUAL_SWIPE_GROUP         = 0x0014;

    // Names for TERM_USER group types, indexed by type number. Slot 0 is a placeholder for type 0,
    // which no TERM_USER type uses, and TERM_USER_LONG_TASK_TYPE (4) reads TERM_USER[4] =
    // "TERM_USER_LONG_TASK". A new type value needs a name at the same index, since an index past
    // the fifth entry throws ArrayIndexOutOfBoundsException.
    String[] TERM_USER =            {
        "TERM_USER_INVALID",
        "TERM_USER_ENQUIRY",
        "TERM_USER_REASON",
        "TERM_USER_XPOINT",
        "TERM_USER_LONG_TASK",
    };

    // Object Group
    int OBJECT_CONNECTION_FAILURE_TYPE    = 0x0001;   // Failed to connect on communication object
    int OBJECT_CONNECTION_RETURN_TYPE     = 0x0002;   // Communication object reconnected
    int OBJECT_FIRMWARE_DOWNLOAD_TYPE     = 0x0003;   // Firmware download acknowledge
    int OBJECT_STATUS_CHANGED_TYPE        = 0x0004;   // Communication object status has changed
    int OBJECT_FIELD_MESSAGE_TYPE         = 0x0005;   // Mesage about a object's inner data field has been received
    int OBJECT_ANALOGIC_CHANGED_TYPE      = 0x0006;   // an analogic value (temperature, battery level, RSSI) has been received

    // Reader Group
    int READER_SWIPE_TYPE                 = 0x0001;   // A badge has been seen
    int READER_RAW_DATA_TYPE              = 0x0002;   // A raw message has been received
    int READER_FILE_DATA_TYPE             = 0x0003;   // A file has been received by a reader
    int READER_SWIPE_DROPPED_TYPE         = 0x0004;   // A swipe has been skipped because another swipe has been seen quickly befoe it
    int READER_SPEECH_STRING_TYPE         = 0x0005;   // a speech string has been sent to be read on the terminal

    // Gate Group
    int GATE_CROSS_ENTRY_TYPE             = 0x0001;   // Entering cross in a gate
    int GATE_CROSS_EXIT_TYPE              = 0x0002;   // Exitting cross on a gate
    int GATE_CROSS_RESPONSE_TYPE          = 0x0003;   // Response to a cross request of a gate
    int GATE_CROSS_FORCED_TYPE            = 0x0004;   // Force the gate to a cross
    int GATE_CHAINED_SWIPE_TYPE           = 0x0005;   // Chained a previous finished swipe

    // TA Finite state machine group
    int TA_FSM_RESERVED_EVENT_TYPE        = 0x0001;
    // Types 0x000C to 0x0012 (console moves, EF, EX, test quit) have similarly named TA_EVENT_*
    // key types below with different numbers. Both sets are valid TA codes with distinct values,
    // so a switch written for one set will not match the other.
    int TA_FSM_GENERIC_EVENT_TYPE         = 0x0002;
    int TA_X_PRESSED_TYPE                 = 0x0003;
    int TA_F_PRESSED_TYPE                 = 0x0004;
    int TA_BADGE_SWIPE_TYPE               = 0x0005;
    int TA_GATE_CROSS_TYPE                = 0x0006;
    int TA_QUICK_TIMEOUT_TYPE             = 0x0007;
    int TA_GATE_TIMEOUT_TYPE              = 0x0008;
    int TA_X_MENU_FINISH_TYPE             = 0x0009;
    int TA_X_MENU_QUIT_TYPE               = 0x000A;
    int TA_OFF_TYPE                       = 0x000B;
    int TA_CONSOLE_LEFT_TYPE              = 0x000C;
    int TA_CONSOLE_RIGHT_TYPE             = 0x000D;
    int TA_CONSOLE_UP_TYPE                = 0x000E;
    int TA_CONSOLE_DOWN_TYPE              = 0x000F;
    int TA_CONSOLE_EF_TYPE                = 0x0010;
    int TA_CONSOLE_EX_TYPE                = 0x0011;
    int TA_CONSOLE_TEST_QUIT_TYPE         = 0x0012;

    // These types are not sequential and lie from 0x66 to 0x114, above the 1 to 0x12 run. All of
    // them fit in the low 16 bits, so the same (TA_GROUP << 16) | TYPE packing applies, and none
    // equals any other TA type.
    int TA_EVENT_PAD_KEY_EX_TYPE            = 0x78;
    int TA_EVENT_PAD_KEY_UP_TYPE            = 0x111;
    int TA_EVENT_PAD_KEY_DOWN_TYPE          = 0x112;
    int TA_EVENT_PAD_KEY_RIGHT_TYPE         = 0x113;
    int TA_EVENT_PAD_KEY_LEFT_TYPE          = 0x114;
    int TA_EVENT_PAD_KEY_EF_TYPE            = 0x66;
    int TA_EVENT_TEST_KEY_QUIT_TYPE         = 0x0071;

    // Action Group
    int ACTION_START_THREAD_TYPE            = 0x0001;
    int ACTION_KILL_RUNNING_TYPE            = 0x0002;
    int ACTION_KILL_ALL_TYPE                = 0x0003;
    int ACTION_KILL_TYPE                    = 0x0004;

    // DB Group
    int DB_CREATE_TYPE                  = 0x0001;
    int DB_MODIFY_TYPE                  = 0x0002;
    int DB_DELETE_TYPE                  = 0x0003;
    int DB_ERROR_TYPE                   = 0x0004;
    int DB_OFFLINE_TYPE                 = 0x0005;
    int DB_FULL_TYPE                    = 0x0006;
    int DB_LOCK_TYPE                    = 0x0007;

    // Keyboard Group
    int KEYBOARD_GETKEY_TYPE            = 0x0001;
    int KEYBOARD_PIN_SWIPE_TYPE         = 0x0002;
    int KEYBOARD_SWIPE_CONVERSION_TYPE  = 0x0003;
    int KEYBOARD_GETLINE_TYPE           = 0x0004;
    int KEYBOARD_PARTIAL_REASON_TYPE    = 0x0005;

    // Virtual Swipe Group
    int VIRTUAL_SWIPE_TYPE              = 0x0001;

    // XPoint Group
    int XPOINT_SDL_BLIT_TYPE                = 0x0001;
    // Despite the SDL and TTY prefixes, all fourteen types share one numbering from 1 to 0x0E and
    // are combined with XPOINT_TTY_GROUP, so an SDL type and a TTY type never share a number.
    int XPOINT_SDL_UPDATE_TYPE              = 0x0002;
    int XPOINT_SDL_CHAR_TYPE                = 0x0003;
    int XPOINT_SDL_KEY_PRESSED_TYPE         = 0x0004;
    int XPOINT_TTY_WRITE_STRING_TYPE        = 0x0005;
    int XPOINT_TTY_LOCATE_IMAGE_TYPE        = 0x0006;
    int XPOINT_TTY_KEYBOARD_TYPE            = 0x0007;
    int XPOINT_TTY_FONT_COLOR_TYPE          = 0x0008;
    int XPOINT_TTY_COMMAND_ARRAY_TYPE       = 0x0009;
    int XPOINT_SHUTDOWN_TYPE                = 0x000A;
    int XPOINT_TTY_DRAW_LINE_TYPE           = 0x000B;
    int XPOINT_TTY_DRAW_POLYGON_TYPE        = 0x000C;
    int XPOINT_TTY_DRAW_RECT_TYPE           = 0x000D;
    int XPOINT_TTY_SEND_COMMAND_TYPE        = 0x000E;

    // Antipass Group
    int APB_NOTIFY_TYPE                 = 0x0001;
    int APB_SYNCHRO_TYPE                = 0x0002;
    int APB_UPDUSER_TYPE                = 0x0003;
    int APB_RSTUSER_TYPE                = 0x0004;
    int APB_INCDEC_TYPE                 = 0x0005;
    int APB_SETSIZE_TYPE                = 0x0006;

    // WSM Status
    int WSM_STATUS_TYPE                 = 0x0001;
    int WSM_OBJECT_TYPE                 = 0x0002;

    // Xpoint menu Group
    int XPOINT_MENU_KEY_PRESSED_TYPE    = 0x0001;

    // Generic
    int GENERIC_REPORT_TYPE             = 0x0001;
    int GENERIC_MACHINE_TRANSIT_TYPE    = 0x0002;
    int GENERIC_UNLINK_TYPE             = 0x0003;

    // Gate Internal
    int GATE_INTERNAL_LOCK_TYPE                 = 0x0001;
    // Types 1 to 8 have the same names and values as TERM_INTERNAL types 1 to 8. From 9 on the
    // lists diverge (gate 9 is OUT_OF_ORDER, terminal 9 is DEGRADED and terminal 10 is
    // OUT_OF_ORDER), so gate and terminal type values agree only up to 8.
    int GATE_INTERNAL_LOCK_EXIT_TYPE            = 0x0002;
    int GATE_INTERNAL_LOCK_ENTRY_TYPE           = 0x0003;
    int GATE_INTERNAL_OPEN_TYPE                 = 0x0004;
    int GATE_INTERNAL_OPEN_EXIT_TYPE            = 0x0005;
    int GATE_INTERNAL_OPEN_ENTRY_TYPE           = 0x0006;
    int GATE_INTERNAL_EMERGENCY_TYPE            = 0x0007;
    int GATE_INTERNAL_NORMAL_TYPE               = 0x0008;
    int GATE_INTERNAL_OUT_OF_ORDER_TYPE         = 0x0009;
    int GATE_INTERNAL_MULTI_PASSAGE_TYPE        = 0x000A;
    int GATE_INTERNAL_MANUAL_ENTRY_TYPE         = 0x000B;
    int GATE_INTERNAL_MANUAL_EXIT_TYPE          = 0x000C;
    int GATE_INTERNAL_PRIORITY_NORMAL_TYPE      = 0x000D;
    int GATE_INTERNAL_UNCHECKED_TRANSIT_TYPE    = 0x000E;
    int GATE_INTERNAL_FORCED_TYPE               = 0x000F;
    int GATE_INTERNAL_MANUAL_CHECK_TYPE         = 0x0010;
    int GATE_INTERNAL_USER_SELECTED_TYPE        = 0x0011;
    int GATE_INTERNAL_UNLINKED_IO_TYPE          = 0x0012;

    // Terminal Internal
    int TERM_INTERNAL_LOCK_TYPE                 = 0x0001;
    // Values 1 to 0x18 have no gaps, and each has its name in TERM_INTERNAL at the same index, so
    // a type added here needs its name placed at the matching position there.
    int TERM_INTERNAL_LOCK_EXIT_TYPE            = 0x0002;
    int TERM_INTERNAL_LOCK_ENTRY_TYPE           = 0x0003;
    int TERM_INTERNAL_OPEN_TYPE                 = 0x0004;
    int TERM_INTERNAL_OPEN_EXIT_TYPE            = 0x0005;
    int TERM_INTERNAL_OPEN_ENTRY_TYPE           = 0x0006;
    int TERM_INTERNAL_EMERGENCY_TYPE            = 0x0007;
    int TERM_INTERNAL_NORMAL_TYPE               = 0x0008;
    int TERM_INTERNAL_DEGRADED_TYPE             = 0x0009;
    int TERM_INTERNAL_OUT_OF_ORDER_TYPE         = 0x000A;
    int TERM_INTERNAL_CARD_OP_TYPE              = 0x000B;
    int TERM_INTERNAL_CODE_OP_TYPE              = 0x000C;
    int TERM_INTERNAL_CARD_CODE_OP_TYPE         = 0x000D;
    int TERM_INTERNAL_CARD_PIN_OP_TYPE          = 0x000E;
    int TERM_INTERNAL_CODE_PIN_OP_TYPE          = 0x000F;
    int TERM_INTERNAL_CARD_CODE_PIN_OP_TYPE     = 0x0010;
    int TERM_INTERNAL_ADD_DISPLAY_TYPE          = 0x0011;
    int TERM_INTERNAL_REMOVE_DISPLAY_TYPE       = 0x0012;
    int TERM_INTERNAL_ASYNC_MSA_ANSWER_TYPE     = 0x0013;
    int TERM_INTERNAL_STATUS_FLAG_TYPE          = 0x0014;
    int TERM_INTERNAL_RING_CALLING_TYPE         = 0x0015;
    int TERM_INTERNAL_USER_SELECTED_TYPE        = 0x0016;
    int TERM_INTERNAL_IDLE_DISPLAY_TYPE         = 0x0017;
    int TERM_INTERNAL_CLEAR_SWIPES_TYPE         = 0x0018;

    // Terminal User
    int TERM_USER_ENQUIRY_TYPE          = 0x0001;
    // These four values are also the indexes of their names in the TERM_USER array.
    int TERM_USER_REASON_TYPE           = 0x0002;
    int TERM_USER_XPOINT_TYPE           = 0x0003;
    int TERM_USER_LONG_TASK_TYPE        = 0x0004;

    // Security CMD
    int SECURITY_CMD_SET_OUTPUT_VALUE_TYPE  = 0x0001;
    // Values run from 1 to 0x1E without gaps. SECURITY_CMD_NAMES holds the matching name at each
    // index, without the SECURITY_CMD_ prefix and _TYPE suffix; for example SECURITY_CMD_WINK_TYPE
    // (5) maps to "WINK".
    int SECURITY_CMD_GET_ANALOG_VALUE_TYPE  = 0x0002;
    int SECURITY_CMD_GET_SUPPLY_VALUE_TYPE  = 0x0003;
    int SECURITY_CMD_REQUEST_STATUS_TYPE    = 0x0004;
    int SECURITY_CMD_WINK_TYPE              = 0x0005;
    int SECURITY_CMD_APP_SUSPEND_TYPE       = 0x0006;
    int SECURITY_CMD_APP_RESUME_TYPE        = 0x0007;
    int SECURITY_CMD_REBOOT_TYPE            = 0x0008;
    int SECURITY_CMD_REBOOT_ALL_TYPE        = 0x0009;
    int SECURITY_CMD_DATE_TIME_TYPE         = 0x000A;
    int SECURITY_CMD_SEND_CFG_TYPE          = 0x000B;
    int SECURITY_CMD_ARMED_TYPE             = 0x000C;
    int SECURITY_CMD_DISARMED_TYPE          = 0x000D;
    int SECURITY_CMD_DISABLED_TYPE          = 0x000E;
    int SECURITY_CMD_SET_LEVEL_TYPE         = 0x000F;
    int SECURITY_CMD_ENABLED_TYPE           = 0x0010;
    int SECURITY_CMD_ACKNOLEDGE_TYPE        = 0x0011;
    int SECURITY_CMD_AUTO_TEST_TYPE         = 0x0012;
    int SECURITY_CMD_OVERTIME_TYPE          = 0x0013;
    int SECURITY_CMD_MANUAL_TEST_TYPE       = 0x0014;
    int SECURITY_CMD_BUZZER_OFF_TYPE        = 0x0015;
    int SECURITY_CMD_HORN_OFF_TYPE          = 0x0016;
    int SECURITY_CMD_GENERIC_SEND_TYPE      = 0x0017;
    int SECURITY_CMD_FORCED_TYPE            = 0x0018;
    int SECURITY_CMD_EMERGENCY_TYPE         = 0x0019;
    int SECURITY_CMD_POLLING_TYPE           = 0x001A;
    int SECURITY_CMD_GENERIC_TYPE           = 0x001B;
    int SECURITY_CMD_GET_LOGS_TYPE          = 0x001C;
    int SECURITY_CMD_SET_ZONE_OUTPUT_TYPE   = 0x001D;
    int SECURITY_CMD_DISABLE_BY_ZONE_TYPE   = 0x001E;


    // Holds 31 entries: slot 0 for type 0, which no command uses, then one name per type from 1 to
    // 0x1E in numeric order. Inserting a name anywhere but the end shifts every later index, so
    // the list must stay in step with the type numbers.
    String SECURITY_CMD_NAMES[] =
    {
        "SECURITY_CMD_INVALID",
        "SET_OUTPUT_VALUE",
        "GET_ANALOG_VALUE",
        "GET_SUPPLY_VALUE",
        "REQUEST_STATUS",
        "WINK",
        "APP_SUSPEND",
        "APP_RESUME",
        "REBOOT",
        "REBOOT_ALL",
        "DATE_TIME",
        "SEND_CFG",
        "ARMED",
        "DISARMED",
        "DISABLED",
        "SET_LEVEL",
        "ENABLED",
        "ACKNOLEDGE",
        "AUTO_TEST",
        "OVERTIME",
        "MANUAL_TEST",
        "BUZZER_OFF",
        "HORN_OFF",
        "GENERIC_SEND",
        "FORCED",
        "EMERGENCY",
        "POLLING",
        "GENERIC",
        "GET_LOGS",
        "SET_ZONE_OUTPUT",
        "DISABLE_BY_ZONE",
    };


    // Security RPL
    int SECURITY_RPL_COMM_STATUS_TYPE       = 0x0001;
    int SECURITY_RPL_EVENT_RECEIVED_TYPE    = 0x0002;
    int SECURITY_RPL_ALIGN_STARTED_TYPE     = 0x0003;
    int SECURITY_RPL_ALIGN_PROCESS_TYPE     = 0x0004;
    int SECURITY_RPL_ALIGN_COMPLETE_TYPE    = 0x0005;

    // Ring
    int RING_ACCEPT_TYPE            = 0x0001;
    int RING_REFUSE_TYPE            = 0x0002;
    int RING_OPEN_TYPE              = 0x0003;
    int RING_END_TYPE               = 0x0004;
    int RING_WSM_WAIT_FOR_TYPE      = 0x0005;
    int RING_WSM_BASIC_REFUSE_TYPE  = 0x0006;

    // Linkable group
    int LINKABLE_ADDED_TYPE         = 0x0001;
    int LINKABLE_REMOVED_TYPE       = 0x0002;
    int LINKABLE_LISTENER_ADDED_TYPE    = 0x0003;

    // Transfert file
    int TRANSFERT_FILE_ADDED_TYPE               = 0x0001;
    int TRANSFERT_FILE_FM_ADDED_TYPE            = 0x0002;

    // Combined codes begin here. Every int in the interface is a compile-time constant, so it can
    // label a switch case and is copied into the class files that use it. A changed value takes
    // effect there only after they are recompiled. With OBJECT_GROUP at 0 the shift adds nothing,
    // so each OBJECT_* code equals its type. For example, OBJECT_STATUS_CHANGED is 4, the same
    // number as READER_SWIPE_DROPPED_TYPE and DB_ERROR_TYPE, so comparing a full code with a bare
    // type can match by accident.
    int OBJECT_CONNECTION_FAILURE         = (OBJECT_GROUP << 16) | OBJECT_CONNECTION_FAILURE_TYPE;
    int OBJECT_CONNECTION_RETURN          = (OBJECT_GROUP << 16) | OBJECT_CONNECTION_RETURN_TYPE;
    int OBJECT_FIRMWARE_DOWNLOAD          = (OBJECT_GROUP << 16) | OBJECT_FIRMWARE_DOWNLOAD_TYPE;
    int OBJECT_STATUS_CHANGED             = (OBJECT_GROUP << 16) | OBJECT_STATUS_CHANGED_TYPE;
    int OBJECT_FIELD_MESSAGE              = (OBJECT_GROUP << 16) | OBJECT_FIELD_MESSAGE_TYPE;
    int OBJECT_ANALOGIC_CHANGED           = (OBJECT_GROUP << 16) | OBJECT_ANALOGIC_CHANGED_TYPE;

    // READER_SWIPE = (0x0001 << 16) | 0x0001 = 0x00010001, which is 65537.
    int READER_SWIPE                      = (READER_GROUP << 16) | READER_SWIPE_TYPE;
    int READER_RAW_DATA                   = (READER_GROUP << 16) | READER_RAW_DATA_TYPE;
    int READER_FILE_DATA                  = (READER_GROUP << 16) | READER_FILE_DATA_TYPE;
    int READER_SWIPE_DROPPED              = (READER_GROUP << 16) | READER_SWIPE_DROPPED_TYPE;
    int READER_SPEECH_STRING              = (READER_GROUP << 16) | READER_SPEECH_STRING_TYPE;

    // Gate crossing codes are in group 2. GATE_CROSS_ENTRY is 0x00020001, distinct from the
    // GATE_INTERNAL_* codes in group 0x0B even where the type numbers match.
    int GATE_CROSS_ENTRY                  = (GATE_GROUP << 16) | GATE_CROSS_ENTRY_TYPE;
    int GATE_CROSS_EXIT                   = (GATE_GROUP << 16) | GATE_CROSS_EXIT_TYPE;
    int GATE_CROSS_RESPONSE               = (GATE_GROUP << 16) | GATE_CROSS_RESPONSE_TYPE;
    int GATE_CROSS_FORCED                 = (GATE_GROUP << 16) | GATE_CROSS_FORCED_TYPE;
    int GATE_CHAINED_SWIPE                = (GATE_GROUP << 16) | GATE_CHAINED_SWIPE_TYPE;

    // TA_CONSOLE_TEST_QUIT = (0x03 << 16) | 0x12 = 0x00030012, while TA_EVENT_TEST_KEY_QUIT below
    // is 0x00030071: same group, different types.
    int TA_FSM_RESERVED_EVENT             = (TA_GROUP << 16) | TA_FSM_RESERVED_EVENT_TYPE;
    int TA_FSM_GENERIC_EVENT              = (TA_GROUP << 16) | TA_FSM_GENERIC_EVENT_TYPE;
    int TA_X_PRESSED                      = (TA_GROUP << 16) | TA_X_PRESSED_TYPE;
    int TA_F_PRESSED                      = (TA_GROUP << 16) | TA_F_PRESSED_TYPE;
    int TA_BADGE_SWIPE                    = (TA_GROUP << 16) | TA_BADGE_SWIPE_TYPE;
    int TA_GATE_CROSS                     = (TA_GROUP << 16) | TA_GATE_CROSS_TYPE;
    int TA_QUICK_TIMEOUT                  = (TA_GROUP << 16) | TA_QUICK_TIMEOUT_TYPE;
    int TA_GATE_TIMEOUT                   = (TA_GROUP << 16) | TA_GATE_TIMEOUT_TYPE;
    int TA_X_MENU_FINISH                  = (TA_GROUP << 16) | TA_X_MENU_FINISH_TYPE;
    int TA_X_MENU_QUIT                    = (TA_GROUP << 16) | TA_X_MENU_QUIT_TYPE;
    int TA_OFF                            = (TA_GROUP << 16) | TA_OFF_TYPE;
    int TA_CONSOLE_LEFT                   = (TA_GROUP << 16) | TA_CONSOLE_LEFT_TYPE;
    int TA_CONSOLE_RIGHT                  = (TA_GROUP << 16) | TA_CONSOLE_RIGHT_TYPE;
    int TA_CONSOLE_UP                     = (TA_GROUP << 16) | TA_CONSOLE_UP_TYPE;
    int TA_CONSOLE_DOWN                   = (TA_GROUP << 16) | TA_CONSOLE_DOWN_TYPE;
    int TA_CONSOLE_EF                     = (TA_GROUP << 16) | TA_CONSOLE_EF_TYPE;
    int TA_CONSOLE_EX                     = (TA_GROUP << 16) | TA_CONSOLE_EX_TYPE;
    int TA_CONSOLE_TEST_QUIT              = (TA_GROUP << 16) | TA_CONSOLE_TEST_QUIT_TYPE;


    // With the larger key types, TA_EVENT_PAD_KEY_UP = (0x0003 << 16) | 0x0111 = 0x00030111, which
    // is 196881. The type stays wholly in the low half, so shifting right by 16 still yields group
    // 3.
    int TA_EVENT_PAD_KEY_EX               = (TA_GROUP << 16) | TA_EVENT_PAD_KEY_EX_TYPE;
    int TA_EVENT_PAD_KEY_UP               = (TA_GROUP << 16) | TA_EVENT_PAD_KEY_UP_TYPE;
    int TA_EVENT_PAD_KEY_DOWN             = (TA_GROUP << 16) | TA_EVENT_PAD_KEY_DOWN_TYPE;
    int TA_EVENT_PAD_KEY_RIGHT            = (TA_GROUP << 16) | TA_EVENT_PAD_KEY_RIGHT_TYPE;
    int TA_EVENT_PAD_KEY_LEFT             = (TA_GROUP << 16) | TA_EVENT_PAD_KEY_LEFT_TYPE;
    int TA_EVENT_PAD_KEY_EF               = (TA_GROUP << 16) | TA_EVENT_PAD_KEY_EF_TYPE;
    int TA_EVENT_TEST_KEY_QUIT            = (TA_GROUP << 16) | TA_EVENT_TEST_KEY_QUIT_TYPE;

    int ACTION_START_THREAD               = (ACTION_GROUP << 16) | ACTION_START_THREAD_TYPE;
    int ACTION_KILL_RUNNING               = (ACTION_GROUP << 16) | ACTION_KILL_RUNNING_TYPE;
    int ACTION_KILL_ALL                   = (ACTION_GROUP << 16) | ACTION_KILL_ALL_TYPE;
    int ACTION_KILL                       = (ACTION_GROUP << 16) | ACTION_KILL_TYPE;

    int DB_CREATE                         = (DB_GROUP << 16) | DB_CREATE_TYPE;
    int DB_MODIFY                         = (DB_GROUP << 16) | DB_MODIFY_TYPE;
    int DB_DELETE                         = (DB_GROUP << 16) | DB_DELETE_TYPE;
    int DB_ERROR                          = (DB_GROUP << 16) | DB_ERROR_TYPE;
    int DB_OFFLINE                        = (DB_GROUP << 16) | DB_OFFLINE_TYPE;
    int DB_FULL                           = (DB_GROUP << 16) | DB_FULL_TYPE;
    int DB_LOCK                           = (DB_GROUP << 16) | DB_LOCK_TYPE;

    // KEYBOARD_GETKEY is 0x00060001. KEYBOARD_PIN_SWIPE (0x00060002) and READER_SWIPE (0x00010001)
    // are separate codes in separate groups despite their similar names.
    int KEYBOARD_GETKEY                   = (KEYBOARD_GROUP << 16) | KEYBOARD_GETKEY_TYPE;
    int KEYBOARD_PIN_SWIPE                = (KEYBOARD_GROUP << 16) | KEYBOARD_PIN_SWIPE_TYPE;
    int KEYBOARD_SWIPE_CONVERSION         = (KEYBOARD_GROUP << 16) | KEYBOARD_SWIPE_CONVERSION_TYPE;
    int KEYBOARD_GETLINE                  = (KEYBOARD_GROUP << 16) | KEYBOARD_GETLINE_TYPE;
    int KEYBOARD_PARTIAL_REASON           = (KEYBOARD_GROUP << 16) | KEYBOARD_PARTIAL_REASON_TYPE;

    // VIRTUAL_SWIPE_GROUP is 0x14, so this code is 0x00140001, the highest combined value here; it
    // is not part of the keyboard group declared just above.
    int VIRTUAL_SWIPE                   = (VIRTUAL_SWIPE_GROUP << 16) | VIRTUAL_SWIPE_TYPE;

    // XPOINT_SDL_BLIT = (0x07 << 16) | 0x01 = 0x00070001 and XPOINT_TTY_WRITE_STRING = 0x00070005,
    // since the SDL and TTY codes share the group.
    int XPOINT_SDL_BLIT                   = (XPOINT_TTY_GROUP << 16) | XPOINT_SDL_BLIT_TYPE;
    int XPOINT_SDL_UPDATE                 = (XPOINT_TTY_GROUP << 16) | XPOINT_SDL_UPDATE_TYPE;
    int XPOINT_SDL_CHAR                   = (XPOINT_TTY_GROUP << 16) | XPOINT_SDL_CHAR_TYPE;
    int XPOINT_SDL_KEY_PRESSED            = (XPOINT_TTY_GROUP << 16) | XPOINT_SDL_KEY_PRESSED_TYPE;
    int XPOINT_TTY_WRITE_STRING           = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_WRITE_STRING_TYPE;
    int XPOINT_TTY_LOCATE_IMAGE           = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_LOCATE_IMAGE_TYPE;
    int XPOINT_TTY_KEYBOARD               = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_KEYBOARD_TYPE;
    int XPOINT_TTY_FONT_COLOR             = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_FONT_COLOR_TYPE;
    int XPOINT_TTY_COMMAND_ARRAY          = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_COMMAND_ARRAY_TYPE;
    int XPOINT_SHUTDOWN                   = (XPOINT_TTY_GROUP << 16) | XPOINT_SHUTDOWN_TYPE;
    int XPOINT_TTY_DRAW_LINE              = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_DRAW_LINE_TYPE;
    int XPOINT_TTY_DRAW_POLYGON           = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_DRAW_POLYGON_TYPE;
    int XPOINT_TTY_DRAW_RECT              = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_DRAW_RECT_TYPE;
    int XPOINT_TTY_SEND_COMMAND           = (XPOINT_TTY_GROUP << 16) | XPOINT_TTY_SEND_COMMAND_TYPE;

    int APB_NOTIFY                        = (APB_GROUP << 16) | APB_NOTIFY_TYPE;
    int APB_SYNCHRO                       = (APB_GROUP << 16) | APB_SYNCHRO_TYPE;
    int APB_UPDUSER                       = (APB_GROUP << 16) | APB_UPDUSER_TYPE;
    int APB_RSTUSER                       = (APB_GROUP << 16) | APB_RSTUSER_TYPE;
    int APB_INCDEC                        = (APB_GROUP << 16) | APB_INCDEC_TYPE;
    int APB_SETSIZE                       = (APB_GROUP << 16) | APB_SETSIZE_TYPE;

    // XPOINT_MENU_GROUP (9) differs from XPOINT_TTY_GROUP (7), so XPOINT_MENU_KEY_PRESSED
    // (0x00090001) and XPOINT_SDL_KEY_PRESSED (0x00070004) are different codes.
    int XPOINT_MENU_KEY_PRESSED           = (XPOINT_MENU_GROUP << 16) | XPOINT_MENU_KEY_PRESSED_TYPE;

    // Unlike TERM_USER, TERM_INTERNAL and SECURITY_CMD_NAMES, this table has a real name at index
    // 0. Entry i names type i + 1: GENERIC[1] is "GENERIC_MACHINE_TRANSIT" for
    // GENERIC_MACHINE_TRANSIT_TYPE 2, and the last index, 2, names type 3.
    String GENERIC[] =
    {
        "GENERIC_REPORT",
        "GENERIC_MACHINE_TRANSIT",
        "GENERIC_UNLINK",
    };

    // GENERIC_REPORT = 0x000A0001; code >>> 16 gives group 0x0A and code & 0xFFFF gives type 1.
    int GENERIC_REPORT                    = (GENERIC_GROUP << 16) | GENERIC_REPORT_TYPE;
    int GENERIC_MACHINE_TRANSIT           = (GENERIC_GROUP << 16) | GENERIC_MACHINE_TRANSIT_TYPE;
    int GENERIC_UNLINK                    = (GENERIC_GROUP << 16) | GENERIC_UNLINK_TYPE;

    // These codes use WSM_INTERNAL_GROUP (0x0D), giving WSM_STATUS = 0x000D0001 and WSM_OBJECT =
    // 0x000D0002.
    int WSM_STATUS                        = (WSM_INTERNAL_GROUP << 16) | WSM_STATUS_TYPE;
    int WSM_OBJECT                        = (WSM_INTERNAL_GROUP << 16) | WSM_OBJECT_TYPE;

    // ENTRY is declared before EXIT, but LOCK_ENTRY takes type 3 and LOCK_EXIT type 2. So
    // GATE_INTERNAL_LOCK_ENTRY is 0x000B0003 and GATE_INTERNAL_LOCK_EXIT is 0x000B0002, taken from
    // the types and not from declaration order.
    int GATE_INTERNAL_LOCK                  = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_LOCK_TYPE;
    int GATE_INTERNAL_LOCK_ENTRY            = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_LOCK_ENTRY_TYPE;
    int GATE_INTERNAL_LOCK_EXIT             = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_LOCK_EXIT_TYPE;
    int GATE_INTERNAL_OPEN                  = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_OPEN_TYPE;
    int GATE_INTERNAL_OPEN_ENTRY            = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_OPEN_ENTRY_TYPE;
    int GATE_INTERNAL_OPEN_EXIT             = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_OPEN_EXIT_TYPE;
    int GATE_INTERNAL_EMERGENCY             = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_EMERGENCY_TYPE;
    int GATE_INTERNAL_NORMAL                = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_NORMAL_TYPE;
    int GATE_INTERNAL_OUT_OF_ORDER          = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_OUT_OF_ORDER_TYPE;
    int GATE_INTERNAL_MULTI_PASSAGE         = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_MULTI_PASSAGE_TYPE;
    int GATE_INTERNAL_MANUAL_ENTRY          = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_MANUAL_ENTRY_TYPE;
    int GATE_INTERNAL_MANUAL_EXIT           = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_MANUAL_EXIT_TYPE;
    int GATE_INTERNAL_PRIORITY_NORMAL       = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_PRIORITY_NORMAL_TYPE;
    int GATE_INTERNAL_UNCHECKED_TRANSIT     = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_UNCHECKED_TRANSIT_TYPE;
    int GATE_INTERNAL_FORCED                = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_FORCED_TYPE;
    int GATE_INTERNAL_MANUAL_CHECK          = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_MANUAL_CHECK_TYPE;
    int GATE_INTERNAL_USER_SELECTED         = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_USER_SELECTED_TYPE;
    int GATE_INTERNAL_UNLINKED_IO           = (GATE_INTERNAL_GROUP << 16) | GATE_INTERNAL_UNLINKED_IO_TYPE;

    // Holds 25 entries: index 0 is a placeholder and 1 to 24 follow the numeric order of the
    // TERM_INTERNAL_*_TYPE values, not the declaration order of the combined codes below.
    // TERM_INTERNAL[2] is "TERM_INTERNAL_LOCK_EXIT" because LOCK_EXIT_TYPE is 2, and
    // TERM_INTERNAL[0x18] is "TERM_INTERNAL_CLEAR_SWIPES". To name a full code, index with code &
    // 0xFFFF after checking that code >>> 16 equals TERM_INTERNAL_GROUP.
    String TERM_INTERNAL[] =
    {
        "TERM_INTERNAL_INVALID",
        "TERM_INTERNAL_LOCK",
        "TERM_INTERNAL_LOCK_EXIT",
        "TERM_INTERNAL_LOCK_ENTRY",
        "TERM_INTERNAL_OPEN",
        "TERM_INTERNAL_OPEN_EXIT",
        "TERM_INTERNAL_OPEN_ENTRY",
        "TERM_INTERNAL_EMERGENCY",
        "TERM_INTERNAL_NORMAL",
        "TERM_INTERNAL_DEGRADED",
        "TERM_INTERNAL_OUT_OF_ORDER",
        "TERM_INTERNAL_CARD_OP",
        "TERM_INTERNAL_CODE_OP",
        "TERM_INTERNAL_CARD_CODE_OP",
        "TERM_INTERNAL_CARD_PIN_OP",
        "TERM_INTERNAL_CODE_PIN_OP",
        "TERM_INTERNAL_CARD_CODE_PIN_OP",
        "TERM_INTERNAL_ADD_DISPLAY",
        "TERM_INTERNAL_REMOVE_DISPLAY",
        "TERM_INTERNAL_ASYNC_MSA_ANSWER",
        "TERM_INTERNAL_STATUS_FLAG",
        "TERM_INTERNAL_RING_CALLING",
        "TERM_INTERNAL_USER_SELECTED",
        "TERM_INTERNAL_IDLE_DISPLAY",
        "TERM_INTERNAL_CLEAR_SWIPES",
    };

    // Declared out of numeric order (RING_CALLING, 0x15, comes before CARD_OP, 0x0B), yet each
    // value comes from its type. For example, TERM_INTERNAL_CLEAR_SWIPES = (0x0C << 16) | 0x18 =
    // 0x000C0018.
    int TERM_INTERNAL_LOCK                      = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_LOCK_TYPE;
    int TERM_INTERNAL_LOCK_ENTRY                = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_LOCK_ENTRY_TYPE;
    int TERM_INTERNAL_LOCK_EXIT                 = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_LOCK_EXIT_TYPE;
    int TERM_INTERNAL_OPEN                      = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_OPEN_TYPE;
    int TERM_INTERNAL_OPEN_ENTRY                = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_OPEN_ENTRY_TYPE;
    int TERM_INTERNAL_OPEN_EXIT                 = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_OPEN_EXIT_TYPE;
    int TERM_INTERNAL_EMERGENCY                 = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_EMERGENCY_TYPE;
    int TERM_INTERNAL_NORMAL                    = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_NORMAL_TYPE;
    int TERM_INTERNAL_DEGRADED                  = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_DEGRADED_TYPE;
    int TERM_INTERNAL_OUT_OF_ORDER              = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_OUT_OF_ORDER_TYPE;
    int TERM_INTERNAL_RING_CALLING              = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_RING_CALLING_TYPE;
    int TERM_INTERNAL_USER_SELECTED             = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_USER_SELECTED_TYPE;
    int TERM_INTERNAL_IDLE_DISPLAY              = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_IDLE_DISPLAY_TYPE;
    int TERM_INTERNAL_CARD_OP                   = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CARD_OP_TYPE;
    int TERM_INTERNAL_CODE_OP                   = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CODE_OP_TYPE;
    int TERM_INTERNAL_CARD_CODE_OP              = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CARD_CODE_OP_TYPE;
    int TERM_INTERNAL_CARD_PIN_OP               = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CARD_PIN_OP_TYPE;
    int TERM_INTERNAL_CODE_PIN_OP               = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CODE_PIN_OP_TYPE;
    int TERM_INTERNAL_CARD_CODE_PIN_OP          = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CARD_CODE_PIN_OP_TYPE;
    int TERM_INTERNAL_STATUS_FLAG               = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_STATUS_FLAG_TYPE;
    int TERM_INTERNAL_ADD_DISPLAY               = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_ADD_DISPLAY_TYPE;
    int TERM_INTERNAL_REMOVE_DISPLAY            = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_REMOVE_DISPLAY_TYPE;
    int TERM_INTERNAL_ASYNC_MSA_ANSWER          = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_ASYNC_MSA_ANSWER_TYPE;
    int TERM_INTERNAL_CLEAR_SWIPES              = (TERM_INTERNAL_GROUP << 16) | TERM_INTERNAL_CLEAR_SWIPES_TYPE;

    // TERM_USER_LONG_TASK = 0x000E0004; its low 16 bits, 4, are the index of its name in
    // TERM_USER.
    int TERM_USER_ENQUIRY                       = (TERM_USER_GROUP << 16) | TERM_USER_ENQUIRY_TYPE;
    int TERM_USER_REASON                        = (TERM_USER_GROUP << 16) | TERM_USER_REASON_TYPE;
    int TERM_USER_XPOINT                        = (TERM_USER_GROUP << 16) | TERM_USER_XPOINT_TYPE;
    int TERM_USER_LONG_TASK                       = (TERM_USER_GROUP << 16) | TERM_USER_LONG_TASK_TYPE;

    // SECURITY_CMD_REBOOT = (0x0F << 16) | 0x08 = 0x000F0008, which is 983048, and
    // SECURITY_CMD_NAMES[0x08] is "REBOOT".
    int SECURITY_CMD_SET_OUTPUT_VALUE       = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_SET_OUTPUT_VALUE_TYPE;
    int SECURITY_CMD_GET_ANALOG_VALUE       = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_GET_ANALOG_VALUE_TYPE;
    int SECURITY_CMD_GET_SUPPLY_VALUE       = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_GET_SUPPLY_VALUE_TYPE;
    int SECURITY_CMD_REQUEST_STATUS         = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_REQUEST_STATUS_TYPE;
    int SECURITY_CMD_WINK                   = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_WINK_TYPE;
    int SECURITY_CMD_APP_SUSPEND            = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_APP_SUSPEND_TYPE;
    int SECURITY_CMD_APP_RESUME             = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_APP_RESUME_TYPE;
    int SECURITY_CMD_REBOOT                 = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_REBOOT_TYPE;
    int SECURITY_CMD_REBOOT_ALL             = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_REBOOT_ALL_TYPE;
    int SECURITY_CMD_DATE_TIME              = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_DATE_TIME_TYPE;
    int SECURITY_CMD_SEND_CFG               = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_SEND_CFG_TYPE;
    int SECURITY_CMD_ARMED                  = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_ARMED_TYPE;
    int SECURITY_CMD_DISARMED               = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_DISARMED_TYPE;
    int SECURITY_CMD_DISABLED               = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_DISABLED_TYPE;
    int SECURITY_CMD_SET_LEVEL              = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_SET_LEVEL_TYPE;
    int SECURITY_CMD_ENABLED                = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_ENABLED_TYPE;
    int SECURITY_CMD_ACKNOLEDGE             = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_ACKNOLEDGE_TYPE;
    int SECURITY_CMD_AUTO_TEST              = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_AUTO_TEST_TYPE;
    int SECURITY_CMD_OVERTIME               = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_OVERTIME_TYPE;
    int SECURITY_CMD_MANUAL_TEST            = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_MANUAL_TEST_TYPE;
    int SECURITY_CMD_BUZZER_OFF             = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_BUZZER_OFF_TYPE;
    int SECURITY_CMD_HORN_OFF               = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_HORN_OFF_TYPE;
    int SECURITY_CMD_GENERIC_SEND           = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_GENERIC_SEND_TYPE;
    int SECURITY_CMD_FORCED                 = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_FORCED_TYPE;
    int SECURITY_CMD_EMERGENCY              = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_EMERGENCY_TYPE;
    int SECURITY_CMD_POLLING                = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_POLLING_TYPE;
    int SECURITY_CMD_GENERIC                = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_GENERIC_TYPE;
    int SECURITY_CMD_GET_LOGS               = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_GET_LOGS_TYPE;
    int SECURITY_CMD_SET_ZONE_OUTPUT        = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_SET_ZONE_OUTPUT_TYPE;
    int SECURITY_CMD_DISABLE_BY_ZONE        = (SECURITY_CMD_GROUP << 16) | SECURITY_CMD_DISABLE_BY_ZONE_TYPE;


    // Replies use group 0x10 and commands use 0x0F. SECURITY_RPL_COMM_STATUS and
    // SECURITY_CMD_SET_OUTPUT_VALUE both have type 1 but differ as full codes: 0x00100001 versus
    // 0x000F0001.
    int SECURITY_RPL_COMM_STATUS            = (SECURITY_RPL_GROUP << 16) | SECURITY_RPL_COMM_STATUS_TYPE;
    int SECURITY_RPL_EVENT_RECEIVED         = (SECURITY_RPL_GROUP << 16) | SECURITY_RPL_EVENT_RECEIVED_TYPE;
    int SECURITY_RPL_ALIGN_STARTED          = (SECURITY_RPL_GROUP << 16) | SECURITY_RPL_ALIGN_STARTED_TYPE;
    int SECURITY_RPL_ALIGN_PROCESS          = (SECURITY_RPL_GROUP << 16) | SECURITY_RPL_ALIGN_PROCESS_TYPE;
    int SECURITY_RPL_ALIGN_COMPLETE         = (SECURITY_RPL_GROUP << 16) | SECURITY_RPL_ALIGN_COMPLETE_TYPE;


    // The RING_WSM_* codes belong to RING_GROUP (0x11), not WSM_INTERNAL_GROUP, so
    // RING_WSM_WAIT_FOR is 0x00110005.
    int RING_ACCEPT                         = (RING_GROUP << 16) | RING_ACCEPT_TYPE;
    int RING_REFUSE                         = (RING_GROUP << 16) | RING_REFUSE_TYPE;
    int RING_OPEN                           = (RING_GROUP << 16) | RING_OPEN_TYPE;
    int RING_END                            = (RING_GROUP << 16) | RING_END_TYPE;
    int RING_WSM_WAIT_FOR                   = (RING_GROUP << 16) | RING_WSM_WAIT_FOR_TYPE;
    int RING_WSM_BASIC_REFUSE               = (RING_GROUP << 16) | RING_WSM_BASIC_REFUSE_TYPE;

    // LINKABLE_GROUP is 0x12, giving LINKABLE_ADDED = 0x00120001 up to LINKABLE_LISTENER_ADDED =
    // 0x00120003.
    int LINKABLE_ADDED                      = (LINKABLE_GROUP << 16) | LINKABLE_ADDED_TYPE;
    int LINKABLE_REMOVED                    = (LINKABLE_GROUP << 16) | LINKABLE_REMOVED_TYPE;
    int LINKABLE_LISTENER_ADDED             = (LINKABLE_GROUP << 16) | LINKABLE_LISTENER_ADDED_TYPE;

    // TRANSFERT_FILE_GROUP is 0x13, so these two codes are 0x00130001 and 0x00130002, just below
    // VIRTUAL_SWIPE at 0x00140001.
    int TRANSFERT_FILE_ADDED                = (TRANSFERT_FILE_GROUP << 16) | TRANSFERT_FILE_ADDED_TYPE;
    int TRANSFERT_FILE_FM_ADDED             = (TRANSFERT_FILE_GROUP << 16) | TRANSFERT_FILE_FM_ADDED_TYPE;
}
