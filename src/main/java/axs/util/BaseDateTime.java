/*
 * Holds one instant as milliseconds plus its calendar fields (1-based month, day, time parts, day
 * of year and week numbers), which setTime(long) computes once so the getters only read fields.
 * All calendar arithmetic uses one static GregorianCalendar shared by every instance and static
 * helper, and each use happens inside a synchronized block on CALENDAR_LOCK. addToDay returns a
 * new instance and leaves the receiver as it was, but the setTime overloads change the receiver.
 * The month helpers move one day at a time with addToDay until the day-of-month and month match,
 * so they keep the time of day of their start point.
 */
package axs.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Class for Date/Time operations. It is thread safe.
 *
 */

public class BaseDateTime {
  public static final long SECOND_MILLIS = 1000;
  public static final long MINUTE_MILLIS = 60 * SECOND_MILLIS;
  public static final long HOUR_MILLIS = 60 * MINUTE_MILLIS;
  public static final long DAY_MILLIS = 24 * HOUR_MILLIS;
  /**
   * Index 0 is a placeholder so that a 1-based month number picks its name directly, as in
   * getMonth(1) giving "JANUARY".
   */
  public final static String[] MONTHS = {"INVALID", "JANUARY", "FEBRUARY" , "MARCH", "APRIL", "MAY", "JUNE", "JULY", "AUGUST", "SEPTEMBER", "OCTOBER", "NOVEMBER", "DECEMBER"};

  static public String getMonth(int month) {
    return (TextUtils.getString(MONTHS, month));
  }

  public BaseDateTime() {
    // A null Date makes the next constructor take System.currentTimeMillis(), so the no-argument
    // form holds the current instant.
    this((Date)null);
  }

  public BaseDateTime(final Date date) {
    this((date == null ? System.currentTimeMillis() : date.getTime()));
  }

  public BaseDateTime(final long time) {
      setTime(time);
  }

  public BaseDateTime(final int year, final int month, final int day, final int hour, final int min, final int sec) {
    this(getDate(year, month, day, hour, min, sec));
  }

  /**
   * Months here are 1-based, like every getTime overload; getTime turns them into Calendar's
   * 0-based months.
   */
  public BaseDateTime(final int year, final int month, final int day, final int hour, final int min, final int sec, final int msec) {
    this(new Date(getTime(year, month, day, hour, min, sec, msec)));
  }

  static public Date getDate(final int year, final int month, final int day) {
      return (new Date(getTime(year, month, day)));
  }

  static public Date getDate(final int year, final int month, final int day, final int hour, final int min, final int sec) {
      return (new Date(getTime(year, month, day, hour, min, sec)));
  }

  static public long getTime(final int year, final int month, final int day, final int hour, final int min, final int sec) {
    return (getTime(year, month, day, hour, min, sec, 0));
  }

  static public long getTime(final int year, final int month, final int day, final int hour, final int min, final int sec, final int msec) {
    // clear() must come first because the shared calendar still holds fields from its last use;
    // without it the millisecond field would leak into the result.
    synchronized (CALENDAR_LOCK) {
      calendar.clear();
      // Calendar months are 0-based, so month 3 is passed as 2 (March); set() has no millisecond
      // argument, so msec is added to the millisecond result afterwards.
      calendar.set(year, month - 1, day, hour, min, sec);
      return (msec + calendar.getTime().getTime());
    }
  }

  static public long getTime(final int year, final int month, final int day, final int hour, final int min) {
    return (getTime(year, month, day, hour, min, 0));
  }

  static public long getTime(final int year, final int month, final int day) {
    return (getTime(year, month, day, 0, 0, 0));
  }

  /**
   * Keeps today's date in the default time zone and sets the time to hour:min with seconds and
   * milliseconds at 0, because setTime(hour, min) passes 0 for both.
   */
  static public BaseDateTime getTodayAt(final int hour, final int min) {
    final BaseDateTime dt = new BaseDateTime();
    dt.setTime(hour, min);
    return (dt);
  }

  static public BaseDateTime getYesterdayAt(final int hour, final int min) {
    final BaseDateTime dt = getTodayAt(hour, min);
    // addToDay returns a new object, so the instance from getTodayAt is dropped and the returned
    // one is a day earlier at the same hour and minute.
    return (dt.addToDay(-1));
  }

  static public BaseDateTime thisMonth() {
    return (monthStart(null));
  }

  /**
   * A null argument means now; when the day is already 1 the same instance is returned, otherwise
   * a new one one or more days back, with the argument left unchanged.
   */
  static public BaseDateTime monthStart(BaseDateTime dt) {
    if (dt == null) {
      dt = new BaseDateTime();
    }

    while (dt.getDay() > 1) {
      dt = dt.addToDay(-1);
    }

    return (dt);
  }

  /**
   * Goes to the 1st, steps forward until the day wraps to 1 in the next month, then steps back
   * once. For a 30-day month that is 30 forward steps ending on day 1, then one step back to day
   * 30.
   */
  static public BaseDateTime monthEnd(final BaseDateTime dt) {
    BaseDateTime retVal;

    retVal = monthStart(dt);
    retVal = retVal.addToDay(1);
    while (retVal.getDay() != 1) {
        retVal = retVal.addToDay(1);
    }

    return (retVal.addToDay(-1));
  }

