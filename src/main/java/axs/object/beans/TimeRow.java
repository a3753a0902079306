/*
 * Holds a time window for a day (start and end hour and minute, each stored as a byte) together
 * with nine day-enable flags. Time checks turn hours and minutes into minutes since midnight and
 * compare inclusively. Day checks look up the index given by CalendarResolver. The row is stored
 * as a 6-byte record: a 16-bit day mask followed by the four time bytes.
 */
package axs.object.beans;

import axs.util.ArrayUtils;
import axs.util.BitField;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TimeRow extends ExternalizableDbType {
  static final long serialVersionUID = 1727335213207688339L;
  boolean[] days;
  byte startHour;
  byte startMin;
  byte endHour;
  byte endMin;

  public TimeRow() {
    this(0, 0, 0, 0);
  }

  public TimeRow(int startHour, int startMin, int endHour, int endMin) {
    setDays(null);
    setStartHour(startHour);
    setStartMin(startMin);
    setEndHour(endHour);
    setEndMin(endMin);
  }

  public TimeRow(boolean[] days, byte startHour, byte startMin, byte endHour, byte endMin) {
    setDays(days);
    setStartHour(startHour);
    setStartMin(startMin);
    setEndHour(endHour);
    setEndMin(endMin);
  }

  @Override
  public String toString() {
    return "[" + TextUtils.toString(getDays()) + ","
            + "startHour=" + getStartHour() + ","
            + "startMin=" + getStartMin() + ","
            + "endHour=" + getEndHour() + ","
            + "endMin=" + getEndMin()
            + "]";
  }

  // static methods
  public static int getMinutes(int hour, int min) {
    // Example: 8:30 gives 30 + 60 * 8 = 510.
    return min + 60 * hour;
  }

  // public methods
  public boolean checkTime(byte hour, byte min) {
    return checkTime(getMinutes(hour, min));
  }

  public boolean checkTime(int minutes) {
    // Both ends are inclusive, and no wrap past midnight is handled: a row with start 22:00 (1320)
    // and end 02:00 (120) matches no minute.
    return getStart() <= minutes && minutes <= getEnd();
  }

  public boolean isEnabled(int time) {
    int idx = CalendarResolver.getDayIndex(time);
    // An index outside the days array gives false rather than an exception.
    return idx >= 0 && idx < days.length && days[idx];
  }

  // database get-set methods
  public int getStart() {
    return getMinutes(getStartHour(), getStartMin());
  }

  public int getEnd() {
    return getMinutes(getEndHour(), getEndMin());
  }

  public boolean[] getDays() {
    return days;
  }

  public byte getEndHour() {
    return endHour;
  }

  public byte getEndMin() {
    return endMin;
  }

  public byte getStartHour() {
    return startHour;
  }

  public byte getStartMin() {
    return startMin;
  }

  public void setDays(boolean[] newDays) {
    days = ArrayUtils.setArray(newDays, 9);
  }

  public void setEndHour(int newH) {
    // The narrowing cast keeps only the low 8 bits of the value.
    endHour = (byte) newH;
  }

  public void setEndMin(int newM) {
    endMin = (byte) newM;
  }

  public void setStartHour(int newH) {
    startHour = (byte) newH;
  }

  public void setStartMin(int newM) {
    startMin = (byte) newM;
  }

  @Override
  public int getSize() {
    // 2 bytes of day bits + start hour/min + end hour/min
    return 6;
  }

  @Override
  public void copyTo(ByteStore store) {
    // Writes in the same order that set reads: day mask, start hour, start minute, end hour, end
    // minute.
    store.putShort(BitField.getShort(getDays()));
    store.putByte(startHour);
    store.putByte(startMin);
    store.putByte(endHour);
    store.putByte(endMin);
  }

  @Override
  public void set(ByteStore store) {
    // Decodes the 16-bit mask into the current days array instead of replacing that array.
    BitField.setArray(getDays(), store.getShort());
    startHour = store.getByte();
    startMin = store.getByte();
    endHour = store.getByte();
    endMin = store.getByte();
  }

  @Override
  public final byte getUID() {
    return 13;
  }

  /**
   * Covers minutes 0 to 1439 on all nine day slots.
   */
  static public TimeRow always() {
    TimeRow tr = new TimeRow();
    tr.setStartHour(0);
    tr.setStartMin(0);
    tr.setEndHour(23);
    tr.setEndMin(59);
    boolean[] days = new boolean[9];
    for (int i = 0; i < days.length; i++) days[i] = true;
    tr.setDays(days);
    return tr;
  }

	public void setStartTime(short st) {
		// The two bytes of the short become the hour and the minute; setEndTime splits its value
		// the same way.
		byte hh = MathUtils.getLeftByte(st);
		byte mm = MathUtils.getRightByte(st);
		setStartHour(hh);
		setStartMin(mm);
	}

	public void setEndTime(short et) {
		byte hh = MathUtils.getLeftByte(et);
		byte mm = MathUtils.getRightByte(et);
		setEndHour(hh);
		setEndMin(mm);
	}
}
