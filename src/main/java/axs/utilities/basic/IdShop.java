package axs.utilities.basic;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out ids that are unique in the program, for the objects filed by index value.
 */
public class IdShop {

	/**
	 * Starts at 1. After Integer.MAX_VALUE ids it wraps to negative values.
	 */
	private static final AtomicInteger next = new AtomicInteger(1);

	public static int sellIntValue() {
		return next.getAndIncrement();
	}

	public static Integer sellInteger() {
		return Integer.valueOf(sellIntValue());
	}
}
