package axs.util.thread;

import java.util.Comparator;

/**
 * Orders threads by name, then by id; null threads come last.
 */
public class ThreadComparator implements Comparator<Thread> {

	@Override
	public int compare(Thread t1, Thread t2) {
		// Also covers two nulls, which are equal.
		if (t1 == t2)
			return 0;
		if (t1 == null)
			return 1;
		if (t2 == null)
			return -1;
		// String.valueOf guards a null name; equal names fall back to id, so distinct threads
		// never compare equal.
		final int c = String.valueOf(t1.getName()).compareTo(String.valueOf(t2.getName()));
		return c != 0 ? c : Long.compare(t1.getId(), t2.getId());
	}
}
