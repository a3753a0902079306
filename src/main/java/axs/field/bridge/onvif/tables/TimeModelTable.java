/*
 * Journal table for time models under journal code 23. It extends JournalTable directly rather
 * than the JSON base class. The name is fixed as "TIMEMOD", the key is the TimeModel id passed
 * through Stringifier, and the value is the record's toString. The version comes from TableUtils,
 * and every record is selected both before and after, with the filter reported as consistent.
 */
package axs.field.bridge.onvif.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.JournalTable;
import axs.db.TimeModel;
import axs.db.TimeModelJournalStatus;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.x1.tables.TableUtils;
import axs.util.Stringifier;

public class TimeModelTable extends JournalTable implements ITable
{
    public TimeModelTable(OnvifCDevice device)
    {
        super(device, device.getId(), 23);
    }

    @Override
    public String getName()
    {
        return "TIMEMOD";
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
    protected JournalStatus getNewJournaStatus()
    {
        return new TimeModelJournalStatus();
    }

    @Override
    public String getKey(Record r)
    {
        // Records must be TimeModel instances, or the cast throws.
        return Stringifier.getInt(((TimeModel)r).getId());
    }

    @Override
    public String getVal(Record r)
    {
        // The journal value is whatever toString renders, so a field that toString omits never
        // shows up as a change in the value.
        return r.toString();
    }
    
    @Override
    public final String getVer(Record r)
    {
        return TableUtils.getVer(r);
    }      
}
