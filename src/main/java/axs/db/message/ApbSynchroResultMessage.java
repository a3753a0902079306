/*
 * Carries the outcome code of a synchronization run as a boxed Integer payload of type 525290's
 * sibling type 524290, alongside the run's start and end times.
 */
package axs.db.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

/**
 * A message holding a Apb Synchro Result
 */
public class ApbSynchroResultMessage extends Message implements MessageConstants
{
    public static final int RUN   = 0;
    public static final int ERROR = 1;
    public static final int OK    = 2;
    public static final int ABORT = 3;

    public final long startTime, endTime;

    public ApbSynchroResultMessage(Object source, int result, long startTime, long endTime)
    {
        super(524290, source, new Integer(result));
        this.startTime = startTime;
        this.endTime   = endTime;
    }

    public boolean isOk()
    {
        // Any code other than OK gives false, including RUN for a pass still under way.
        Integer code = (Integer) getMessage();

        return (code.intValue() == OK);
    }
}