  static public BaseDateTime prevMonth() {
    BaseDateTime dt;

    dt = new BaseDateTime();
    // Month 1 gives 0 here, which is mapped to 12 so January looks for December.
    final int month = dt.getMonth() - 1;
    final int prevMonth = (month == 0 ? 12 : month);

    if (dt.getDay() == 1) {
      dt = dt.addToDay(-1);
    }
    // Stops only on day 1 of the target month. From the 15th of March it passes March 1 (day 1 but
    // month 3) and goes on to February 1.
    while ((dt.getDay() > 1) || (dt.getMonth() != prevMonth)) {
        dt = dt.addToDay(-1);
    }

    return (dt);
  }

  static public int thisYear() {
    return (new BaseDateTime().getYear());
  }

  /**
   * The time is read before taking the lock. calendar.add(DATE) rolls over month and year ends.
   * The new instance's constructor calls setTime, which locks CALENDAR_LOCK again; Java monitors
   * are reentrant, so the nested lock does not deadlock.
   */
  public BaseDateTime addToDay(final int aDays) {
    final long time = getTime();
    synchronized (CALENDAR_LOCK) {
      calendar.clear();
      calendar.setTimeInMillis(time);
      calendar.add(Calendar.DATE, aDays);
      return (new BaseDateTime(calendar.getTimeInMillis()));
    }
  }

  /**
   * Changes this instance in place: year, month and day stay, the time becomes hour:min:00.000,
   * and all cached fields are recomputed.
   */
  public BaseDateTime setTime(final int hour, final int min) {
    return (setTime(getTime(getYear(), getMonth(), getDay(), hour, min, 0)));
  }

  public BaseDateTime setTime(final int hour, final int min, final int sec) {
    return (setTime(getTime(getYear(), getMonth(), getDay(), hour, min, sec)));
  }

  public BaseDateTime setTime(final int year, final int month, final int day, final int hour, final int min, final int sec, final int msec) {
    return (setTime(getTime(year, month, day, hour, min, sec, msec)));
  }

  public BaseDateTime setTime(final long time) {
    // A negative time leaves every field unchanged, so new BaseDateTime(-1) keeps its fields at
    // zero.
    if (time < 0) {
      return (this);
    }
    synchronized (CALENDAR_LOCK) {
      this.time = time;
      date.setTime(time);
      // The shared calendar is set from this instance's date, and all fields are read inside the
      // same lock so no other thread can change the calendar between the reads.
      calendar.setTime(date);
      day = calendar.get(Calendar.DAY_OF_MONTH);
      month = calendar.get(Calendar.MONTH) + 1;
      year = calendar.get(Calendar.YEAR);
      hour = calendar.get(Calendar.HOUR_OF_DAY);
      minute = calendar.get(Calendar.MINUTE);
      second = calendar.get(Calendar.SECOND);
      millisecond = calendar.get(Calendar.MILLISECOND);
      dayInYear = calendar.get(Calendar.DAY_OF_YEAR);
      // Calendar.SUNDAY is 1, so after subtracting 1 Sunday is 0 and Saturday is 6.
      weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
      // The week numbers depend on the calendar's first-day-of-week and minimal-days settings,
      // which come from the default locale.
      weekYear = calendar.get(Calendar.WEEK_OF_YEAR);
      weekMonth = calendar.get(Calendar.WEEK_OF_MONTH);
    }
    return (this);
  }

  public long getTime() {
    return (time);
  }

  public String toString() {
    return (this.getClass().getName() + ":" +
            "[" +
            "day = " + day + "," +
            "month = " + month + "," +
            "year = " + year + "," +
            "hour = " + hour + "," +
            "minute = " + minute + "," +
            "second = " + second + "," +
            "millisecond = " + millisecond +
            "]");
  }

  public int getDay() {
    return (day);
  }

  public int getDayInYear() {
    return (dayInYear);
  }

  public int getHour() {
    return (hour);
  }

  public int getMillisecond() {
    return (millisecond);
  }

  public int getMinute() {
    return (minute);
  }

  public int getMonth() {
    return (month);
  }

  public int getSecond() {
    return (second);
  }

  public int getWeekDay() {
    return (weekDay);
  }

  public int getWeekMonth() {
    return (weekMonth);
  }

  public int getWeekYear() {
    return (weekYear);
  }

  public int getYear() {
    return (year);
  }

  /**
   * Returns the Date held in the final field, which setTime updates in place rather than
   * replacing.
   */
  public Date getDate() {
    return (date);
  }

  /**
   * The comparison goes down to seconds only, so two instants that differ only in milliseconds
   * count as equal; month is 1-based.
   */
  public boolean equals(final int year, final int month, final int day, final int hour, final int minute, final int second) {
    return ((getYear() == year) &&
            (getMonth() == month) &&
            (getDay() == day) &&
            (getHour() == hour) &&
            (getMinute() == minute) &&
            (getSecond() == second));
  }

  public boolean before(final BaseDateTime dt) {
    return (getTime() < dt.getTime());
  }

  public boolean after(final BaseDateTime dt) {
    return (getTime() > dt.getTime());
  }

  /**
   * Replaces the shared calendar with a new GregorianCalendar, which takes the default time zone
   * and locale in effect now; later calls in every instance use the new one.
   */
  public static void refresh() {
    synchronized (CALENDAR_LOCK) {
      calendar = new GregorianCalendar();
    }
  }
  protected final static Object CALENDAR_LOCK = new Object();
  private static GregorianCalendar calendar = new GregorianCalendar();
  private final Date date = new Date();
  private long time;
  private int hour;
  private int minute;
  private int second;
  private int millisecond;
  private int day;
  private int month;
  private int year;
  private int dayInYear;
  private int weekDay;
  private int weekMonth;
  private int weekYear;
}
