package axs.utilities.stimer;

import axs.util.logger.Logger;
import axs.util.time.GlobalTimer;

import java.util.TimerTask;

/**
 * A one shot timer, used once and thrown away: started, it tells the observer after its time
 * unless it is stopped first.
 */
public class ThrowAwaySTimer implements STimer {

	/**
	 * Shared by every instance for default names; read and written only in nextId.
	 */
	private static int counter = 0;

	private final STimerObserver observer;
	private final long millis;
	private final String name;
	private TimerTask task = null;
	private boolean used = false;

	public ThrowAwaySTimer(final STimerObserver observer, final long millis) {
		this(observer, millis, null);
	}

	public ThrowAwaySTimer(final STimerObserver observer, final long millis, final String name) {
		this.observer = observer;
		// A negative delay is scheduled as 0.
		this.millis = Math.max(0, millis);
		this.name = name == null ? "STimer#" + nextId() : name;
	}

	private static synchronized int nextId() {
		return ++counter;
	}

	/**
	 * The object handed to the observer when the timer fires; none by default.
	 */
	protected Object getSTimerObject() {
		return null;
	}

	@Override
	public synchronized void startCounter() {
		// A second start, or a start after a stop, does nothing.
		if (used)
			return;
		used = true;
		task = GlobalTimer.getInstance().schedule(new Runnable() {
			@Override
			public void run() {
				fire();
			}
		}, millis);
	}

	private void fire() {
		synchronized (this) {
			// Null means the timer was stopped before it fired; stop and fire both take this lock,
			// so the observer is told at most once.
			if (task == null)
				return;
			task = null;
		}
		// Outside the lock, so a slow observer does not block stopCounter.
		try {
			observer.updateBySTimer(this, getSTimerObject());
		} catch (Throwable t) {
			// A failing observer is logged and not thrown into the scheduler's thread.
			Logger.printTrace(t);
		}
	}

	@Override
	public synchronized void stopCounter() {
		if (task != null) {
			task.cancel();
			task = null;
		}
		// Marked used, so a stopped timer can never be started.
		used = true;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name + "[" + millis + " ms]";
	}
}
