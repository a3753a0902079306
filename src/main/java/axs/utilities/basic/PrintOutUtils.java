package axs.utilities.basic;

import axs.util.logger.Logger;

/**
 * Reports the errors that are caught and handled.
 */
public class PrintOutUtils {

	/**
	 * Logs a caught throwable of the given class.
	 */
	public static void catchedThrowable(final Class<?> where, final Throwable t) {
		// A null class is logged as "?".
		Logger.genericError("Caught in " + (where == null ? "?" : where.getName()) + ": " + t);
		Logger.printTrace(t);
	}
}
