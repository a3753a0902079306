/*
 * Keeps statistics of recorded throwables: a total count, counts of some JVM error types, the
 * first and the last record, and the distinct messages of NoClassDefFoundError. add updates
 * everything under the object's lock, and the getters read under the same lock. Getters never
 * return null, because NONE stands in until something is recorded.
 */
package axs.util.logger;

import java.util.ArrayList;
import java.util.List;

import axs.util.JdkUtil;

/**
 * Counts the throwables recorded (traced or dropped) and keeps the first and the last, and the
 * messages of the missing classes.
 */
public class ThrowableList {

	/** A recorded throwable; the empty entry has no throwable. */
	public static final class Entry {
		private final Throwable throwable;
		private final long time;
		private final String trace;

		/**
		 * Package-private, so only ThrowableList creates entries.
		 */
		Entry(Throwable throwable, long time, String trace) {
			this.throwable = throwable;
			this.time = time;
			this.trace = trace;
		}

		public Throwable getThrowable() {
			return throwable;
		}

		public long getTime() {
			return time;
		}

		public String getMessage() {
			// Empty for NONE, and "null" when the throwable carries no message.
			return throwable == null ? "" : String.valueOf(throwable.getMessage());
		}

		/** The full stack, kept only when the throwable was recorded in full. */
		public String getTrace() {
			return trace;
		}

		public String toString() {
			return throwable == null ? "[none]" : "[" + throwable + " at " + time + "]";
		}
	}

	/**
	 * The identity test first == NONE in add tells whether anything has been recorded yet.
	 */
	private static final Entry NONE = new Entry(null, 0L, "");

	private Entry first = NONE;
	private Entry last = NONE;
	private long exceptions;
	private long internalError, outOfMemory, stackOverflow, unknownError, virtualMachineError, noClassDefFound;
	private final List<String> noClassDefFoundMessages = new ArrayList<String>();

	public synchronized void add(Throwable t, long time, boolean full) {
		// A null throwable is ignored and changes no count.
		if (t == null) return;
		// Only with full is the stack text built through JdkUtil.getStackTrace; otherwise the
		// trace is empty.
		final Entry e = new Entry(t, time, full ? JdkUtil.getStackTrace(t, "\t", "\n", true) : "");
		if (first == NONE) first = e;
		last = e;
		exceptions++;
		// These counts overlap: OutOfMemoryError, StackOverflowError, InternalError and
		// UnknownError are all VirtualMachineErrors. One OutOfMemoryError therefore adds 1 to
		// outOfMemory and 1 to virtualMachineError.
		if (t instanceof InternalError) internalError++;
		if (t instanceof OutOfMemoryError) outOfMemory++;
		if (t instanceof StackOverflowError) stackOverflow++;
		if (t instanceof UnknownError) unknownError++;
		if (t instanceof VirtualMachineError) virtualMachineError++;
		if (t instanceof NoClassDefFoundError) {
			noClassDefFound++;
			// Each distinct message is kept once, in the order first seen; a null message is kept
			// as "null".
			final String m = String.valueOf(t.getMessage());
			if (!noClassDefFoundMessages.contains(m)) noClassDefFoundMessages.add(m);
		}
	}

	public synchronized Entry getFirst() { return first; }
	public synchronized Entry getLast() { return last; }
	public synchronized long getExceptions() { return exceptions; }
	public synchronized long getInternalError() { return internalError; }
	public synchronized long getOutOfMemory() { return outOfMemory; }
	public synchronized long getStackOverflow() { return stackOverflow; }
	public synchronized long getUnknownError() { return unknownError; }
	public synchronized long getVirtualMachineError() { return virtualMachineError; }
	public synchronized long getNoClassDefFound() { return noClassDefFound; }

	public synchronized String[] getNoClassDefFoundMessages() {
		// Returns a copy, so callers cannot change the list.
		return noClassDefFoundMessages.toArray(new String[noClassDefFoundMessages.size()]);
	}

	public synchronized String toString() {
		return "[count=" + exceptions + ",first=" + first + ",last=" + last + "]";
	}
}
