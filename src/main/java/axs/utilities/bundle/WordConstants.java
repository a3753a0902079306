/*
 * Defines the integer ids of display words and sentences, together with a readable name for each
 * id. The ids run from 1 to 94 without gaps. wordNames is indexed by id, so wordNames[ENTRY_WORD]
 * is "ENTRY WORD", and HOW_MANY_WORDS gives the array length. Ids 1 to 42 are written as literals,
 * and the rest as offsets from FIRST_ID.
 */
package axs.utilities.bundle;

/**
 * Holds only constants, so any class that implements it can use the ids without qualification.
 */
public interface WordConstants
{
    /**
     * Base for ids 43 and up. Ids 1 to 42 are literals and do not move with it, so changing it
     * would open a gap or an overlap and shift every later id away from its name in wordNames.
     */
    public static final int FIRST_ID = 1;

    /* WORDS AND EXPRESSIONS */

    public static final int ENTRY_WORD                        = 1;

    public static final int EXIT_WORD                         = 2;

    public static final int AT_TIME_WORD                      = 3;

    public static final int IN_DATE_WORD                      = 4;

    /**
     * Words and sentences share one id sequence; the suffix does not start a separate range.
     */
    public static final int NO_RESULTS_SENTENCE               = 5;

    public static final int UNKNOWN_REASON_SENTENCE           = 6;

    public static final int ENTRY_CHAR                        = 7;

    public static final int EXIT_CHAR                         = 8;

    /**
     * Ids 9, 10 and 11; in wordNames they appear as "VOID 1", "VOID 2" and "VOID 4".
     */
    public static final int VOID_LOCATION_1 = 9;

    public static final int VOID_LOCATION_2 = 10;

    public static final int VOID_LOCATION_3 = 11;

    public static final int SERVICE_UNAVIABLE_SENTENCE  = 12;

    public static final int INSERT_PIN_SENTENCE              = 13;

    public static final int FORCE_ENTRY_SENTENCE             = 14;

    public static final int FORCE_EXIT_SENTENCE              = 15;

    public static final int XPOINT_SENTENCE                  = 16;

    public static final int USE_CODE_SENTENCE                = 17;

    public static final int BACK                             = 18;

    public static final int BACK_TO_PREVIOUS                 = 19;

    public static final int BACK_TO_MENU                     = 20;

    public static final int BACK_TO_TA                       = 21;

    public static final int LET_US_SWIPE                     = 22;

    public static final int CODE_WORD                        = 23;

    public static final int MODE_WORD                        = 24;

    public static final int ZOOM_WORD                        = 25;

    public static final int PREVIOUS_PAGE_WORD               = 26;

    public static final int NEXT_PAGE_WORD                   = 27;

    public static final int RELOADING_WORD                   = 28;

    public static final int STOP_LOADING_WORD                = 29;

    public static final int ZOOM_IN_WORD                     = 30;

    public static final int ZOOM_OUT_WORD                    = 31;

    public static final int SCROLL_MODE_WORD                 = 32;

    public static final int QUICK_SCROLL_MODE_WORD           = 33;

    public static final int TWO_D_NAVIGATION_MODE_WORD       = 34;

    public static final int EXIT_BROWSING_WORD               = 35;

    public static final int SCROLL_WORD                      = 36;

    public static final int QUICK_SCROLL_WORD                = 37;

    public static final int TWO_D_NAVIGATION_WORD            = 38;

    public static final int CONFIRM_COMMAND_SHORT_WORD       = 39;

    public static final int CANCEL_COMMAND_SHORT_WORD        = 40;

    public static final int CONFIRM_COMMAND_LONG_WORD        = 41;

    public static final int CANCEL_COMMAND_LONG_WORD         = 42;

    /**
     * First offset id: FIRST_ID + 42 = 43, directly after CANCEL_COMMAND_LONG_WORD = 42.
     */
    public static final int INTERCOM_CONNECTION              = FIRST_ID + 42;

    public static final int INTERCOM_CONNECTED               = FIRST_ID + 43;

    public static final int INTERCOM_DENIED                  = FIRST_ID + 44;

