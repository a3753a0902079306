package axs.wsm.beans;

/**
 * The various forms of action confirmation that a user may be offered.
 */
public interface ConfirmationCommands {

    /** Do not confirm this action */
    int NOT_CONFIRM                              = 0;

    /** Show a confirmation which displays a simple 'OK' button */
    int EASY_CONFIRM                             = 1;

    /** Confirm this action and present a note field */
    int CONFIRM_WITH_NOTE                        = 2;

    /** Confirm this action and present a external reason drop
     * down with a free reason note field*/
    int CONFIRM_WITH_NOTE_AND_REASON_FREE        = 3;

    /** Confirm this action and present a external reason drop
     * down with an editable reason note field*/
    int CONFIRM_WITH_NOTE_AND_REASON_EDITABLE    = 4;

    /** Confirm this action and present a external reason drop
     * down with a set reason note field*/
    int CONFIRM_WITH_NOTE_AND_REASON_SET         = 5;
}
