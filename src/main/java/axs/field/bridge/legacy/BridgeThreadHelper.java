/*
 * Runs one worker thread per device that repeatedly calls executeNextCommand on the device and
 * then waits before the next call. The wait has two modes. In suspend mode it does a series of
 * short waits. In wake-up mode the channel is asked to notify this helper when data arrives, and
 * it then does one longer wait. Both startup and shutdown go through internalThread and the shared
 * finished flag: shutdown sets the flag, wakes the thread and may join it.
 */
package axs.field.bridge.legacy;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.WakeableChannel;
import axs.util.ProxyDebugger;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;
import axs.util.thread.WakeableDebug;
import axs.util.time.TimeCounter;

public class BridgeThreadHelper extends ProxyDebugger implements Runnable, ThreadHelper, WakeableDebug {

	/**
	 * Static counter shared by every instance and pre-incremented in startup, so successive
	 * threads get the suffixes (1), (2) and so on.
	 */
	private static int threadCounter = 0;

	private boolean finished = false;
	private Thread internalThread = null;
	private final BridgeThreadChannelInterface device;
	private final boolean suspend;
	private final Object waitObject;
	private final TimeCounter wakeCounter = new TimeCounter(1000);
	private Channel checkedChannel = null;
	private boolean wakeable = false;

	public BridgeThreadHelper(BridgeThreadChannelInterface device, boolean suspend) {
		this(device, suspend, null);
	}

	public BridgeThreadHelper(BridgeThreadChannelInterface device, boolean suspend, Object waitObject) {
		super(device);
		this.device = device;
		this.suspend = suspend;
		this.waitObject = waitObject;
	}

	/**
	 * Before startup, and after run has ended, internalThread is null, so without an explicit
	 * waitObject waitForData falls back to a plain suspend.
	 */
	protected Object getWaitObject() {
		return waitObject == null
			? internalThread
			: waitObject;
	}

	@Override
	public void waitForData(int timeout) {
		try {
			Object waitObject = getWaitObject();
			if (waitObject == null) {
				ThreadUtils.suspend(timeout);
			} else {
				ThreadUtils.wait(waitObject, timeout);
			}
		} catch (InterruptedException e) {
			debug(device.getName() + ": interrupted.");
		}
	}

	@Override
	public void wakeUp() {
		// INSERITO PER DEBUG.
		if (isDeepDebug()) {
			String s = wakeCounter.inc();
			if (s != null) {
				debug(device.getName() + " WAKEUP! (COUNT=" + s + ")");
			}
		}

		ThreadUtils.notify(getWaitObject());
	}

	@Override
	public String toString() {
		return super.toString() + "[" + device + "]";
	}

	/**
	 * The flag is set before wakeUp so that the thread, once notified, sees it and leaves its loop
	 * instead of waiting again.
	 */
	@Override
	public void shutdown() {
		if (!isFinished()) {
			finished = true;
			debug("SHUTDOWN STARTED.");

			wakeUp();
			if (AcSettings.isFTWaitForShutdown()) {
				debug("WAITING FOR THREAD CONFIRM...");
				ThreadUtils.join(internalThread);
			}

			debug("SHUTDOWN COMPLETE.");
		}
	}

	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public void startup(Object arg) {
		// Daemon status keeps this thread from holding the JVM open. Each call creates and starts
		// a new thread, replacing the stored reference.
		internalThread = ThreadUtils.newThread(this, device.getName() + "(" + ++threadCounter + ")");
		internalThread.setDaemon(true);
		internalThread.start();
	}

	@Override
	public void run() {
		try {
			debug("RUN STARTED. ");

			// If wake-up registration fails, the thread degrades to suspend mode even though
			// suspend was not requested.
			boolean suspendMode = suspend
				? true
				: !registerForWakeUp();

			debug(suspendMode
				? "SUSPEND ON DATA RECEIVE"
				: "WAKE-UP ON DATA RECEIVE"
			);

			while (!isFinished()) {
				try {
					try {
						device.executeNextCommand();
					} catch (Throwable e) {
						error("on executeNextCommand(): " + e);
						error(e);
					}

					// Re-checked after the command so that a shutdown arriving during a long
					// command skips the wait entirely.
					if (isFinished()) {
						break;
					}

					if (suspendMode) {
						loopSuspend();
					} else {
						// Registration is repeated on every pass because the device may return a
						// different channel object. registerForWakeUp only re-registers when the
						// channel identity changes.
						registerForWakeUp();
						waitMessage(getWaitTimeout());
					}
				} catch (Throwable e) {
					error("while() loop: " + e);
				}
			}

			// CLOSE CHANNEL.
			device.getChannel().shutdown();

			// Clearing the reference makes getWaitObject fall back to suspend for any later
			// waitForData call.
			internalThread = null;
			debug("RUN STOPPED.");
		} catch (Throwable e) {
			if (isDeepDebug()) {
				error(e);
			} else {
				error("This one was fatal: " + e);
			}
		}
	}

	/**
	 * A 1 ms timeout once finished, so a late wait returns almost at once.
	 */
	private int getWaitTimeout() {
		return isFinished()
			? 1
			: device.getWaitTimeout();
	}

	/**
	 * The negative codes are -1 (available() is not supported), -2 (the channel is not
	 * initialised) and -3 (any exception). waitMessage treats only a positive count as pending
	 * input.
	 */
	protected final int getAvailableChars() {
		try {
			Channel channel = device.getChannel();
			if (!channel.isAvailableSupported()) {
				return -1;
			}
			if (!channel.isInited()) {
				return -2;
			}
			return channel.available();
		} catch (Throwable e) {
		}
		return -3;
	}

	/**
	 * Total suspension is up to getSuspendLoops times getSuspendTime, for example 5 loops of 200
	 * ms gives 1000 ms. It stops early with -1 as soon as one wait reports finished or pending
	 * input.
	 */
	private int loopSuspend() {
		for (int loop = 0; loop < device.getSuspendLoops(); loop++) {
			if (!waitMessage(device.getSuspendTime())) {
				debug("LOOP INTERRUPTED!");
				return -1;
			}
		}
		return 0;
	}

	/**
	 * Returns false without waiting when the helper is finished or characters are already
	 * buffered. Otherwise it waits and returns true, even when the wait itself threw.
	 */
	private boolean waitMessage(int timeout) {
		try {
			if (isFinished()) {
				debug(device.getName() + ": is finished.");
				return false;
			}

			int availableChars = getAvailableChars();

			if (availableChars > 0) {
				debug(device.getName() + ": has incoming chars (" + availableChars + ").");
				return false;
			}

			waitForData(timeout);
		} catch (Throwable e) {
			error(e);
		}

		// True = go on...
		return true;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	/**
	 * The result is cached per channel instance. A null or non-wakeable channel logs an error and
	 * yields false, which keeps run in suspend mode.
	 */
	private boolean registerForWakeUp() {
		Channel channel = device.getChannel();
		if (checkedChannel != channel) {
			checkedChannel = channel;

			if (channel != null && channel instanceof WakeableChannel) {
				// Registro per le notifiche.
				wakeable = ((WakeableChannel) channel).wakeUpOnDataReceived(this);
				if (wakeable) {
					debug("Registered for wake up on " + channel);
				} else {
					error("Wake up registration FAILED on " + channel);
				}
			} else {
				error("Channel " + channel + " does not support wake up.");
				wakeable = false;
			}
		}

		return wakeable;
	}

}
