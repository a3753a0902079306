package axs.util.debugger;

/**
 * An object that reports about itself through a debugger: its log tag, its debug switches, and
 * how each line is presented (such as with the object's name and state in front).
 */
public interface Reporter {
	String getDebugTag();
	/**
	 * The debugger reads this on every debug call, so a change applies at once.
	 */
	boolean isDebugEnabled();
	boolean isDeepDebugEnabled();
	/** The line to log for <code>message</code>. */
	String getReport(String message);
}
