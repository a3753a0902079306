/*
 * Debugger that prints each message on one line to a PrintStream (System.out by default), prefixed
 * with a precise timestamp and a level tag. The stream is flushed after every line. The debug
 * flags are only stored and reported; debug() prints whatever they say.
 */
package axs.util;

import axs.interfaces.Debugger;

import java.io.PrintStream;

public class OutDebugger implements Debugger {
	private PrintStream out=System.out;
	private boolean debug=true;
	private boolean deepDebug=true;
	
	public String getDebugTag() {
		return null;
	}
	
	public OutDebugger() {
		// A null stream keeps the default System.out.
		this(null);
	}
	
	/**
	 * Uses System.out, because the field initializer runs before this body.
	 */
	public OutDebugger(boolean debug,boolean deepDebug) {
		this.debug=debug;
		this.deepDebug=deepDebug;
	}
	
	public OutDebugger(PrintStream out) {
		if(out!=null)
			this.out=out;
	}
	
	public boolean isDebug() {
		return debug;
	}

	public boolean isDeepDebug() {
		return deepDebug;
	}

	public void debug(String msg) {
		println(TextUtils.getPreciseNow()+" [DEBUG] "+msg);
	}

	public void error(Throwable throwable) {
		// The throwable's string is followed directly by its stack trace from JdkUtil.
		println(TextUtils.getPreciseNow()+" [EXCEPTION] "+throwable+JdkUtil.getStackTrace(throwable));
	}

	public void report(String msg) {
		println(TextUtils.getPreciseNow()+" [REPORT] "+msg);
	}

	public void error(String msg) {
		println(TextUtils.getPreciseNow()+" [ERROR] "+msg);
	}
	
	private void println(String s) {
		out.println(s);
		out.flush();
	}
	
	public void setDebug(boolean debug) {
		this.debug=debug;
	}
	
	public void setDeepDebug(boolean debug) {
		this.deepDebug=debug;
	}
}
