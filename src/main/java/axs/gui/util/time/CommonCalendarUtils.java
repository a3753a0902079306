package axs.gui.util.time;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Calendar bounds shared by the client: the widest validity a user can be given, from
 * 1 January 1970 to 31 December 2099.
 */
public final class CommonCalendarUtils {

	private CommonCalendarUtils() {
	}

	public static Date getUserValidityStart() {
		// Built in the JVM's default time zone, so the instant changes with that zone. Each call
		// returns a new Date.
		return new GregorianCalendar(1970, Calendar.JANUARY, 1).getTime();
	}

	public static Date getUserValidityEnd() {
		// The milliseconds are left at zero, so the end is 23:59:59.000 on the last day.
		return new GregorianCalendar(2099, Calendar.DECEMBER, 31, 23, 59, 59).getTime();
	}
}
