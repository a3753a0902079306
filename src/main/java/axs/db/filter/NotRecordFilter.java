/*
 * Inverts a wrapped record filter, accepting exactly the records it rejects.
 */
package axs.db.filter;

import axs.db.store.Record;
import axs.db.store.RecordFilter;

public class NotRecordFilter implements RecordFilter
{
    private static final long serialVersionUID = 8255222221671314197L;

    private final RecordFilter filter;


    public NotRecordFilter(RecordFilter filter)
    {
        this.filter = filter;
    }


    public boolean filter(Record record)
    {
        // Exceptions from the wrapped filter propagate; they are not turned into acceptance.
        return !filter.filter(record);
    }
}
