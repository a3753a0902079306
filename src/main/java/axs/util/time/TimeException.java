package axs.util.time;

/**
 * Something could not be done in the time given.
 */
public class TimeException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Thrown by TimeMaster.changeTime when it is called off the master thread.
	 */
	public TimeException(String message) {
		super(message);
	}
}
