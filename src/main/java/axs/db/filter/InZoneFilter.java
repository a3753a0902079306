/*
 * Applies the given filter first, then checks zone membership through IZoneRelated for the records
 * it accepts.
 */
package axs.db.filter;

import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.interfaces.db.IZoneRelated;

/**
 * Matches objects that are in the selected zone.
 */

public class InZoneFilter implements MapRecordFilter
{
	private static final long serialVersionUID = -4611836637986323034L;

    private final int zoneId;
	private final MapRecordFilter filter;


	public InZoneFilter(int zoneId, MapRecordFilter filter)
	{
		this.zoneId = zoneId;
		this.filter = filter;
	}


	public boolean filter(MapRecord record)
	{
		// The nested filter must not be null. Rejected records are never cast, so only accepted
		// records need to implement IZoneRelated.
		if(filter.filter(record))
		{
			IZoneRelated zoneRelated = (IZoneRelated) record;
			return zoneRelated.isInZone(zoneId);
		}
		else
		{
			return false;
		}
	}
}
