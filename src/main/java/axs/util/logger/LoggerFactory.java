/*
 * Chooses the system logger from BaseSettings.getLoggerType. Each choice is a StandardLogger that
 * differs only in printStrategy: standard error, nothing, standard output, or the log4j logger
 * "AXS". For log4j, toLevel maps each line's level to a log4j Level.
 */
package axs.util.logger;

import axs.util.properties.BaseSettings;

import org.apache.log4j.Level;

/**
 * Makes the system logger of the type the settings name ("System.logger.type"): log4j
 * (the default), standard error, none, or standard output.
 */
final class LoggerFactory {

	private LoggerFactory() {
	}

	static LoggerCapable getDefaultLogger() {
		switch (BaseSettings.getLoggerType()) {
			case LoggerCapable.STDERR_LOGGER:
				return new StdErrLogger();
			case LoggerCapable.NULL_LOGGER:
				return new StandardLogger() {
					protected void printStrategy(int level, String message) {
					}
				};
			case LoggerCapable.SYSTEM_LOGGER:
				return new StandardLogger() {
					protected void printStrategy(int level, String message) {
						System.out.println(message);
					}
				};
			// Any type not matched above also ends up here, so unknown settings log through log4j.
			default:
				return new StandardLogger() {
					private final org.apache.log4j.Logger log = Log4j.getLogger("AXS");

					protected void printStrategy(int level, String message) {
						log.log(toLevel(level), message);
					}
				};
		}
	}

	/**
	 * LEVEL_ALL and LEVEL_DEBUG both become DEBUG, and any unlisted level becomes FATAL.
	 */
	static Level toLevel(int level) {
		switch (level) {
			case LoggerCapable.LEVEL_ALL:
			case LoggerCapable.LEVEL_DEBUG: return Level.DEBUG;
			case LoggerCapable.LEVEL_INFO: return Level.INFO;
			case LoggerCapable.LEVEL_WARN: return Level.WARN;
			case LoggerCapable.LEVEL_ERROR: return Level.ERROR;
			default: return Level.FATAL;
		}
	}
}
