package axs.util;

import java.util.concurrent.CopyOnWriteArrayList;

import axs.interfaces.Debugger;

/**
 * A debugger that writes to every debugger of its list; it is in debug when any of them is.
 */
public class ListDebugger implements Debugger {

	/**
	 * Copy-on-write lets debuggers be added while messages are being written, without locking.
	 */
	private final CopyOnWriteArrayList<Debugger> list = new CopyOnWriteArrayList<Debugger>();

	/** Adds a debugger to the list (null and repeated ones are ignored). */
	public void setDebugger(Debugger debugger) {
		if (debugger != null) list.addIfAbsent(debugger);
	}

	public String getDebugTag() {
		// The tag of the first debugger added; empty when there is none.
		return list.isEmpty() ? "" : list.get(0).getDebugTag();
	}

	public boolean isDebug() {
		for (Debugger d : list) if (d.isDebug()) return true;
		return false;
	}

	public boolean isDeepDebug() {
		for (Debugger d : list) if (d.isDeepDebug()) return true;
		return false;
	}

	public void debug(String message) {
		// Each debugger filters debug messages by its own setting; report and error go to all of
		// them.
		for (Debugger d : list) if (d.isDebug()) d.debug(message);
	}

	public void report(String message) {
		for (Debugger d : list) d.report(message);
	}

	public void error(String message) {
		for (Debugger d : list) d.error(message);
	}

	public void error(Throwable e) {
		for (Debugger d : list) d.error(e);
	}
}
