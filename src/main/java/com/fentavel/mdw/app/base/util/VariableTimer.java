/*
 * Runs one-shot tasks after adjustable delays. A single scheduled thread wakes every 50 ms,
 * refreshes the shared now timestamp, and passes each task whose deadline has arrived to a cached
 * thread pool, removing it from the list. Canceled tasks are dropped at the next tick. Both
 * executors are registered for cleanup with the EnvRuntime.
 */
package com.fentavel.mdw.app.base.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import zcs.mdw.env.EnvRuntime;

public class VariableTimer implements Runnable {

	private static final int RESOLUTION = 50;

	private ScheduledExecutorService clock;
	/**
	 * The copy-on-write list lets the clock thread iterate and remove while schedule() adds tasks
	 * from other threads.
	 */
	List<VariableTimerTask> taskList = new CopyOnWriteArrayList<VariableTimerTask>();
	private ExecutorService executor;
	/**
	 * Shared clock read by VariableTimerTask; it changes only at each tick, so deadlines count
	 * from the last tick, not from the moment of the call.
	 */
	volatile long now = System.currentTimeMillis();

	/**
	 * @deprecated
	 * @see {@link VariableTimer#VariableTimer(EnvRuntime)}
	 */
	@Deprecated
	public VariableTimer() {
		this(EnvRuntime.getInstance());
	}

	public VariableTimer(EnvRuntime envr) {
		executor = envr.registerForCleanup(Executors.newCachedThreadPool(EnvRuntime.DAEMON_THREAD_FACTORY));
		clock = envr.registerForCleanup(Executors.newSingleThreadScheduledExecutor(EnvRuntime.DAEMON_THREAD_FACTORY));
		// Fixed delay keeps ticks at least 50 ms apart even when one pass runs long.
		clock.scheduleWithFixedDelay(this, RESOLUTION, RESOLUTION, TimeUnit.MILLISECONDS);
	}

	public VariableTimerTask schedule(Runnable r, long tOut) {
		VariableTimerTask vtt = new VariableTimerTask(this, tOut, r);
		taskList.add(vtt);
		return vtt;
	}

	@Override
	public void run() {
		now = System.currentTimeMillis();
		for (VariableTimerTask t : taskList) {
			if (t.canceled) {
				taskList.remove(t);
				continue;
			}
			if (t.deadline <= now) {
				// Checks again under the task's lock because cancel or reschedule may have changed
				// the task since the first check. Setting started inside the lock makes later
				// cancel and reschedule calls return false.
				synchronized (t) {
					if (t.canceled) {
						taskList.remove(t);
					} else if (t.deadline <= now) {
						t.started = true;
						// The task runs on the pool, not on the clock thread, so a slow task does
						// not delay other deadlines.
						executor.submit(t.getRunnable());
						taskList.remove(t);
					}
				}
			}
		}
	}

	/**
	 * Drops pending tasks and stops both executors from taking new work.
	 */
	public void shutdown() {
		taskList.clear();
		clock.shutdown();
		executor.shutdown();
	}

}
