/*
 * Adds the ExtendedDebugger methods on top of an existing Debugger. Plain Debugger calls are
 * forwarded unchanged, while info, warn and error(Object,Throwable) choose a target method by the
 * argument's type.
 */
package axs.interfaces;

import axs.util.ProxyDebugger;

public class DebuggerAdapter implements ExtendedDebugger {
	private final Debugger debugger;

	public DebuggerAdapter(Debugger debugger) {
		// Keeps whatever ProxyDebugger.instance returns, not the argument itself.
		this.debugger=ProxyDebugger.instance(debugger);
	}

	public String getDebugTag() {
		return debugger.getDebugTag();
	}

	public boolean isDebug() {
		return debugger.isDebug();
	}

	public boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}

	public void debug(String message) {
		debugger.debug(message);
	}

	public void error(Throwable e) {
		debugger.error(e);
	}

	public void report(String message) {
		debugger.report(message);
	}

	public void error(String message) {
		debugger.error(message);
	}

	public void info(Object o) {
		if(o==null) {
			// A null argument is turned into the string "null", which the String branch then sends
			// to debug.
			info("null");
		}
		else if(o instanceof Throwable) {
			error((Throwable)o);
		}
		else if(o instanceof String) {
			debug((String)o);
		}
		else {
			debug(o.toString());
		}
	}

	/**
	 * warn has no level of its own: every case ends in one of the error methods.
	 */
	public void warn(Object o) {
		if(o==null) {
			warn("null");
		}
		else if(o instanceof Throwable) {
			error((Throwable)o);
		}
		else if(o instanceof String) {
			error((String)o);
		}
		else {
			error(o.toString());
		}
	}

	public void error(Object o,Throwable e) {
		// Logs the object joined to the exception text, then passes the exception on for its own
		// report.
		error(o+":"+e);
		error(e);
	}
}
