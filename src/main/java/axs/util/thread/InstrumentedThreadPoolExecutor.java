/*
 * Extends the JDK thread pool with timing. beforeExecute records the start time on the worker
 * thread, and afterExecute runs on that same thread after the task. It adds the elapsed time to
 * the total, raises the maximum, and counts the task and any failure. The getters read atomic
 * counters, so any thread may call them while tasks run.
 */
package axs.util.thread;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A thread pool that counts its tasks and measures how long they run.
 */
public class InstrumentedThreadPoolExecutor extends ThreadPoolExecutor {

	private final ThreadLocal<Long> start = new ThreadLocal<Long>();
	private final AtomicLong executed = new AtomicLong();
	private final AtomicLong failed = new AtomicLong();
	private final AtomicLong totalNanos = new AtomicLong();
	private final AtomicLong maxNanos = new AtomicLong();

	public InstrumentedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
			BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
	}

	@Override
	protected void beforeExecute(Thread t, Runnable r) {
		super.beforeExecute(t, r);
		start.set(Long.valueOf(System.nanoTime()));
	}

	@Override
	protected void afterExecute(Runnable r, Throwable t) {
		try {
			final Long begin = start.get();
			if (begin != null) {
				final long nanos = System.nanoTime() - begin.longValue();
				totalNanos.addAndGet(nanos);
				long max;
				// Lock-free maximum: it retries while this run is longer than the stored maximum
				// and another thread changed the maximum between get and compareAndSet.
				while (nanos > (max = maxNanos.get()) && !maxNanos.compareAndSet(max, nanos))
					;
			}
			executed.incrementAndGet();
			if (t != null)
				failed.incrementAndGet();
		} finally {
			start.remove();
			super.afterExecute(r, t);
		}
	}

	public long getFailedCount() {
		return failed.get();
	}

	/**
	 * Average run time of the executed tasks in microseconds.
	 */
	public long getAverageMicros() {
		final long n = executed.get();
		// Divides in nanoseconds before converting to microseconds; with no executed tasks it
		// returns 0 instead of dividing by zero.
		return n == 0 ? 0 : TimeUnit.NANOSECONDS.toMicros(totalNanos.get() / n);
	}

	public long getMaxMicros() {
		return TimeUnit.NANOSECONDS.toMicros(maxNanos.get());
	}
}
