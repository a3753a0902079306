package axs.utilities.stimer;

/**
 * A timer that tells its observer once its time has passed since it was started.
 */
public interface STimer {

	/**
	 * In ThrowAwaySTimer, only the first start counts.
	 */
	void startCounter();

	/** Stops the timer before it fires; it does not fire any more. */
	void stopCounter();

	String getName();
}
