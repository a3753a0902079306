package axs.util.time;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A daemon timer that takes plain runnables and hands back the task, which cancels it. One
 * instance is shared by the whole program.
 */
public class GlobalTimer extends Timer {

	private static GlobalTimer instance = null;

	public GlobalTimer() {
		// A daemon thread, so pending tasks never keep the program from exiting.
		super("GlobalTimer", true);
	}

	/**
	 * Synchronized so that concurrent first calls still create only one timer.
	 */
	public static synchronized GlobalTimer getInstance() {
		if (instance == null)
			instance = new GlobalTimer();
		return instance;
	}

	/**
	 * The returned task is the handle: cancel() on it stops this runnable only.
	 */
	public TimerTask schedule(final Runnable runnable, final long delay) {
		final TimerTask task = TimerableTask.get(runnable);
		schedule(task, delay);
		return task;
	}

	public TimerTask schedule(final Runnable runnable, final long delay, final long period) {
		final TimerTask task = TimerableTask.get(runnable);
		schedule(task, delay, period);
		return task;
	}

	public TimerTask scheduleAtFixedRate(final Runnable runnable, final long delay, final long period) {
		final TimerTask task = TimerableTask.get(runnable);
		scheduleAtFixedRate(task, delay, period);
		return task;
	}
}
