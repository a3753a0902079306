package axs.util;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A time of day (hour, minute, second) that gives the date and time of today at that time.
 */
public class DateTimeTag implements Serializable {
	static final long serialVersionUID = 1L;

	private final int hour;
	private final int minute;
	private final int second;

	public DateTimeTag(int hour, int minute, int second) {
		this.hour = hour;
		this.minute = minute;
		this.second = second;
	}

	public int getHour() {
		return hour;
	}

	public int getMinute() {
		return minute;
	}

	public DateTime getDateTime() {
		final Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		c.set(Calendar.SECOND, second);
		c.set(Calendar.MILLISECOND, 0);
		return new DateTime(c.getTimeInMillis());
	}

	public String toString() {
		return hour + ":" + minute + ":" + second;
	}
}
