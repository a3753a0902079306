package axs.util.logger;

/**
 * The plain level calls of a logger.
 */
public interface GenericLogger {
	void debug(String message);
	void info(String message);
	void warn(String message);
	void error(String message);
	void fatal(String message);
	/**
	 * Only the error level has forms that take a throwable.
	 */
	void error(String message, Throwable t);
	void error(Throwable t);
}
