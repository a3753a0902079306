package axs.util.time;

/**
 * Monotonic time in nanoseconds, not affected by changes of the wall clock.
 */
public class NanoTimes {

	public static long now() {
		return System.nanoTime();
	}

	public static long elapsedSince(final long start) {
		// Stays correct even if nanoTime wraps, because the long subtraction wraps too.
		return System.nanoTime() - start;
	}
}
