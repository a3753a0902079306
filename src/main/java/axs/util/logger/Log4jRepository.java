package axs.util.logger;

import org.apache.log4j.LogManager;

/**
 * The state of the log4j configuration.
 */
public final class Log4jRepository {

	private Log4jRepository() {
	}

	/** Whether log4j was configured: its root logger has somewhere to write. */
	public static boolean isInitOk() {
		// Only the root's appenders count. Appenders set on other loggers alone read as not
		// configured.
		return LogManager.getRootLogger().getAllAppenders().hasMoreElements();
	}
}
