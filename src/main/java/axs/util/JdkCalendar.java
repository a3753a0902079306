package axs.util;

import java.util.GregorianCalendar;

/**
 * The JDK calendar in the default time zone and locale, set to now.
 */
public class JdkCalendar extends GregorianCalendar {
	/**
	 * Adds no behaviour; it is only a distinct serializable type over GregorianCalendar.
	 */
	static final long serialVersionUID = 1L;
}
