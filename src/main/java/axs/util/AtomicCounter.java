package axs.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A counter shared between threads.
 */
public class AtomicCounter extends AtomicLong {
	static final long serialVersionUID = 1L;

	/**
	 * Starts at the given value; every update goes through the atomic methods of AtomicLong.
	 */
	public AtomicCounter(long initial) {
		super(initial);
	}
}
