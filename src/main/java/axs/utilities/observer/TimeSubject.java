package axs.utilities.observer;

/**
 * A time base: the milliseconds of one of its ticks.
 */
public class TimeSubject {

	/**
	 * Tick length in milliseconds; it is not checked, so zero or negative values are kept.
	 */
	private final long delta;

	public TimeSubject(final long delta) {
		this.delta = delta;
	}

	public long getDelta() {
		return delta;
	}

	@Override
	public String toString() {
		return "TimeSubject[" + delta + " ms]";
	}
}
