package axs.utilities;

import axs.utilities.observer.TimeSubject;

/**
 * Shared time bases of the timers: the date one ticks once a second, the precise one once a
 * millisecond.
 */
public class BasePool {

	/**
	 * Both subjects are created once, when the class is first used, and every caller gets the same
	 * ones.
	 */
	private static final TimeSubject DATE_SUBJECT = new TimeSubject(1000);
	private static final TimeSubject PRECISE_TIME_SUBJECT = new TimeSubject(1);

	public static TimeSubject getDateSubject() {
		return DATE_SUBJECT;
	}

	public static TimeSubject getPreciseTimeSubject() {
		return PRECISE_TIME_SUBJECT;
	}
}
