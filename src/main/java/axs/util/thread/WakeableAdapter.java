package axs.util.thread;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

/**
 * Helpers for wakeables.
 */
public class WakeableAdapter {

	/**
	 * The wakeable itself when it takes debug output, otherwise the debugger of the tag.
	 */
	public static Debugger toDebugger(final Wakeable wakeable, final String tag) {
		// A WakeableDebug is used directly, and the tag is then ignored.
		return (wakeable instanceof WakeableDebug) ? (WakeableDebug) wakeable : Logger.getDebugger(tag);
	}
}
