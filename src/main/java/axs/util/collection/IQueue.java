package axs.util.collection;

import java.util.Collection;

/**
 * A thread-safe FIFO queue with an optional capacity.
 */
public interface IQueue extends IQueueRead {
	/** Adds at the end; false when refused (null element, or full queue). */
	boolean put(Object object);
	/** Adds at the front; false when refused. */
	boolean putFirst(Object object);
	/** Replaces the element at <code>index</code>, returning the old one (null when out of range). */
	Object set(int index, Object object);
	/**
	 * With other threads putting and taking, the answers of contains, indexOf and isFull may be
	 * stale by the time they are used.
	 */
	boolean contains(Object object);
	int indexOf(Object object);
	boolean isFull();
	void clear();
	Object[] toArray();
	Object[] toArray(Object[] array);
	/** A copy of the elements, first to last. */
	Collection values();
}
