/*
 * Builds iCalendar text (a VCALENDAR with CRLF line endings) from a TimeModel and an optional
 * AxsCalendar. toScheduleDefinition walks the model's 24 time period slots and emits one weekly
 * recurring VEVENT for each present slot that enables at least one weekday. It also notes whether
 * any present slot enables special days or holidays; if so, one VEVENT lists the matching future
 * calendar dates. The helpers either append to the shared StringBuilder or return strings, so
 * weekly events always come before the calendar event.
 */
package axs.field.bridge.onvif;

import axs.db.TimeModel;
import axs.util.AxsCalendar;
import axs.util.AxsDay;
import axs.util.DateTime;
import axs.util.TextUtils;

import java.util.Collection;
import java.util.GregorianCalendar;
import java.util.Iterator;

public class OnvifScheduleUtils
  {
  private static final String CRLF = "\r\n";

  /**
   * With no present slot and no matching calendar days, the result is just the BEGIN and END
   * lines.
   */
  public static String toScheduleDefinition(TimeModel tm, AxsCalendar calendar)
    {
    boolean holiday = false;
    boolean special = false;
    StringBuilder sb = new StringBuilder();
    sb.append("BEGIN:VCALENDAR" + CRLF);
    for (int i = 0; i < 24; i++)
      {
      if (tm.isTimePeriodPresent(i))
        {
        // A slot enabled only for special days or holidays gets no weekly event, but it can still
        // set the flags below.
        if (isWeekDayPresent(tm, i))
          addTimeModelByWeek(tm, sb, i);

        // day type -2 marks special days, -1 marks holidays
        if (!special && tm.isEnabled(i, -2))
          special = true;
        if (!holiday && tm.isEnabled(i, -1))
          holiday = true;
        }
      }

    // At most one calendar event is added, covering holidays, special days or both, however many
    // slots enabled them.
    if (special || holiday)
      addTimeModelByCalendar(tm, sb, calendar, holiday, special);
    sb.append("END:VCALENDAR" + CRLF);

    return sb.toString();
    }

  /**
   * Start and end are times of day tied to a fixed anchor date and repeated weekly on the days
   * from getWeekDays; the slot index appears only in the summary.
   */
  private static boolean addTimeModelByWeek(TimeModel tm, StringBuilder sb, int index)
    {
    sb.append("BEGIN:VEVENT" + CRLF);
    sb.append("SUMMARY: " + "TimeModel.Week(" + tm.getId() + "," + index + ")" + CRLF);
    sb.append("DTSTART:19700101T" + TextUtils.dec(tm.getStartHour(index)) + TextUtils.dec(tm.getStartMin(index)) + "00" + CRLF);
    sb.append("DTEND:19700101T" + TextUtils.dec(tm.getEndHour(index)) + TextUtils.dec(tm.getEndMin(index)) + "00" + CRLF);
    sb.append("RRULE:FREQ=WEEKLY;BYDAY=" + getWeekDays(tm, index) + "" + CRLF);
    sb.append("END:VEVENT" + CRLF);
    return true;
    }

  private static boolean isWeekDayPresent(TimeModel tm, int index)
    {
    for (int i = 0; i <= 6; i++)
      if (tm.isEnabled(index, i))
        return true;
    return false;
    }

  /**
   * Collects the slot's weekday tags in Sunday-to-Saturday order, so Monday and Friday enabled
   * give MO,FR.
   */
  private static String getWeekDays(TimeModel tm, int index)
    {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i <= 6; i++)
      addDay(tm, sb, index, i);
    return sb.toString();
    }

  /**
   * Appends only for an enabled day type that getDay maps, with a comma first unless the builder
   * is empty; returns whether a tag was appended.
   */
  private static boolean addDay(TimeModel tm, StringBuilder sb, int index, int dayType)
    {
    if (tm.isEnabled(index, dayType))
      {
      String tag = getDay(dayType);
      if (tag != null)
        {
        if (sb.length() > 0)
          sb.append(',');
        sb.append(tag);
        return true;
        }
      }
    return false;
    }

  /**
   * Day types 0 to 6 map to BYDAY codes starting at Sunday; any other value, including the
   * negative holiday and special markers, gives null.
   */
  private static String getDay(int dayType)
    {
    switch (dayType)
      {
      case 0:
        return "SU";
      case 1:
        return "MO";
      case 2:
        return "TU";
      case 3:
        return "WE";
      case 4:
        return "TH";
      case 5:
        return "FR";
      case 6:
        return "SA";
      default:
        return null;
      }
    }

  /**
   * Writes nothing and returns false when the calendar is absent or when the first date, last date
   * or future date list is empty. The event spans the whole first matching day and recurs on each
   * listed date.
   */
  private static boolean addTimeModelByCalendar(TimeModel tm, StringBuilder sb, AxsCalendar calendar, boolean addHoliday, boolean addSpecial)
    {
    if (calendar == null)
      return false;

    String start = getDtStart(calendar, addHoliday, addSpecial);
    if (TextUtils.isEmpty(start))
      return false;

    String end = getDtEnd(calendar, addHoliday, addSpecial);
    if (TextUtils.isEmpty(end))
      return false;

    String days = getDays(calendar, addHoliday, addSpecial);
    if (TextUtils.isEmpty(days))
      return false;

    sb.append("BEGIN:VEVENT" + CRLF);
    sb.append("SUMMARY: " + "TimeModel(" + tm.getId() + "," + addHoliday + "," + addSpecial + ")" + CRLF);
    sb.append("RDATE;VALUE=DATE:" + days + CRLF);
    sb.append("DTSTART:" + start + "T000000" + CRLF);
    sb.append("DTEND:" + nextDay(start) + "T000000" + CRLF);
    sb.append("END:VEVENT" + CRLF);
    return true;
    }

  /**
   * Returns the day after the given yyyyMMdd date in the same format, so each occurrence lasts one
   * whole day.
   */
  private static String nextDay(String date)
    {
    // The last four characters are month and day, and the year is whatever comes before them. The
    // month becomes zero-based for GregorianCalendar and one-based again on output, and adding a
    // day rolls over month and year ends.
    int n = date.length();
    GregorianCalendar gc = new GregorianCalendar(Integer.parseInt(date.substring(0, n - 4)),
      Integer.parseInt(date.substring(n - 4, n - 2)) - 1, Integer.parseInt(date.substring(n - 2)));
    gc.add(GregorianCalendar.DAY_OF_MONTH, 1);
    return String.format("%04d%02d%02d", gc.get(GregorianCalendar.YEAR), gc.get(GregorianCalendar.MONTH) + 1,
      gc.get(GregorianCalendar.DAY_OF_MONTH));
    }

  /**
   * Returns the first matching day in iteration order, or null if none matches. Days dated 0 are
   * skipped; a special day matches when addSpecial is set, and any other day matches when
   * addHoliday is set.
   */
  private static String getDtStart(AxsCalendar calendar, boolean addHoliday, boolean addSpecial)
    {
    Collection c = calendar.getDays();
    Iterator i = c.iterator();
    while (i.hasNext())
      {
      AxsDay day = (AxsDay) i.next();
      if (day.getDate() != 0 && (day.isSpecial() && addSpecial || addHoliday && !day.isSpecial()))
        {
        DateTime dt = new DateTime(day.getDate());
        return dt.getYear() + TextUtils.dec(dt.getMonth()) + TextUtils.dec(dt.getDay());
        }
      }
    return null;
    }

  /**
   * Keeps overwriting, so the result is the last matching day in iteration order.
   */
  private static String getDtEnd(AxsCalendar calendar, boolean addHoliday, boolean addSpecial)
    {
    String result = null;
    Collection c = calendar.getDays();
    Iterator i = c.iterator();
    while (i.hasNext())
      {
      AxsDay day = (AxsDay) i.next();
      if (day.getDate() != 0 && (day.isSpecial() && addSpecial || addHoliday && !day.isSpecial()))
        {
        DateTime dt = new DateTime(day.getDate());
        result = dt.getYear() + TextUtils.dec(dt.getMonth()) + TextUtils.dec(dt.getDay());
        }
      }
    return result;
    }

  /**
   * Only matching days dated strictly after today at 23:59 are listed, so today and earlier days
   * are left out; with none left, the result is an empty string.
   */
  private static String getDays(AxsCalendar calendar, boolean addHoliday, boolean addSpecial)
    {
    long today = DateTime.getTodayAt(23, 59).getTime();
    StringBuilder sb = new StringBuilder();
    Collection c = calendar.getDays();
    Iterator i = c.iterator();
    while (i.hasNext())
      {
      AxsDay day = (AxsDay) i.next();
      if (day.getDate() != 0 && day.getDate() > today)
        {
        if (day.isSpecial() && addSpecial || addHoliday && !day.isSpecial())
          {
          DateTime dt = new DateTime(day.getDate());
          if (sb.length() > 0)
            sb.append(',');
          sb.append(dt.getYear() + TextUtils.dec(dt.getMonth()) + TextUtils.dec(dt.getDay()));
          }
        }
      }
    return sb.toString();
    }

  }
