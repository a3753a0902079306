/*
 * Hands out one LogDebugger per name, made on the first request and reused afterwards. The
 * synchronized lookup keeps two threads from making two debuggers for the same name.
 */
package axs.utilities.logging;

import axs.interfaces.LogDebugger;

import java.util.HashMap;
import java.util.Map;

/**
 * One debugger for each log name, shared by the whole program.
 */
public class LoggerCentral {

	private static final LoggerCentral INSTANCE = new LoggerCentral();

	private final Map<String, LogDebugger> loggers = new HashMap<String, LogDebugger>();

	public static LoggerCentral getInstance() {
		return INSTANCE;
	}

	public synchronized LogDebugger getLogger(final String name) {
		LogDebugger l = loggers.get(name);
		if (l == null) {
			l = new LogDebugger(name);
			loggers.put(name, l);
		}
		return l;
	}
}