    /**
     * Id 46, listed in wordNames as "INTERCOM DISCONNECTED".
     */
    public static final int INTERCOM_NOT_CONNECTED           = FIRST_ID + 45;

    public static final int INTERCOM_CONNECTING              = FIRST_ID + 46;

    public static final int ATTENDANCE_TAB                   = FIRST_ID + 47;

    public static final int ATTENDANCE_DESCRIPTION           = FIRST_ID + 48;

    /**
     * Id 50, named "ENQUIRY BEFORE ID" at index 50.
     */
    public static final int ENQUIRY_BEFORE_ID                = FIRST_ID + 49;

    public static final int EXTERNAL_APPLICATION_RESULT      = FIRST_ID + 50;

    public static final int PRESS_X_LINK_TO                  = FIRST_ID + 51;

    public static final int PERSONAL_MENUES                  = FIRST_ID + 52;

    public static final int BACK_TAB                         = FIRST_ID + 53;

    public static final int PRESS_X_TO_EXIT                  = FIRST_ID + 54;

    public static final int PRESS_X_TO_CONFIRM               = FIRST_ID + 55;

    /**
     * Id 57, listed in wordNames as "IDENTIFY TO CONFIRM".
     */
    public static final int IDENFITY_TO_CONFIRM              = FIRST_ID + 56;

    public static final int ACCESS_GRANTED                   = FIRST_ID + 57;

    public static final int SECOND_CARD_FOR_ESCORT           = FIRST_ID + 58;

    public static final int TOTAL                            = FIRST_ID + 59;

    public static final int PARTIAL                          = FIRST_ID + 60;

    public static final int INTERCOM_CONNECTED_TOP           = FIRST_ID + 61;

    public static final int INTERCOM_TIME_LEFT               = FIRST_ID + 62;

    public static final int F_TO_FINISH                      = FIRST_ID + 63;

    public static final int COMUNICATION_FINISHED            = FIRST_ID + 64;

    public static final int SHORTCUT                         = FIRST_ID + 65;

    public static final int MENU                             = FIRST_ID + 66;

    public static final int PLEASE_WAIT                      = FIRST_ID + 67;

    public static final int REMOTE_REQUEST                   = FIRST_ID + 68;

    /**
     * Id 70. The names for ids 70 to 84 use underscores rather than spaces.
     */
    public static final int ICOM_CONNECTING                  = FIRST_ID + 69;

    public static final int ICOM_BEGINNING                   = FIRST_ID + 70;

    public static final int ICOM_NOT_AVAILABLE               = FIRST_ID + 71;

    public static final int ICOM_WAIT                        = FIRST_ID + 72;

    public static final int ICOM_FOR                         = FIRST_ID + 73;

    /**
     * Id 75, named "ICOM_SECONDS_LEFT" at index 75.
     */
    public static final int ICOM_SECONDS_LEFT                = FIRST_ID + 74;

    public static final int ICOM_SPEAKING                    = FIRST_ID + 75;

    public static final int ICOM_WITH                        = FIRST_ID + 76;

    public static final int ICOM_REFUSE                      = FIRST_ID + 77;

    public static final int ICOM_BASIC_REFUSE                = FIRST_ID + 78;

    public static final int ICOM_END                         = FIRST_ID + 79;

    public static final int ICOM_OPEN                        = FIRST_ID + 80;

    public static final int ICOM_F_FOR_CLOSE                 = FIRST_ID + 81;

    public static final int ICOM_INTERRUPT                   = FIRST_ID + 82;

    public static final int ICOM_END_TOOLTIP                 = FIRST_ID + 83;

    /**
     * Id 85. From here on the names use spaces again.
     */
    public static final int ARBITRARY_REASON                 = FIRST_ID + 84;

    public static final int NEXT_CARD                        = FIRST_ID + 85;

    public static final int NO_REASON                        = FIRST_ID + 86;

    public static final int AND                              = FIRST_ID + 87;

    public static final int START                            = FIRST_ID + 88;

    /**
     * END is id 90, while ICOM_END is id 80; they are separate words with separate names.
     */
    public static final int END                              = FIRST_ID + 89;

    public static final int USER_SELECTED_STATUS             = FIRST_ID + 90;

