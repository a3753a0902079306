/*
 * Stores up to 24 time rows plus an entry/exit direction. Each row is a 9-bit day mask in dayFlags
 * and a start and end hour and minute packed into one int of timePeriod. check and the getMatching
 * methods find the first row that is enabled for the day type from CalendarResolver and whose
 * start-to-end range holds the current minute. getNextBoundary finds the earliest upcoming start
 * or end over all rows. fillBuffer and initFields write and read the two arrays and the direction
 * in fixed-size form after the base fields.
 */
package axs.db;

import axs.db.store.VersionedIdRecord;
import axs.interfaces.db.ITimeModel;
import axs.object.beans.TimeRow;
import axs.util.ArrayUtils;
import axs.util.BaseDateTime;
import axs.util.ByteStore;
import axs.util.CalendarResolver;
import axs.util.DateTime;
import axs.util.TextUtils;

public class TimeModel extends VersionedIdRecord
  implements ITimeModel
{
  static final long serialVersionUID = -6752160519995916826L;
  /**
   * Bit i of dayFlags[n] enables row n for day index i, where i runs from 0 to 8.
   */
  private short[] dayFlags = new short[24];
  /**
   * Each int packs the start hour in bits 24–31, the start minute in 16–23, the end hour in 8–15
   * and the end minute in 0–7. For example, 08:30–17:45 is stored as 0x081E112D.
   */
  private int[] timePeriod = new int[24];
  private byte entryExit = 0;
  /**
   * This is the text getRow produces for a row with no days and a zero period; getString prints
   * such rows as "[]".
   */
  private static final String EMPTY_ROW = "[0,0,0,0,0,0,0,0,0][0,0,0,0]";

  public TimeModel() {
    this(0, 0, null);
  }

  public TimeModel(int id, int version, TimeRow[] rows) {
    super(id, version);
    set(rows);
  }

  public int getTableCode()
  {
    return 23;
  }

  public boolean normallyClosed()
  {
    return false;
  }

  public String getVersion() {
    return "2.0";
  }

  private int getFreeSpace()
  {
    return 23;
  }

  public int getTotalFreeSpace()
  {
    return super.getTotalFreeSpace() + getFreeSpace();
  }

  public int getRecordSize()
  {
    // Adds 48 bytes for 24 shorts, 96 for 24 ints, 1 for the direction and 23 reserved bytes.
    return super.getRecordSize() + 48 + 96 + 1 + 
      getFreeSpace();
  }

  public void fillBuffer(ByteStore obs)
  {
    super.fillBuffer(obs);
    obs.write(this.dayFlags);
    obs.write(this.timePeriod);
    obs.putByte(getEntryExit());
    obs.move(getFreeSpace());
  }

  public void initFields(ByteStore ibs)
  {
    super.initFields(ibs);
    ibs.read(this.dayFlags);
    ibs.read(this.timePeriod);
    // Only the low two bits are kept. A stored 3 is then rejected by setEntryExit, which leaves
    // the previous direction in place.
    setEntryExit((byte)(ibs.getByte() & 0x3));
    ibs.move(getFreeSpace());
  }

  public long getNextBoundary(long timestamp)
  {
    // Each row offers its next start if now is before that start, its end (one minute after the
    // end minute) if now is inside the row, or tomorrow's start if now is past the end. Day flags
    // are not consulted, so disabled and empty rows also offer boundaries.
    BaseDateTime obj = new BaseDateTime(timestamp);
    int now = TimeRow.getMinutes(obj.getHour(), obj.getMinute());

    // The same time tomorrow is the upper bound if no row offers anything sooner.
    BaseDateTime boundary = obj.addToDay(1);

    long result = boundary.getTime();

    for (int i = 0; i < 24; i++) {
      BaseDateTime t;
      int start = TimeRow.getMinutes(getStartHour(i), getStartMin(i));
      int end = TimeRow.getMinutes(getEndHour(i), getEndMin(i) + 1);
      if (now < start)
      {
        t = todayAt(start);
      }
      else
      {
        if (now < end)
        {
          t = todayAt(end);
        }
        else
        {
          // Example: at 10:00 with a row of 08:00–09:59, the end works out to 10:00 and now is not
          // before it, so this row offers tomorrow at 08:00.
          t = todayAt(start).addToDay(1);
        }
      }
      result = Math.min(result, t.getTime());
    }

    return result;
  }

  private static BaseDateTime todayAt(int minutes)
  {
    return BaseDateTime.getTodayAt(minutes / 60, minutes % 60);
  }

  public boolean check(long timestamp)
  {
    return getMatchRow(timestamp) != -1;
  }

  private int getMatchRow(long timestamp)
  {
    DateTime obj = new DateTime(timestamp);

    int now = TimeRow.getMinutes(obj.getHour(), obj.getMinute());
    // The day type comes from CalendarResolver, so matching depends on its calendar.
    int dayType = CalendarResolver.getInstance().getDayType(timestamp);

    for (int i = 0; i < 24; i++) {
      // The first matching row wins, so row order decides what the getMatching methods report.
      if ((isEnabled(i, dayType)) && (checkTime(i, now))) {
        return i;
      }
    }
    return -1;
  }

  public byte getMatchingStartHour(long timestamp)
  {
    int i = getMatchRow(timestamp);
    // Returns -1 when no row matches.
    return i == -1 ? -1 : getStartHour(i);
  }

  public byte getMatchingEndHour(long timestamp)
  {
    int i = getMatchRow(timestamp);
    return i == -1 ? -1 : getEndHour(i);
  }

  public byte getMatchingStartMin(long timestamp)
  {
    int i = getMatchRow(timestamp);
    return i == -1 ? -1 : getStartMin(i);
  }

  public byte getMatchingEndMin(long timestamp)
  {
    int i = getMatchRow(timestamp);
    return i == -1 ? -1 : getEndMin(i);
  }

  private boolean checkTime(int i, int now)
  {
    int start = TimeRow.getMinutes(getStartHour(i), getStartMin(i));
    int end = TimeRow.getMinutes(getEndHour(i), getEndMin(i));
    // Both ends are inclusive. A row whose start is later than its end never matches, because the
    // range does not wrap past midnight.
    return (start <= now) && (now <= end);
  }

  public void setRow(int num, boolean[] onDays, byte startHour, byte startMin, byte endHour, byte endMin)
  {
    // Row numbers outside 0 to 23 are ignored without any error.
    if ((num < 0) || (num >= this.dayFlags.length)) {
      return;
    }
    if (onDays != null) {
      // At most nine flags are used. Bits beyond onDays.length keep their old values, and a null
      // onDays leaves the whole mask unchanged.
      int maxi = Math.min(9, onDays.length);
      for (int i = 0; i < maxi; i++) {
        boolean b = onDays[i];
        this.dayFlags[num] = ((short)TextUtils.setBit(this.dayFlags[num], i, b));
      }
    }
    // The masks keep only the low 8 bits of each part, so a negative byte cannot spill into the
    // neighbouring fields.
    this.timePeriod[num] = (startHour << 24 & 0xFF000000 & 0xFF000000 | startMin << 16 & 
      16711680 | endHour << 8 & 65280 | endMin & 0xFF);
  }

  public void setRow(int num, TimeRow row) {
    setRow(num, row.getDays(), row.getStartHour(), row.getStartMin(), row.getEndHour(), row.getEndMin());
  }

  public void set(TimeRow[] rows)
  {
    if (rows == null) {
      return;
    }
    int max = Math.min(rows.length, 24);
    for (int i = 0; i < max; i++)
      setRow(i, rows[i]);
  }

  public boolean isEnabled(int num, int dayType)
  {
    if ((num < 0) || (num >= this.dayFlags.length)) {
      return false;
    }
    // The day type is mapped to an index, and anything outside 0 to 8 counts as disabled.
    int day = CalendarResolver.getDayIndex(dayType);
    if ((day < 0) || (day >= 9)) {
      return false;
    }
    return TextUtils.getBit(this.dayFlags[num], day);
  }

  public boolean isTimePeriodPresent(int num)
  {
    // A row counts as present when any of its four time bytes is non-zero, so 00:00–00:00 reads as
    // absent.
    return ArrayUtils.getValue(this.timePeriod, num) != 0;
  }

  public byte getStartHour(int num)
  {
    return (byte)(ArrayUtils.getValue(this.timePeriod, num) >>> 24);
  }

  public byte getStartMin(int num)
  {
    return (byte)(ArrayUtils.getValue(this.timePeriod, num) >>> 16);
  }

  public byte getEndHour(int num)
  {
    return (byte)(ArrayUtils.getValue(this.timePeriod, num) >>> 8);
  }

  public byte getEndMin(int num)
  {
    return (byte)ArrayUtils.getValue(this.timePeriod, num);
  }

  private void setValue(int num, byte data, int shift)
  {
    // Example: setEndHour with 18 on 0x081E112D clears to 0x081E002D, then sets 0x1200, giving
    // 0x081E122D.
    int value = ArrayUtils.getValue(this.timePeriod, num);
    // clear the byte at the shift, then put the new one in
    value = (value & ~(255 << shift)) | (data & 0xFF) << shift;
    ArrayUtils.setValue(this.timePeriod, num, value);
  }

  public void setStartHour(int num, byte data)
  {
    setValue(num, data, 24);
  }

  public void setStartMin(int num, byte data)
  {
    setValue(num, data, 16);
  }

  public void setEndHour(int num, byte data)
  {
    setValue(num, data, 8);
  }

  public void setEndMin(int num, byte data)
  {
    setValue(num, data, 0);
  }

  public String getRow(int num)
  {
    if ((num < 0) || (num >= this.dayFlags.length)) {
      return "";
    }
    return getDayFlags(num) + getTimePeriod(num);
  }

  public String getTimePeriod(int num)
  {
    String result = "[";
    // Walks the shifts 24, 16, 8 and 0 to print the start hour, start minute, end hour and end
    // minute as signed bytes.
    int i = 24;
    while (i >= 0) {
      result = result + (byte)(ArrayUtils.getValue(this.timePeriod, num) >>> i);
      if (i > 0) {
        result = result + ",";
      }
      i -= 8;
    }

    return result + "]";
  }

  public String getDayFlags(int num) {
    String result = "[";
    for (int i = 0; i < 9; i++) {
      // Passes day types -2 to 6, which isEnabled maps to indexes through
      // CalendarResolver.getDayIndex, producing nine 0/1 entries.
      result = result + (isEnabled(num, i + -2) ? "1" : "0");
      if (i < 8) {
        result = result + ",";
      }
    }
    return result + "]";
  }

  public String toString()
  {
    return toString(",");
  }

  public String toString(String sep)
  {
    return "[id=" + getId() + "," + TextUtils.getString(VERSUS, getEntryExit()) + "," + getString(sep) + "]";
  }

  public String getString()
  {
    return getString(",");
  }

  public String getString(String sep)
  {
    String result = "";
    for (int i = 0; i < 24; i++) {
      String row = getRow(i);
      // Rows that equal EMPTY_ROW are shortened to "[]".
      result = result + i + ":" + ("[0,0,0,0,0,0,0,0,0][0,0,0,0]".equals(row) ? "[]" : row);
      if (i < 23)
        result = result + sep;
    }
    return result;
  }

  public byte getEntryExit()
  {
    return this.entryExit;
  }

  public void setEntryExit(byte entryExit) {
    // Any value other than 0, 1 or 2 is ignored and the old direction stays.
    if ((entryExit == 0) || (entryExit == 1) || (entryExit == 2))
    {
      this.entryExit = entryExit;
    }
  }

  public boolean isEntryExitMatch(boolean isEntry)
  {
    // A direction of 0 matches both ways; 1 matches only entry and 2 matches only exit.
    if (getEntryExit() == 0) return true;

    return isEntry ? getEntryExit() == 1 : getEntryExit() == 2;
  }

  public static TimeModel always()
  {
    TimeModel result = new TimeModel();
    TimeRow alwaysRow = TimeRow.always();
    // Only row 0 is set, from TimeRow.always(); the other 23 rows stay empty.
    result.set(new TimeRow[] { alwaysRow });
    return result;
  }
}
