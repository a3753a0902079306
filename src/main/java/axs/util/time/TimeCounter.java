package axs.util.time;

/**
 * Counts events and hands out the count at most once per period, so a frequent event can be
 * logged without flooding the log.
 */
public class TimeCounter {

	private final int period;
	private long count = 0;
	private long last = 0;

	/**
	 * @param period minimum milliseconds between two reports
	 */
	public TimeCounter(final int period) {
		this.period = period;
	}

	/**
	 * Counts one event.
	 *
	 * @return the events counted since the previous report when the period has passed, else null
	 */
	public synchronized String inc() {
		count++;
		final long now = TimeUtils.currentTimeMillis();
		// The first event always reports. Math.abs makes a clock set back by a period or more also
		// report.
		if (last == 0 || Math.abs(now - last) >= period) {
			last = now;
			final String s = Long.toString(count);
			// Restarts the count, so each report covers only the events since the previous one.
			count = 0;
			return s;
		}
		return null;
	}
}
