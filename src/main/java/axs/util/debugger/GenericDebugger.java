package axs.util.debugger;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

/**
 * A debugger for a {@link Reporter}: it follows the reporter's debug switches, presents each line
 * through the reporter, and writes it to the generic log; subclasses choose other logs.
 */
public class GenericDebugger implements Debugger {

	private final Reporter reporter;

	public GenericDebugger(Reporter reporter) {
		this.reporter = reporter;
	}

	public String getDebugTag() {
		return reporter.getDebugTag();
	}

	public boolean isDebug() {
		return reporter.isDebugEnabled();
	}

	public boolean isDeepDebug() {
		return reporter.isDeepDebugEnabled();
	}

	public void debug(String message) {
		// The switch is checked first, so getReport is not called for dropped debug lines.
		if (isDebug()) innerDebug(reporter.getReport(message));
	}

	public void report(String message) {
		// Reports and errors are always logged; only debug follows the switch.
		innerReport(reporter.getReport(message));
	}

	public void error(String message) {
		innerError(reporter.getReport(message));
	}

	/** The throwable is logged as an error line, and its trace in the exception log. */
	public void error(Throwable e) {
		innerError(reporter.getReport(String.valueOf(e)));
		Logger.printTrace(e);
	}

	/**
	 * Subclasses override these three to pick the log; the reporter's formatting is already
	 * applied.
	 */
	protected void innerDebug(String s) {
		Logger.genericReport(s);
	}

	protected void innerReport(String s) {
		Logger.genericReport(s);
	}

	protected void innerError(String s) {
		Logger.genericError(s);
	}
}
