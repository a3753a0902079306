/*
 * Describes one time-model row: nine day flags (the weekdays plus festive and special), a start
 * and end time, and ids for the time period and the model. getTimeRow converts the row into the
 * TimeRow form that TimeModelBean uses for its check and boundary logic. clone builds a new
 * instance through the full constructor and then copies the two times.
 */
package axs.wsm.beans;

import axs.object.beans.TimeRow;

import java.io.Serializable;

public class TimeModelDefinition implements Serializable, Cloneable {

    static final long serialVersionUID = -552433703220874173L;

    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thurday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;
    private boolean festive;
    private boolean special;
    private int timeModelId;
    /**
     * These values are passed straight to TimeRow by getTimeRow, with no range check here.
     */
    private short timeStart;
    private short timeEnd;
    private int timePeriodId;

    /**
     * Leaves every day flag false and timePeriodId at 0. timeStart, timeEnd and timeModelId keep
     * their default of 0, so no day flag is set.
     */
    public TimeModelDefinition() {
        this(false, false, false, false, false, false, false, false, false, 0);
    }

    /**
     * Sets the nine day flags and timePeriodId through the setters. The times and timeModelId are
     * not parameters and must be set afterwards.
     */
    public TimeModelDefinition(boolean monday, boolean tuesday, boolean wednesday, boolean thurday, boolean friday, boolean saturday,
            boolean sunday, boolean festive, boolean special, int timePeriodId) {
        setMonday(monday);
        setTuesday(tuesday);
        setWednesday(wednesday);
        setThurday(thurday);
        setFriday(friday);
        setSaturday(saturday);
        setSunday(sunday);
        setFestive(festive);
        setSpecial(special);
        setTimePeriodId(timePeriodId);
    }

    public boolean isFestive() {
        return festive;
    }

    public boolean isFriday() {
        return friday;
    }

    public boolean isMonday() {
        return monday;
    }

    public boolean isSaturday() {
        return saturday;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isSunday() {
        return sunday;
    }

    public boolean isThurday() {
        return thurday;
    }

    public int getTimeModelId() {
        return timeModelId;
    }

    public int getTimePeriodId() {
        return timePeriodId;
    }

    public boolean isTuesday() {
        return tuesday;
    }

    public boolean isWednesday() {
        return wednesday;
    }

    public void setFestive(boolean festive) {
        this.festive = festive;
    }

    public void setFriday(boolean friday) {
        this.friday = friday;
    }

    public void setMonday(boolean monday) {
        this.monday = monday;
    }

    public void setSaturday(boolean saturday) {
        this.saturday = saturday;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setSunday(boolean sunday) {
        this.sunday = sunday;
    }

    public void setThurday(boolean thurday) {
        this.thurday = thurday;
    }

    public void setTimeModelId(int timeModelId) {
        this.timeModelId = timeModelId;
    }

    public void setTimePeriodId(int timePeriodId) {
        this.timePeriodId = timePeriodId;
    }

    public void setTuesday(boolean tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(boolean wednesday) {
        this.wednesday = wednesday;
    }

    public short getTimeEnd() {
        return timeEnd;
    }

    public short getTimeStart() {
        return timeStart;
    }

    public void setTimeEnd(short timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(short timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Builds a new TimeRow on each call, so changing the returned row does not alter this
     * definition. The nine-entry days array is positional: special, festive, then Sunday to
     * Saturday. Reordering it changes which day each flag applies to.
     */
    public TimeRow getTimeRow() {
        TimeRow tr = new TimeRow();
        tr.setStartTime(timeStart);
        tr.setEndTime(timeEnd);
        tr.setDays(new boolean[] {
                special,
                festive,
                sunday,
                monday,
                tuesday,
                wednesday,
                thurday,
                friday,
                saturday
        });
        return tr;
    }

    /**
     * Prints only the day flags, in the same order as the getTimeRow array, followed by Object's
     * class-and-hash text. Times and ids are not included.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n\t[ ");
        sb.append(TimeModelDefinition.class.getName());
        sb.append(":[");
        sb.append("[special=").append(special);
        sb.append(",festive=").append(festive);
        sb.append(",sunday=").append(sunday);
        sb.append(",monday=").append(monday);
        sb.append(",tuesday=").append(tuesday);
        sb.append(",wednesday=").append(wednesday);
        sb.append(",thurday=").append(thurday);
        sb.append(",friday=").append(friday);
        sb.append(",saturday=").append(saturday);
        sb.append("] ],");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Does not call Object.clone, so it cannot throw CloneNotSupportedException. The constructor
     * copies the day flags and timePeriodId, and then the two times are set.
     */
    public Object clone() {
        TimeModelDefinition tmd = new TimeModelDefinition(isMonday(), isTuesday(), isWednesday(), isThurday(), isFriday(), isSaturday(), isSunday(), isFestive(), isSpecial(), getTimePeriodId());
        tmd.setTimeStart(getTimeStart());
        tmd.setTimeEnd(getTimeEnd());
        return tmd;
    }
}
