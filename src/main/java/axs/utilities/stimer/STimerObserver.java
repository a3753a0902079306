package axs.utilities.stimer;

/**
 * Told when a timer fires, with the timer's object.
 */
public interface STimerObserver {
	/**
	 * The argument is null unless the timer supplies its own object.
	 */
	void updateBySTimer(STimer timer, Object argument);
}
