/*
 * Journal table for access profiles under journal code 64. It selects every record both before and
 * after, and reports the filter as consistent. Each key is an access-profile token derived from
 * the record's Integer key. Values and versions come from OnvifJsonVersionedTable.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalStatus;
import axs.db.OnvifAccessProfileJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.OnvifDbUtils;

public class OnvifAccessProfileTable extends OnvifJsonVersionedTable
{
    public OnvifAccessProfileTable(OnvifCDevice device)
    {
        super(device, 64);
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return new OnvifAccessProfileJournalStatus();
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
        // The record key must be an Integer; any other type throws ClassCastException here.
        return OnvifDbUtils.getAccessProfileToken((Integer)r.getRecordKey());
    }
    
}
