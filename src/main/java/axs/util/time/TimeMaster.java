package axs.util.time;

import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * Coordinates clock changes with the threads that time their work (the slaves). The master
 * thread (the time daemon) changes the clock only while every slave is parked in
 * checkTimeChanging or sleeping; a change asked from any other thread is refused with a
 * TimeException, so the caller queues it to the master.
 */
public class TimeMaster {

	/** Longest wait for the slaves before the clock is changed anyway. */
	private static final int MAX_WAIT = 5000;

	private static final ExtendedDebugger debugger = Logger.getDebugger("TimeMaster");
	private static final Object lock = new Object();
	private static final Set<Thread> slaves = new HashSet<Thread>();
	private static final Set<Thread> parked = new HashSet<Thread>();
	/**
	 * While null, changeTime accepts calls from any thread.
	 */
	private static Thread master = null;
	/**
	 * True from the start of changeTime until the clock is set; slaves wait on it.
	 */
	private static boolean changing = false;
	private static int changes = 0;
	private static int timeouts = 0;
	private static long lastChange = 0;

	public static void setMaster() {
		synchronized (lock) {
			master = Thread.currentThread();
		}
		debug("MASTER SET: " + master.getName());
	}

	public static void unsetMaster() {
		synchronized (lock) {
			// Only the master thread itself is cleared. The flag is reset anyway and the waiters
			// are woken so no slave stays parked.
			if (master == Thread.currentThread())
				master = null;
			changing = false;
			lock.notifyAll();
		}
		debug("MASTER UNSET.");
	}

	public static void setSlave() {
		synchronized (lock) {
			slaves.add(Thread.currentThread());
		}
	}

	public static void unsetSlave() {
		synchronized (lock) {
			final Thread t = Thread.currentThread();
			slaves.remove(t);
			parked.remove(t);
			// Wakes a changeTime waiting for quiet, so it stops waiting on this thread.
			lock.notifyAll();
		}
	}

	/**
	 * Called by a slave between its steps: while the master changes the clock the slave waits
	 * here.
	 */
	public static void checkTimeChanging() {
		final Thread t = Thread.currentThread();
		synchronized (lock) {
			// Threads that are not slaves, or calls made while no change is pending, return at
			// once.
			if (!changing || !slaves.contains(t))
				return;
			parked.add(t);
			// Tells the master, waiting in changeTime, that one more slave is parked.
			lock.notifyAll();
			try {
				while (changing)
					lock.wait();
			} catch (InterruptedException e) {
				// Keeps the interrupt for the caller; the slave leaves the wait before the change
				// ends.
				t.interrupt();
			} finally {
				// Removed even on interrupt, so isQuiet never counts a running slave as parked.
				parked.remove(t);
			}
		}
	}

	/**
	 * Changes the clock through the setter once the slaves are quiet.
	 *
	 * @throws TimeException when called from a thread other than the master
	 */
	public static boolean changeTime(final TimeSetterLocal setter, final long time) throws TimeException {
		// Without the time master setting, the clock is set directly with no waiting.
		if (!BaseSettings.isTimeMasterEnabled())
			return setter.setTimeLocal(time);
		synchronized (lock) {
			if (master != null && master != Thread.currentThread())
				throw new TimeException("Time change must be done by the time master " + master.getName());
			// Set before waiting so that slaves reaching checkTimeChanging park instead of going
			// on.
			changing = true;
			final long end = System.currentTimeMillis() + MAX_WAIT;
			try {
				while (!isQuiet()) {
					final long left = end - System.currentTimeMillis();
					if (left <= 0) {
						timeouts++;
						error("SLAVES NOT PARKED IN " + MAX_WAIT + " ms: CHANGING TIME ANYWAY.");
						break;
					}
					// Waits at most 100 ms at a time because dying or sleeping slaves notify
					// nobody; isQuiet is checked again.
					lock.wait(Math.min(left, 100));
				}
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		// Runs outside the lock. Parked slaves stay in wait because changing is still true.
		try {
			return setter.setTimeLocal(time);
		} finally {
			synchronized (lock) {
				changing = false;
				changes++;
				lastChange = System.currentTimeMillis();
				lock.notifyAll();
			}
		}
	}

	// a slave is quiet when parked, sleeping (interruptible) or dead
	private static boolean isQuiet() {
		for (Thread t : slaves) {
			if (parked.contains(t) || !t.isAlive())
				continue;
			// A slave sleeping as interruptible does no timed step, so it does not block the
			// change.
			if (t instanceof TimeSlaveThread && ((TimeSlaveThread) t).isInterruptible())
				continue;
			return false;
		}
		return true;
	}

	public static String getReport() {
		synchronized (lock) {
			return "[master=" + (master == null ? "none" : master.getName())
					+ ",slaves=" + slaves.size()
					+ ",changing=" + changing
					+ ",changes=" + changes
					+ ",timeouts=" + timeouts
					+ ",last=" + (lastChange == 0 ? "never" : TextUtils.getPreciseTime(lastChange)) + "]";
		}
	}

	public static void debug(final String s) {
		debugger.debug(s);
	}

	public static void error(final String s) {
		debugger.error(s);
	}
}
