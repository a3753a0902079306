package axs.interfaces;

/**
 * Debug, report and error output with its own debug switches; the tag names the logger.
 */
public interface Debugger extends DebugEnabler {
	String getDebugTag();
	void debug(String message);
	void error(Throwable e);
	void report(String message);
	void error(String message);
}
