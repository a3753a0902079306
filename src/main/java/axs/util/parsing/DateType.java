/*
 * A string field holding a date in a fixed local-time pattern. Set formats a Date or a millisecond
 * time into it, getTime parses it back, and isValid accepts empty text or text the pattern can
 * parse.
 */
package axs.util.parsing;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Tagged date field, written as yyyy-MM-dd'T'HH:mm:ss (local time); empty when unset.
 */
public class DateType extends StringType {

	private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

	public DateType(String tag) {
		super(tag, "", 0);
	}

	@Override
	public boolean isValid(String value) {
		if (!super.isValid(value))
			return false;
		if (value.length() == 0)
			return true;
		try {
			// A new SimpleDateFormat is made on each call because instances are not thread-safe;
			// parsing is lenient, so month 13 rolls into the next year.
			new SimpleDateFormat(FORMAT).parse(value);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	public void set(Date date) {
		if (date != null)
			set(date.getTime());
	}

	public void set(long time) {
		setString(new SimpleDateFormat(FORMAT).format(new Date(time)));
	}

	/**
	 * The date in milliseconds, 0 when unset.
	 */
	public long getTime() {
		if (isEmpty())
			return 0;
		try {
			return new SimpleDateFormat(FORMAT).parse(getString()).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	@Override
	public DateType clone() {
		return (DateType) super.clone();
	}
}
