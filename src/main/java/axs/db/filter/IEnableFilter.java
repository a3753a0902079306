/*
 * Requires every record to implement IEnable. A record passes only when it is enabled and, if a
 * nested filter was given, that filter also accepts it.
 */
package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.object.beans.IEnable;

/**
 * Filters objects that are enabled.
 */
public class IEnableFilter implements MapRecordFilter
{
    private static final long serialVersionUID = 8179624065617089675L;

    private final MapRecordFilter filter;


    /**
     * Without a nested filter, enablement alone decides.
     */
    public IEnableFilter()
    {
        this(null);
    }


    public IEnableFilter(MapRecordFilter filter)
    {
        this.filter = filter;
    }


	public boolean filter(MapRecord record)
	{
		if(((IEnable) record).isEnabled())
		{
			// The nested filter only ever sees enabled records.
			return filter == null? true: filter.filter(record);
		}
		else
		{
			return false;
		}
	}

}
