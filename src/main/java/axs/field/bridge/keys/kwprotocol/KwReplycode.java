/*
 * Reply codes shared by the step classes. 113 means a step sequence is still running, and 112 is
 * the one-byte reply message_handle gives when retries run out. REPLIES pairs each code with a
 * display name.
 */
package axs.field.bridge.keys.kwprotocol;

public interface KwReplycode
{
    public static final int F_END = 0;
    public static final int DB_REC_OUTOFRANGE = 46;
    public static final int NO_OTHER_ALARM = 69;
    public static final int TRANSACTION_EMPTY = 68;
    public static final int NOMESSAG = 112;
    public static final int F_IN_PROGRES = 113;
    public static final ValueName REPLIES[] = {
        new ValueName(F_END, "F_END"), new ValueName(DB_REC_OUTOFRANGE, "DB_RECORD_OUT_OF_RANGE"), new ValueName(NO_OTHER_ALARM, "NO_OTHER_ALARM"), new ValueName(TRANSACTION_EMPTY, "TRANSACTION_EMPTY"), new ValueName(NOMESSAG, "NO_MESSAGE"), new ValueName(F_IN_PROGRES, "F_IN_PROGRESS")
    };

}
