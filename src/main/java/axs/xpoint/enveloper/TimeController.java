package axs.xpoint.enveloper;

/**
 * Lets callers check whether timed work is due for a profile.
 */
public interface TimeController {

	/**
	 * @param current time in millis.
	 * @param profile an index to the test.
	 * @return true if it is in time to do the required operations,
	 * false otherwise.
	 */	
	boolean isInTime (long current, int profile);
}
