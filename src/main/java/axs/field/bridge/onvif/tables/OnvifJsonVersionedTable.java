/*
 * Base for ONVIF journal tables whose records are JsonVersionedSlottedRecord. The value is the
 * record's JSON, the name comes from the table code, and the version comes from TableUtils.
 * Subclasses supply the journal code, keys, filters and journal status, and use the stored device.
 */
package axs.field.bridge.onvif.tables;

import axs.db.JournalTable;
import axs.db.JsonVersionedSlottedRecord;
import axs.db.store.DbUtils;
import axs.db.store.Record;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.x1.tables.TableUtils;

public abstract class OnvifJsonVersionedTable extends JournalTable
{
    protected final OnvifCDevice device;
    
    public OnvifJsonVersionedTable(OnvifCDevice device, int journalCode)
    {
        // Passes both the device and its id to JournalTable.
        super(device, device.getId(), journalCode);
        this.device = device;
    }
    
    @Override
    public final String getVal(Record r)
    {
        // Any record that is not a JsonVersionedSlottedRecord throws ClassCastException.
        return ((JsonVersionedSlottedRecord)r).getJson();
    }
    
    @Override
    public final String getName()
    {
        return DbUtils.getTableName(getTableCode());
    }

    @Override
    public final String getVer(Record r)
    {
        return TableUtils.getVer(r);
    }
}
