package axs.utilities.params;

/** Raised whenever the main application properties formatting is wrong */
public class ControlException extends Exception
{
	/**
	 * The message is the only detail carried; callers report it as the cause of the failure.
	 */
	public ControlException(String message) {
        super(message);
    }
}
