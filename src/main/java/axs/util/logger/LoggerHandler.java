package axs.util.logger;

/**
 * Handles an exception by printing its trace through the system {@link Logger}.
 */
public class LoggerHandler implements ExceptionHandler {
	/**
	 * Always true, so every exception counts as dealt with once traced.
	 */
	public boolean handleException(Throwable t) {
		Logger.printTrace(t);
		return true;
	}
}
