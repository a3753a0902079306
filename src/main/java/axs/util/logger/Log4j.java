package axs.util.logger;

import java.util.Enumeration;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

/**
 * Access to the log4j loggers of the system.
 */
public final class Log4j {

	private Log4j() {
	}

	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}

	/** The loggers defined so far. */
	public static Enumeration getCurrentLoggers() {
		return LogManager.getCurrentLoggers();
	}

	/**
	 * For example, "AXS [DEBUG,own=DEBUG]". The own level is left out when the logger only
	 * inherits its level.
	 */
	public static String toString(Object logger) {
		if (!(logger instanceof Logger)) return String.valueOf(logger);
		final Logger l = (Logger) logger;
		return l.getName() + " [" + l.getEffectiveLevel() + (l.getLevel() == null ? "" : ",own=" + l.getLevel()) + "]";
	}

	/**
	 * With <code>debug</code>, makes the named logger write debug lines whatever the level it
	 * inherits; without, it goes back to the inherited level.
	 */
	public static void changeLevel(String name, boolean debug) {
		if (name == null) return;
		final Logger l = Logger.getLogger(name);
		if (debug) {
			// A logger that already inherits DEBUG keeps no own level, so turning debug off later
			// changes nothing for it.
			if (!l.isDebugEnabled()) l.setLevel(Level.DEBUG);
		} else {
			// Clearing the own level also drops one that was set elsewhere, not only one set by
			// this method.
			l.setLevel(null);
		}
	}

	/** Sets up console output when log4j has no configuration yet. */
	public static synchronized void loadDefaults() {
		// configure adds another console appender on each call, so the check and the call share
		// the class lock.
		if (!Log4jRepository.isInitOk()) BasicConfigurator.configure();
	}
}
