/*
 * Keeps a static, name-sorted registry of monitors, each wrapping one instrumented thread pool,
 * and builds text reports from it. Pools are registered with put and dropped with remove. get
 * walks the registry under its lock and appends one line per matching name, taking the pool
 * figures from toString, then a line with the count.
 */
package axs.util.thread;

import axs.util.TextUtils;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Keeps the instrumented thread pools by name and reports their state.
 */
public class ExecutorServiceMonitor {

	private static final Map<String, ExecutorServiceMonitor> MONITORS = new TreeMap<String, ExecutorServiceMonitor>();

	private final InstrumentedThreadPoolExecutor executor;

	public ExecutorServiceMonitor(final InstrumentedThreadPoolExecutor executor) {
		this.executor = executor;
	}

	public ThreadPoolExecutor getThreadPoolExecutor() {
		return executor;
	}

	public static void put(final String name, final ExecutorServiceMonitor monitor) {
		synchronized (MONITORS) {
			// String.valueOf turns a null name into the key "null", so the TreeMap gets no null
			// key from put or remove, and both methods map a null name to the same entry.
			MONITORS.put(String.valueOf(name), monitor);
		}
	}

	public static ExecutorServiceMonitor remove(final String name) {
		synchronized (MONITORS) {
			return MONITORS.remove(String.valueOf(name));
		}
	}

	/**
	 * Report of every monitor whose name starts with the given prefix.
	 */
	public static String get(final String prefix) {
		final StringBuilder sb = new StringBuilder();
		int count = 0;
		synchronized (MONITORS) {
			for (Map.Entry<String, ExecutorServiceMonitor> e : MONITORS.entrySet()) {
				// A null prefix matches every name, and entries come out in name order because the
				// map is a TreeMap; for example, prefix "db" takes "db1" and "db2" but not "web".
				if (prefix == null || e.getKey().startsWith(prefix)) {
					sb.append(e.getKey()).append(": ").append(e.getValue()).append(TextUtils.getCRLF());
					count++;
				}
			}
		}
		sb.append("Total: ").append(count).append(" monitors.");
		return sb.toString();
	}

	/**
	 * Report of all monitors.
	 */
	public static String string() {
		return get(null);
	}

	@Override
	public String toString() {
		final InstrumentedThreadPoolExecutor e = executor;
		return "[pool=" + e.getPoolSize() + "/" + e.getMaximumPoolSize()
				+ ",active=" + e.getActiveCount()
				+ ",largest=" + e.getLargestPoolSize()
				+ ",queued=" + e.getQueue().size()
				+ ",completed=" + e.getCompletedTaskCount()
				+ ",failed=" + e.getFailedCount()
				+ ",avg=" + e.getAverageMicros() + "us"
				+ ",max=" + e.getMaxMicros() + "us"
				+ (e.isShutdown() ? ",SHUTDOWN" : "") + "]";
	}
}
