package axs.util.time;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

/**
 * Sleeps for a time measured on the monotonic clock: the thread sleeps most of it and yields for
 * the last millisecond, so the wait is neither shortened by early wake-ups nor much longer.
 */
public class PreciseSuspender {

	private final Debugger debugger;

	public PreciseSuspender(final Debugger debugger) {
		this.debugger = ProxyDebugger.instance(debugger);
	}

	/**
	 * @return the milliseconds actually waited; an interrupt ends the wait early
	 */
	public long suspend(final int millis) {
		final long start = System.nanoTime();
		// Computed in long, since 3000 ms is 3,000,000,000 ns and would overflow an int.
		final long end = start + millis * 1000000L;
		try {
			long left;
			while ((left = end - System.nanoTime()) > 0) {
				// Sleeps all but the last millisecond; for example, 2.5 ms left sleeps 1 ms 500000
				// ns, then yields.
				if (left > 1000000L)
					Thread.sleep((left - 1000000L) / 1000000L, (int) ((left - 1000000L) % 1000000L));
				else
					Thread.yield();
			}
		} catch (InterruptedException e) {
			// Sets the interrupt flag again so the caller still sees the interrupt.
			Thread.currentThread().interrupt();
			debugger.debug("suspend(" + millis + ") interrupted.");
		}
		// Rounded down to whole milliseconds.
		return (System.nanoTime() - start) / 1000000L;
	}
}
