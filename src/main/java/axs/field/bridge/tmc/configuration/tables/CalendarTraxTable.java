/*
 * Sends a device calendar as packed records, one for each day with a nonzero date. Each record is
 * just that day's date formatted as the key. The calendar comes from the bean of the record's
 * object, and records are selected by this device's net device id. Synchronization is switched
 * off, so newSynchronizer returns null.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.AxsObject;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.CalendarUtils;
import axs.field.bridge.tmc.Trax;
import axs.object.beans.FMCBean;
import axs.util.AxsDay;
import axs.util.DateTime;
import axs.util.IdMapRecordFilter;

import java.util.Collection;
import java.util.LinkedList;

class CalendarTraxTable extends BaseTraxTable implements ITraxTable {

    CalendarTraxTable(Trax trax) {
        super(trax);
    }

    protected boolean isSynchroEnabled() {
        return false;
    }

    public String getName() {
        return "CALENDAR";
    }

    public int getTableCode() {
        return CalendarUtils.getTableCode();
    }

    public boolean isPacked() {
        return true;
    }

    public int getMaxRecordLength() {
        // Room for up to 95 day records of six characters each.
        return getRecordLength() * 95;
    }

    public int getRecordLength(TraxTableParameters ttp) {
        return 3 * 2;
    }

    public String getKey(TraxTableParameters ttp) {
        // Requires at least one day, because an empty calendar makes the access to index 0 fail.
        return getKey(getDays(ttp)[0]);
    }

    public String[] get(TraxTableParameters ttp) {
        LinkedList rec = new LinkedList();
        AxsDay days[] = getDays(ttp);
        for (int d = 0; d < days.length; ++d) {
            // Days with date 0 are left out.
            if (days[d].getDate() != 0)
                rec.add(getKey(days[d]));
        }
        return (String[]) rec.toArray(new String[rec.size()]);
    }

    private AxsDay[] getDays(TraxTableParameters ttp) {
        Collection days = ((FMCBean) ((AxsObject) ttp.record).getAxsBean())
                                              .getCalendar().getDays();
        return (AxsDay[]) days.toArray(new AxsDay[days.size()]);
    }

    private String getKey(AxsDay day) {
        DateTime dt = new DateTime(day.getDate());
        return TraxTableUtils.get(dt, 2);
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot) {
        return new NetDeviceIdTaggedMapSelectFilter(new IdMapRecordFilter(
                ttp.trax.getBean().getNetDeviceId()), ttp.trax);
    }

    @Override
    public String getKey(String rec) {
        // The whole six-character record is its own key.
        return rec.substring(0, getRecordLength());
    }

}
