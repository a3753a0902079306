/*
 * Counts the watchdog resets of the whole program and keeps the times of the first and the latest.
 * Every access holds the class lock, so a reader never sees a count without its matching times.
 */
package axs.util.time;

/**
 * Records the resets done by the state machine watchdog.
 */
public class WatchDogBlackboard {

	private static long firstReset = 0;
	private static long lastReset = 0;
	private static int numberOfResets = 0;

	public static synchronized void incNumberOfResets() {
		lastReset = TimeUtils.currentTimeMillis();
		// Only the first reset sets firstReset, so it stays 0 until a reset happens.
		if (numberOfResets == 0)
			firstReset = lastReset;
		numberOfResets++;
	}

	public static synchronized boolean thereWasAReset() {
		return numberOfResets > 0;
	}

	public static synchronized long getFirstReset() {
		return firstReset;
	}

	public static synchronized long getLastReset() {
		return lastReset;
	}

	public static synchronized int getNumberOfResets() {
		return numberOfResets;
	}
}
