/*
 * Combines two record filters so that a record passes only when both accept it.
 */
package axs.db.filter;

import axs.db.store.Record;
import axs.db.store.RecordFilter;

public class AndRecordFilter implements RecordFilter
{
    private static final long serialVersionUID =3665423317848768027L;

    private final RecordFilter first;
    private final RecordFilter second;

    public AndRecordFilter(RecordFilter first, RecordFilter second)
    {
        this.first = first;
        this.second = second;
    }

    public boolean filter(Record record)
    {
        // Short-circuits, so second is consulted only for records that first accepts.
        return first.filter(record) && second.filter(record);
    }
}
