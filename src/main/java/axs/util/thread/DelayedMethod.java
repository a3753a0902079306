package axs.util.thread;

import axs.util.time.TimeException;

/**
 * A method run on its own thread, whose caller waits for its result up to a time limit.
 */
public abstract class DelayedMethod implements Runnable {

	private final Object lock = new Object();
	private boolean done = false;
	private Object result = null;
	private Throwable failure = null;

	/**
	 * The work to do; its return value becomes the result.
	 */
	protected abstract Object method();

	@Override
	public final void run() {
		// Throwable is caught so done is always set and the waiting caller wakes even on errors.
		Object r = null;
		Throwable f = null;
		try {
			r = method();
		} catch (Throwable t) {
			f = t;
		}
		synchronized (lock) {
			result = r;
			failure = f;
			done = true;
			lock.notifyAll();
		}
	}

	/**
	 * The value returned by method, or null while it has not returned or when it threw.
	 */
	public final Object getResult() {
		synchronized (lock) {
			return result;
		}
	}

	public final boolean isDone() {
		synchronized (lock) {
			return done;
		}
	}

	/**
	 * Runs the method on a new daemon thread and waits up to timeout milliseconds for it.
	 *
	 * @return the result of the method
	 * @throws TimeException when the method did not return in time (it keeps running) or threw
	 */
	public static Object execute(final DelayedMethod delayed, final int timeout) throws TimeException {
		final Thread thread = ThreadUtils.newThread(delayed, "DelayedMethod");
		thread.setDaemon(true);
		thread.start();
		// The deadline is fixed once, so each wait only uses the time left; a timeout of 0 or less
		// throws unless the method already finished.
		final long end = System.currentTimeMillis() + Math.max(0, timeout);
		synchronized (delayed.lock) {
			// Looping on done guards against spurious and early wakeups.
			while (!delayed.done) {
				final long left = end - System.currentTimeMillis();
				if (left <= 0)
					throw new TimeException("Method not completed in " + timeout + " ms.");
				try {
					delayed.lock.wait(left);
				} catch (InterruptedException e) {
					// Restores the interrupt flag for the caller before turning it into a
					// TimeException.
					Thread.currentThread().interrupt();
					throw new TimeException("Interrupted waiting for the method.");
				}
			}
			if (delayed.failure != null)
				throw new TimeException("Method failed: " + delayed.failure);
			// Null here also means the method itself returned null.
			return delayed.result;
		}
	}
}
