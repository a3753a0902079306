/*
 * Handle for one VariableTimer task, holding its deadline and the started and canceled flags that
 * the timer's tick reads under this object's lock.
 */
package com.fentavel.mdw.app.base.util;

public class VariableTimerTask {

	private final VariableTimer owner;
	private final long time;
	private final Runnable runnable;

	volatile long deadline;
	volatile boolean started;
	volatile boolean canceled;

	VariableTimerTask(VariableTimer owner, long time, Runnable runnable) {
		this.owner = owner;
		this.time = time;
		this.runnable = runnable;
		// The deadline counts from the timer's last tick; for example, now 1000 and time 200 give
		// a deadline of 1200.
		deadline = owner.now + time;
	}

	public boolean reschedule() {
		return reschedule(time);
	}

	/**
	 * Fails once the task has been handed to the pool or canceled.
	 */
	public synchronized boolean reschedule(long ms) {
		if (!started && !canceled) {
			deadline = owner.now + ms;
			return true;
		}
		return false;
	}

	/**
	 * Sets the deadline to the last tick, so the next tick runs the task.
	 */
	public void force() {
		reschedule(0L);
	}

	public synchronized boolean cancel() {
		if (started) {
			return false;
		}
		canceled = true;
		return true;
	}

	public Runnable getRunnable() {
		return runnable;
	}

	public synchronized long getRemainingTime() {
		if (started) {
			return 0L;
		}
		if (canceled) {
			return -1L;
		}
		// Clamped to zero when the deadline has passed but no tick has run the task yet.
		long remain = deadline - owner.now;
		return remain >= 0 ? remain : 0;
	}
}
