package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.interfaces.db.IZoneRelated;

/**
 * Matches objects accepted by the given filter
 * that are in a valid zone.
 */

public class ValidZoneFilter implements MapRecordFilter
{
    /**
     * The serialVersionUID of the class.
     */
    private static final long serialVersionUID =4640980112066545332L;

    private final MapRecordFilter filter;


    public ValidZoneFilter(MapRecordFilter filter)
    {
        this.filter = filter;
    }


    public boolean filter(MapRecord record)
    {
        // Zone validity is checked only for records the inner filter accepts; the inner filter
        // must not be null and records must be IZoneRelated.
        if(filter.filter(record))
        {
            IZoneRelated zoneRelated = (IZoneRelated) record;
            return zoneRelated.isValidZoneId();
        }
        else
        {
            return false;
        }
    }
}
