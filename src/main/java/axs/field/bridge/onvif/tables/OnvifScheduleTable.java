/*
 * Journal table for schedules under journal code 66. It selects every record both before and
 * after, and reports the filter as consistent. Each key is a schedule token derived from the
 * record's Integer key.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.OnvifScheduleJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;

public class OnvifScheduleTable extends OnvifJsonVersionedTable
{
    public OnvifScheduleTable(OnvifCDevice device)
    {
        super(device, 66);
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new OnvifScheduleJournalStatus();
    }

    @Override
    public MapRecordFilter getMapRecordFilter(boolean before)
    {
        return SELECT_ALL_FILTER;
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return true;
    }

    @Override
    public String getKey(Record r)
    {
        // The record key must be an Integer, or the cast throws.
        return OnvifDbUtils.getScheduleToken((Integer)r.getRecordKey());
    }    
    
}
