package axs.util.logger;

/**
 * A logger that writes its lines on the standard error.
 */
public class StdErrLogger extends StandardLogger {
	/**
	 * The level is ignored; every line goes to standard error.
	 */
	protected void printStrategy(int level, String message) {
		System.err.println(message);
	}
}
