/*
 * Writes the CALENDAR table from the calendar held in a record's FMC bean. Each calendar day is
 * turned into a date string. The key is the first day, and the value is every non-zero date joined
 * by underscores. Records are selected by netDeviceId whatever the all flag says, and the table
 * has no journal status.
 */
package axs.field.bridge.x1.tables;

import axs.db.ITable;
import axs.db.JournalStatus;
import axs.db.store.AxsObject;
import axs.db.store.MapRecordFilter;
import axs.db.store.Record;
import axs.field.bridge.CalendarUtils;
import axs.interfaces.Debugger;
import axs.object.beans.FMCBean;
import axs.util.AxsDay;
import axs.util.DateTime;
import axs.util.IdMapRecordFilter;
import axs.util.Stringifier;

import java.util.Collection;

public class CalendarTable extends VerTable implements ITable
{
    /**
     * Six characters per date, and a record is sized for a single date.
     */
    private static final int KEY_LENGTH = "DDMMYY".length();
    private static final int LENGTH = KEY_LENGTH;
    
    private final int netDeviceId;
    
    public CalendarTable(final Debugger d, final int code, final int netDeviceId)
    {
        // The code argument is the object id, and the table code comes from CalendarUtils.
        super(d, code, CalendarUtils.getTableCode());
        this.netDeviceId = netDeviceId;
    }

    @Override
    public String getName()
    {
        return "CALENDAR";
    }

    @Override
    public MapRecordFilter getMapRecordFilter(final boolean all)
    {
        return new IdMapRecordFilter(netDeviceId);
    }

    @Override
    protected boolean isConsistentFilter()
    {
        return true;
    }

    @Override
    protected JournalStatus getNewJournaStatus()
    {
        return null;
    }

    @Override
    public String getKey(final Record record)
    {
        if (record == null) return null;
        final AxsDay[] d = getDays(record);
        // The key uses the first day as stored, without the zero-date check that getVal applies.
        return d.length > 0 ? getKey(d[0]) : null;
    }

    @Override
    public String getVal(final Record r)
    {
        String val = "";
        final AxsDay[] d = getDays(r);
        for(int i = 0; i < d.length; i++)
        {
            if(d[i].getDate() != 0)
            {
                // Underscores go only between dates: days A, 0 and B give "A_B".
                if(val.length() <= 0)
                {
                    val += getKey(d[i]);
                }
                else
                {
                    val += '_' + getKey(d[i]);
                }
            }
        }
        // A calendar with no non-zero date produces no value.
        return val.length() > 0 ? val : null;
    }

    @Override
    public int getRecordLength()
    {
        return LENGTH;
    }

    @Override
    public int getKeyLength()
    {
        return KEY_LENGTH;
    }

    private AxsDay[] getDays(Record r)
    {
        // Expects an AxsObject whose bean is an FMCBean; any other record fails the cast.
        final Collection<AxsDay> days = ((FMCBean)(((AxsObject)r).getAxsBean())).getCalendar().getDays();
        return days.toArray(new AxsDay[days.size()]);
    }

    private String getKey(final AxsDay day)
    {
        // The day's date is wrapped in a DateTime and formatted by Stringifier.get with width
        // argument 2; KEY_LENGTH assumes the result has six characters.
        return Stringifier.get(new DateTime(day.getDate()),2);
    }
}
