/*
 * Combines two record filters so that a record passes when either of them accepts it.
 */
package axs.db.filter;

import axs.db.store.Record;
import axs.db.store.RecordFilter;

public class OrRecordFilter implements RecordFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =5515083976706780106L;

    private final RecordFilter first;
    private final RecordFilter second;

    public OrRecordFilter(RecordFilter first, RecordFilter second)
    {
        this.first = first;
        this.second = second;
    }

    public boolean filter(Record record)
    {
        // Short-circuits, so second is evaluated only for records that first rejects.
        return first.filter(record) || second.filter(record);
    }
}
