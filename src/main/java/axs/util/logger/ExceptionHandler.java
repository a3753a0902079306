package axs.util.logger;

/**
 * Decides what happens with an exception caught on the caller's behalf.
 */
public interface ExceptionHandler {
	/** @return true when the exception was dealt with */
	boolean handleException(Throwable t);
}
