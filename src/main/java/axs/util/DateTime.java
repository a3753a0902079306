package axs.util;

import java.util.Date;

/**
 * A date and time with its calendar fields, as in {@link BaseDateTime}, plus the day comparisons
 * and text forms that the rest of the system uses.
 */
public class DateTime extends BaseDateTime {

	public DateTime() {
		super();
	}

	public DateTime(Date date) {
		super(date);
	}

	public DateTime(long time) {
		super(time);
	}

	public DateTime(int year, int month, int day, int hour, int min, int sec) {
		super(year, month, day, hour, min, sec);
	}

	public DateTime(int year, int month, int day, int hour, int min, int sec, int msec) {
		super(year, month, day, hour, min, sec, msec);
	}

	@Override
	public Object clone() {
		return new DateTime(getTime());
	}

	public static DateTime getTodayAt(int hour, int min) {
		final DateTime dt = new DateTime();
		dt.setTime(hour, min);
		return dt;
	}

	public static DateTime getYesterdayAt(int hour, int min) {
		return new DateTime(getTodayAt(hour, min).addToDay(-1).getTime());
	}

	public static DateTime thisMonth() {
		return new DateTime(BaseDateTime.thisMonth().getTime());
	}

	public static DateTime prevMonth() {
		return new DateTime(BaseDateTime.prevMonth().getTime());
	}

	public boolean areSameDay(DateTime other) {
		return other != null && getYear() == other.getYear() && getMonth() == other.getMonth()
			&& getDay() == other.getDay();
	}

	public boolean isToday() {
		return areSameDay(new DateTime());
	}

	/** The date and time as text. */
	public String getDateTime() {
		return TextUtils.getDateTime(getTime());
	}

	/**
	 * The date and time as a tag for names: year, month, day, then hour, minute, second and
	 * milliseconds, the two groups joined by <code>separator</code>; for example
	 * "20240131_235959123".
	 */
	public String getStringTag(String separator) {
		return pad(getYear(), 4) + pad(getMonth(), 2) + pad(getDay(), 2) + (separator == null ? "" : separator)
			+ pad(getHour(), 2) + pad(getMinute(), 2) + pad(getSecond(), 2) + pad(getMillisecond(), 3);
	}

	private static String pad(int value, int digits) {
		return TextUtils.addChars(Integer.toString(value), digits, true, '0');
	}
}
