/*
 * Forwards each message to the wrapped debugger only when TimeUtils.isElapsed reports that the
 * timeout has passed since that kind was last forwarded. Other messages are dropped, not queued.
 * Status queries pass straight through.
 */
package axs.util;

import axs.interfaces.Debugger;
import axs.util.time.TimeUtils;

/**
 * Limits output frequency.  Will pass some, but not all, messages to the underlying debugger.
 *
 */
public class LogEvery implements Debugger {
	/**
	 * One timestamp per channel (debug, throwable error, report, text error), so a flood on one
	 * channel never silences another.
	 */
	private long[] time = new long[4];
	private final Debugger debugger;
	private final int timeout;

	public LogEvery(Debugger dbg, int timeoutMs) {
		this.debugger = dbg;
		this.timeout = timeoutMs;
	}

	@Override
	public String getDebugTag() {
		return debugger.getDebugTag();
	}

	@Override
	public boolean isDebug() {
		return debugger.isDebug();
	}

	@Override
	public boolean isDeepDebug() {
		return debugger.isDeepDebug();
	}

	@Override
	public void debug(String str) {
		if (isExpired(0)) {
			debugger.debug(str);
		}
	}

	@Override
	public void error(Throwable e) {
		if (isExpired(1)) {
			debugger.error(e);
		}
	}

	@Override
	public void report(String str) {
		if (isExpired(2)) {
			debugger.report(str);
		}
	}

	@Override
	public void error(String str) {
		if (isExpired(3)) {
			debugger.error(str);
		}
	}

	private boolean isExpired(int index) {
		boolean b = TimeUtils.isElapsed(time[index], timeout);
		if (b) {
			time[index] = System.currentTimeMillis();
		}
		return b;
	}
}