    public static final int SECONDS                          = FIRST_ID + 91;

    public static final int SENDING_FIRMWARE                 = FIRST_ID + 92;

    /**
     * Highest id, 94; its name is the last entry of wordNames.
     */
    public static final int WINK                             = FIRST_ID + 93;

    /**
     * Indexed by id, with index 0 holding the placeholder "VOID 0", which has no constant. A new
     * word needs an id one above the current highest and its name appended at that same index, or
     * every lookup after it is off by one.
     */
    public static final String[] wordNames =
    {
        "VOID 0",
        "ENTRY WORD",
        "EXIT WORD",
        "AT TIME WORD",
        "IN DATE WORD",
        "NO RESULTS SENTENCE",
        "UNKNOWN REASON SENTENCE",
        "ENTRY CHAR",
        "EXIT CHAR",
        "VOID 1",
        "VOID 2",
        "VOID 4",
        "SERVICE UNAVIABLE SENTENCE",
        "INSERT PIN SENTENCE",
        "FORCE ENTRY SENTENCE",
        "FORCE EXIT SENTENCE",
        "XPOINT SENTENCE",
        "USE CODE SENTENCE",
        "BACK",
        "BACK TO PREVIOUS",
        "BACK TO MENU",
        "BACK TO TA",
        "LET US SWIPE",
        "CODE WORD",
        "MODE WORD",
        "ZOOM WORD",
        "PREVIOUS PAGE WORD",
        "NEXT PAGE WORD",
        "RELOADING WORD",
        "STOP LOADING WORD",
        "ZOOM IN WORD",
        "ZOOM OUT WORD",
        "SCROLL MODE WORD",
        "QUICK SCROLL MODE WORD",
        "TWO D NAVIGATION MODE WORD",
        "EXIT BROWSING WORD",
        "SCROLL WORD",
        "QUICK SCROLL WORD",
        "TWO D NAVIGATION WORD",
        "CONFIRM COMMAND SHORT WORD",
        "CANCEL COMMAND SHORT WORD",
        "CONFIRM COMMAND LONG WORD",
        "CANCEL COMMAND LONG WORD",
        "INTERCOM CONNECTION",
        "INTERCOM CONNECTED",
        "INTERCOM DENIED",
        "INTERCOM DISCONNECTED",
        "INTERCOM CONNECTING",
        "ATTENDANCE TAB",
        "ATTENDANCE DESCRIPTION",
        "ENQUIRY BEFORE ID",
        "EXTERNAL APPLICATION RESULT",
        "PRESS X LINK TO",
        "PERSONAL MENUES",
        "BACK TAB",
        "PRESS X TO EXIT",
        "PRESS X TO CONFIRM",
        "IDENTIFY TO CONFIRM",
        "ACCESS GRANTED",
        "SECOND CARD FOR ESCORT",
        "TOTAL",
        "PARTIAL",
        "INTERCOM CONNECTED TOP",
        "INTERCOM TIME LEFT",
        "F TO FINISH",
        "COMUNICATION FINISHED",
        "SHORTCUT",
        "MENU",
        "PLEASE WAIT",
        "REMOTE REQUEST",
        "ICOM_CONNECTING",
        "ICOM_BEGINNING",
        "ICOM_NOT_AVAILABLE",
        "ICOM_WAIT",
        "ICOM_FOR",
        "ICOM_SECONDS_LEFT",
        "ICOM_SPEAKING",
        "ICOM_WITH",
        "ICOM_REFUSE",
        "ICOM_BASIC_REFUSE",
        "ICOM_END",
        "ICOM_OPEN",
        "ICOM_F_FOR_CLOSE",
        "ICOM_INTERRUPT",
        "ICOM_END_TOOLTIP",
        "ARBITRARY REASON",
        "NEXT CARD",
        "NO REASON",
        "AND",
        "START",
        "END",
        "USER SELECTED STATUS",
        "SECONDS",
        "SENDING FIRMWARE",
        "WINK"
    }
    ;

    /**
     * 95: one more than the highest id, because index 0 is counted. Valid ids are 1 up to
     * HOW_MANY_WORDS - 1.
     */
    public static final int HOW_MANY_WORDS = wordNames.length;
}
