package axs.util.thread;

import axs.util.logger.Logger;

/**
 * A daemon thread that loops until finished is set, and whose uncaught errors are logged
 * instead of printed and lost.
 */
public class SafeThread extends Thread {

	/** Set to end the loop of the thread. */
	protected volatile boolean finished = false;

	public SafeThread(final String name) {
		super(name);
		// Daemon, so a running loop never keeps the JVM from exiting.
		setDaemon(true);
		setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread t, Throwable e) {
				// Replaces the default printing to standard error for this thread only.
				Logger.printTrace(e);
			}
		});
	}
}
