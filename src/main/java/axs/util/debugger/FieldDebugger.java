package axs.util.debugger;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

/**
 * The debugger of a field object that has no supervisor yet: lines go to the field log, and debug
 * follows the system's verbose switches.
 */
public class FieldDebugger implements Debugger {

	public String getDebugTag() {
		return "Field";
	}

	public boolean isDebug() {
		// Follows the global verbose switch, not any object's own setting.
		return Logger.isVerbose();
	}

	public boolean isDeepDebug() {
		return Logger.isDeepVerbose();
	}

	public void debug(String message) {
		if (isDebug()) Logger.fieldReport(message);
	}

	public void report(String message) {
		Logger.fieldReport(message);
	}

	public void error(String message) {
		Logger.fieldError(message);
	}

	public void error(Throwable e) {
		Logger.fieldError(String.valueOf(e));
		// The error line holds only the throwable's string; the trace goes through printTrace.
		Logger.printTrace(e);
	}
}
