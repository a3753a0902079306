/*
 * Keeps an ordered list of at most 24 TimeModelDefinition rows and answers two time questions from
 * it. check turns a moment into a calendar day type and a minute of the day, and returns true if
 * any row is enabled for that day and accepts that minute. getNextBoundary finds the earliest
 * upcoming row start or end. Rows are added only through addDefinition, which setTimeModel and
 * cloneTemplate also go through, so the 24-row limit holds.
 */
package axs.wsm.beans;

import axs.interfaces.db.ITimeModel;
import axs.object.beans.TimeRow;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.CalendarResolver;
import axs.util.DateTime;

import java.util.ArrayList;
import java.util.Iterator;

public class TimeModelBean extends ExtCoreBean implements ITimeModel {

    static final long serialVersionUID = 2113170661402108775L;

    private ArrayList<TimeModelDefinition> list = new ArrayList<TimeModelDefinition>();

    private byte entryExit = 0;

    public short getType() {
        return 43;
    }

    public Iterator iterator() {
        return list.iterator();
    }

    public void addDefinition(TimeModelDefinition definition) {
        if (list.size() >= 24) {
            throw new IllegalArgumentException("Too many rows");
        }
        list.add(definition);
    }

    /**
     * The list is cleared first. A null array therefore throws after the old rows are gone, and an
     * array of more than 24 entries leaves the first 24 in place when addDefinition throws.
     */
    public void setTimeModel(TimeModelDefinition[] timeModel) {
        list.clear();
        for (int i = 0; i < timeModel.length; ++i) {
            addDefinition(timeModel[i]);
        }
    }

    public TimeModelDefinition[] getTimeModel() {
        TimeModelDefinition[] tmd = new TimeModelDefinition[list.size()];
        return list.toArray(tmd);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t{");
        sb.append(TimeModelBean.class.getName());
        sb.append(":[");
        sb.append("list=").append(ArrayUtils.printArray(list.toArray()));
        sb.append("]}");
        sb.append(super.toString());
        return sb.toString();
    }

    public Object cloneTemplate() throws CloneNotSupportedException {
        TimeModelBean tmb = (TimeModelBean) super.cloneTemplate();
        tmb.setTimeModel((TimeModelDefinition[]) ArrayUtils.cloneArray(getTimeModel()));
        return tmb;
    }

    public byte getEntryExit() {
        return entryExit;
    }

    /**
     * Accepts only 0, 1 or 2. Any other value is ignored without error, and the previous value is
     * kept.
     */
    public void setEntryExit(byte entryExit) {
        if (entryExit == 0 || entryExit == 1 || entryExit == 2) {
            this.entryExit = entryExit;
        }
    }

    /**
     * Each row's start, or its end plus 1, is compared with the current minute; these are minutes
     * of the day, since todayAt divides by 60. Before the start gives today at start, inside the
     * row gives today at end plus 1, and after the row gives tomorrow at start. The smallest
     * result wins, and it is never later than the same time tomorrow. Example: at 9:30 (570), a
     * row 480–1019 gives today at 1020, which is 17:00.
     */
    @Override
    public long getNextBoundary(long millis) {
        BaseDateTime bdt = new BaseDateTime(millis);
        int currentTime = TimeRow.getMinutes(bdt.getHour(), bdt.getMinute());
        // Default: tomorrow same time
        long nextBoundary = bdt.addToDay(1).getTime();
        for (TimeModelDefinition def : list) {
            TimeRow fullDay = def.getTimeRow();
            int startTime = fullDay.getStart();
            int endTime = fullDay.getEnd() + 1;
            long nextDateForRow;
            if (currentTime < startTime) {
                // Still today
                nextDateForRow = todayAt(startTime).getTime();
            } else if (currentTime < endTime) {
                // Still today
                nextDateForRow = todayAt(endTime).getTime();
            } else {
                // Tomorrow
                nextDateForRow = todayAt(startTime).addToDay(1).getTime();
            }
            nextBoundary = Math.min(nextBoundary, nextDateForRow);
        }
        return nextBoundary;
    }

    private static BaseDateTime todayAt(int t) {
        return BaseDateTime.getTodayAt(t / 60, t % 60);
    }

    @Override
    public boolean check(long millis) {
        DateTime dt = new DateTime(millis);
        CalendarResolver cr = CalendarResolver.getInstance();
        int dayType = cr.getDayType(millis);
        int currentTime = TimeRow.getMinutes(dt.getHour(), dt.getMinute());
        for (TimeModelDefinition def : list) {
            TimeRow fullDay = def.getTimeRow();
            if (fullDay.isEnabled(dayType)) {
                if (fullDay.checkTime(currentTime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
