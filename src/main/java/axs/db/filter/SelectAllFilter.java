/*
 * Record filter that accepts every record unconditionally.
 */
package axs.db.filter;

import axs.db.store.Record;
import axs.db.store.RecordFilter;

public class SelectAllFilter implements RecordFilter
{
    static final long serialVersionUID =2181694951834359978L;


    public boolean filter(Record record)
    {
        return true;
    }
}
