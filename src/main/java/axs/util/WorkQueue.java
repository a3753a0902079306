package axs.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import axs.interfaces.Debugger;

/**
 * A fixed set of worker threads that run the submitted jobs. With <code>pending</code> the jobs
 * that find every worker busy wait their turn; without, they are refused and logged.
 */
public class WorkQueue {

	private final String name;
	private final Debugger logger;
	private final ThreadPoolExecutor executor;

	public WorkQueue(final String name, int threads, Debugger logger, boolean pending) {
		this.name = name;
		this.logger = logger;
		final AtomicInteger count = new AtomicInteger();
		// Core and maximum size are both threads, so the pool never grows past that count. With a
		// SynchronousQueue a job is taken only when a worker is free, and otherwise execute
		// throws.
		executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS,
			pending ? new LinkedBlockingQueue<Runnable>() : new SynchronousQueue<Runnable>(),
			r -> {
				final Thread t = new Thread(r, name + ".worker#" + count.incrementAndGet());
				// Daemon workers do not keep the JVM alive at exit.
				t.setDaemon(true);
				return t;
			});
	}

	public void execute(Runnable job) {
		try {
			executor.execute(job);
		} catch (RejectedExecutionException e) {
			// This is also reached after shutdown. The job is dropped and not run.
			if (logger != null) logger.error(name + ": all " + executor.getMaximumPoolSize() + " workers busy, job refused: " + job);
		}
	}

	public void shutdown() {
		// This interrupts running jobs and discards the queued ones.
		executor.shutdownNow();
	}

	public String toString() {
		return name + "[active=" + executor.getActiveCount() + ",queued=" + executor.getQueue().size() + "]";
	}
}
