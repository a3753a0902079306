/*
 * Queue filter that accepts every record and never reports completion, so a selection covers the
 * whole store; only the read direction can be set.
 */
package axs.db.recovery;

import axs.db.store.QueueRecord;
import axs.db.store.QueueRecordFilter;

public class GetAllFilter implements QueueRecordFilter
{
    private static final long serialVersionUID = -6685546911322048914L;

    /**
     * Returned by isFromTop; the no-argument constructor leaves it false.
     */
    private boolean top = false;

    public GetAllFilter()
    {
        this(false);
    }

    public GetAllFilter(boolean top)
    {
        this.top = top;
    }

    public boolean isFromTop()
    {
        return top;
    }

    public int getMaxRecords()
    {
        return 0;
    }

    public int getMaxTime()
    {
        return 0;
    }

    public int getMaxRetrieved()
    {
        return 0;
    }

    public boolean filter(QueueRecord record)
    {
        return true;
    }

    public boolean isCompleted(QueueRecord queueRecord)
    {
        return false;
    }
}
