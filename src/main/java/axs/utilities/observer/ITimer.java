package axs.utilities.observer;

/**
 * A repeating timer.
 */
public interface ITimer {

	/**
	 * Stops the ticks; a later startTimer runs the timer again.
	 */
	void stopTimer();

	/**
	 * Starts the timer; with restart a running timer waits a whole period again.
	 */
	void startTimer(boolean restart);

	/** Changes the period (the unit is the timer's own). */
	void setTimeoutSeconds(int timeout);

	/** The observer is told nothing more until the timer is started again. */
	void resetObserver();
}
