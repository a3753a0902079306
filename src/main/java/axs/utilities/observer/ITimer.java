package axs.utilities.observer;

/**
 * A repeating timer.
 */
public interface ITimer {

	void stopTimer();

	/**
	 * Starts the timer; with restart a running timer waits a whole period again.
	 */
	void startTimer(boolean restart);

	/** Changes the period (the unit is the timer's own). */
	void setTimeoutSeconds(int timeout);

	/** Forgets the observer: the timer tells nobody any more. */
	void resetObserver();
}
