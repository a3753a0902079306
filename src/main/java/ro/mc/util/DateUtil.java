package ro.mc.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses the date formats found in HTTP headers and cookie expiry attributes.
 */
public final class DateUtil {

	private static final String[] PATTERNS = {
		"EEE, dd MMM yyyy HH:mm:ss zzz",  // RFC 1123
		"EEE, dd-MMM-yyyy HH:mm:ss zzz",  // Netscape cookie
		"EEEE, dd-MMM-yy HH:mm:ss zzz",   // RFC 850
		"EEE, dd-MMM-yy HH:mm:ss zzz",
		"EEE MMM d HH:mm:ss yyyy",        // ANSI C asctime
		"dd MMM yyyy HH:mm:ss zzz"
	};

	private DateUtil() {
	}

	/**
	 * @return the date, or null when no known format matches
	 */
	public static Date parseDate(String value) {
		if (value == null)
			return null;
		value = value.trim();
		for (int i = 0; i < PATTERNS.length; i++) {
			// SimpleDateFormat keeps state while parsing, so a new one is made for each pattern
			// and call. Locale.US makes day and month names English.
			SimpleDateFormat format = new SimpleDateFormat(PATTERNS[i], Locale.US);
			// GMT applies to formats without a zone, such as asctime.
			format.setTimeZone(TimeZone.getTimeZone("GMT"));
			format.setLenient(true);
			ParsePosition pos = new ParsePosition(0);
			Date date = format.parse(value, pos);
			// parse with a ParsePosition returns null instead of throwing. Text after the date is
			// accepted, since only the start is checked.
			if (date != null && pos.getIndex() > 0)
				return date;
		}
		return null;
	}
}
