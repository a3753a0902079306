/*
 * Runs a serial security protocol on its own worker thread, a TimeSlaveProxy made by
 * createNewThread. Each doOperation pass checks for clock changes, runs the subclass's
 * performOperation, checks the channel on a timer, then waits getWaitTime after a successful pass
 * or getFailTime after a failed one. initOperation and close open and close the subclass channel
 * and register or unregister the thread with TimeMaster. Debug, report and error output goes to
 * the SEC, prefixed with [OK] or [KO] by its communication-failure flag. Lock and unsetting flags
 * live on the proxy thread.
 */
package axs.field.bridge.security;

import axs.field.protocol.channel.Channel;
import axs.interfaces.Debugger;
import axs.util.exception.InvalidParametersException;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.time.SmartCounter;
import axs.util.time.TimeMaster;
import axs.util.time.TimeSlave;
import axs.util.time.TimeSlaveThread;

import java.io.IOException;

public abstract class SerialSecProtocol extends QueuedSecProtocol implements TimeSlave, Debugger {
	/**
	 * Cast to TimeSlaveProxy so the lock, unsetting and interruptible flags below can be delegated
	 * to the thread; createNewThread builds that type.
	 */
	private final TimeSlaveProxy helper = (TimeSlaveProxy) getInnerThread();
	/**
	 * Period counter from AcSettings that gates how often checkChannel actually probes the
	 * channel.
	 */
	private final SmartCounter check;
	
	public SerialSecProtocol(String protocol, SEC sec) {
		super(sec, protocol + "(" + (sec == null ? "null" : sec.getTag()) + ")");
		this.check = new SmartCounter(AcSettings.getSecSerialPeriodicCheck(this));
	}
	
	@Override
	protected Thread createNewThread() {
		return new TimeSlaveProxy(this);
	}
	
	protected abstract SerialSecChannel getChannel();

	protected abstract void performOperation() throws IOException, InvalidParametersException;

	protected abstract int getWaitTime();

	protected abstract int getFailTime();

	protected abstract void setCommunicationFailure(boolean active);
	
	// SERVICES
	private String getString(String s) {
		return (sec.isCommunicationFailure() ? "[KO] " : "[OK] ") + s;
	}

	@Override
	public final String getDebugTag() {
		return sec.getDebugTag();
	}

	@Override
	public final void debug(String s) {
		sec.debug(getString(s));
	}
	
	@Override
	public final void deepDebug(String s) {
		sec.deepDebug(getString(s));
	}
	
	/**
	 * Any failure, including a null channel, is turned into -1 instead of being thrown.
	 */
	protected final int available() {
		try {
			return getChannel().available();
		} catch (Throwable ex) {
			return -1;
		}
	}

	@Override
	protected final boolean hasAvailable() {
		return available() > 0;
	}

	@Override
	protected final void initOperation() {
		error("STARTING PROTOCOL.");
		TimeMaster.setSlave();
		sec.setInitialStatus();
		getChannel().open();
	}

	@Override
	protected final void close() {
		getChannel().close();
		TimeMaster.unsetSlave();
		error("PROTOCOL STOPPED.");
	}
	
	@Override
	protected final void doOperation() {
		// isFinished is tested before and after each step, so a stop request skips all remaining
		// steps, including the wait.
		try {
			if(isFinished()) return;
			
			TimeMaster.checkTimeChanging();
			if(isFinished()) return;
			
			boolean done = internalLoop();
			if(isFinished()) return;
			
			TimeMaster.checkTimeChanging();
			if(isFinished()) return;
			
			checkChannel();
			
			// Example: a successful performOperation waits getWaitTime(), a failed one waits
			// getFailTime().
			long waited = waitLoop(getWait(done));
			
			debug("*** WAIT COMPLETE: " + waited + " ms.");
			debug("***----------------------------");
		} catch (Throwable ex) {
			// Anything escaping the steps above is logged and the thread sleeps for the failure
			// time before the next pass.
			error(ex);
			suspendThread(getFailTime());
		}
	}

	private int getWait(boolean previous) {
		return previous ? getWaitTime() : getFailTime();
	}

	/**
	 * Returns true only when performOperation completes; an IOException also sets the
	 * communication-failure flag, while other errors are only logged.
	 */
	private boolean internalLoop() {
		try {
			performOperation();
			return true;
		} catch (IOException ioex) {
			error("IOEx." + ioex);
			setCommunicationFailure(true);
		} catch (Throwable ex) {
			error(ex);
		}

		return false;
	}

	/**
	 * Does nothing until the counter elapses; a null channel, a null nested channel or a passing
	 * check also return false without a reset. A reset is tried only when the nested channel's
	 * check() returns true, and its outcome is returned.
	 */
	private boolean checkChannel() {
		try {
			if (!check.isElapsed())
				return false;

			report("Channel check.");
			SerialSecChannel sc = getChannel();
			if (sc == null)
				return false;

			Channel nested = sc.getChannel();
			if (nested == null)
				return false;

			if (!nested.check())
				return false;

			report("Channel reset required...");
			boolean reset = nested.reset();
			
			report("Channel reset result: " + (reset ? "OK!" : "KO!"));
			return reset;
		} catch (Throwable ex) {
			error(ex);
			return false;
		}
	}
	
	@Override
	public final boolean	isDebug() {			return sec.isDebug();		}

	@Override
	public final boolean	isDeepDebug() {		return sec.isDeepDebug();	}

	@Override
	public final void	error(Throwable ex) {		sec.error(ex);			}

	@Override
	public final void	report(String s) {			sec.report(getString(s));	}

	@Override
	public final void	error(String s) {			sec.error(getString(s));		}

	@Override
	public final boolean isLocked() {
		return helper.isLocked();
	}

	@Override
	public final void setLocked(boolean f) {
		helper.setLocked(f);
	}

	@Override
	public final boolean isUnsetting() {
		return helper.isUnsetting();
	}

	@Override
	public final void setUnsetting(boolean f) {
		helper.setUnsetting(f);
	}
	
	private void setInterruptible(boolean f) {
		helper.forceInterruptible(f);
	}
	
	@Override
	protected final boolean	suspendThread(int millis) {
		boolean	b=suspendThreadInternal(millis);
		if(b == false) error("SUSPEND INTERRUPTED!");
		return b;
	}
	
	/**
	 * The thread is interruptible only for the length of the sleep and is set back afterwards;
	 * suspendThread treats a false result as an interruption.
	 */
	private boolean	suspendThreadInternal(int millis) {
		if(millis<=0) return false;
		
		setInterruptible(true);
		boolean	b=ThreadUtils.suspend(millis);
		setInterruptible(false);
		
		return b;
	}
	
	/**
	 * Gives the outer class access to TimeSlaveThread.setInterruptible through forceInterruptible.
	 */
	private class TimeSlaveProxy extends TimeSlaveThread {
		
		private TimeSlaveProxy(Runnable r) {
			super(r);
		}

		protected final void	forceInterruptible(boolean f) {
			super.setInterruptible(f);
		}
	}
}
