package axs.util;

/**
 * Boolean helpers.
 */
public final class LogicUtils {

	private LogicUtils() {
	}

	/** True when exactly one of the two is true. */
	public static boolean xor(boolean a, boolean b) {
		// For booleans, != is exclusive or.
		return a != b;
	}
}
