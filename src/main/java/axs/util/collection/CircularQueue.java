/*
 * Elements sit in a LinkedList with the oldest at the front: put appends, putFirst prepends and
 * get takes from the front. Both adds first call makeRoom, which in circular mode removes the
 * front element. So putFirst on a full circular queue drops the current front and then puts the
 * new element in its place. Every public method but toString() synchronizes on the queue.
 */
package axs.util.collection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A thread-safe queue holding at most <code>capacity</code> elements. A circular queue drops its
 * oldest element to take a new one when full; a plain one refuses the new element.
 */
public class CircularQueue implements ICircularQueue {

	private final LinkedList<Object> list = new LinkedList<Object>();
	private final int capacity;
	private final boolean circular;

	public CircularQueue(int capacity) {
		this(capacity, true);
	}

	protected CircularQueue(int capacity, boolean circular) {
		// A capacity below 1 becomes 1, e.g. 0 gives a queue of one element, so the circular
		// branch of makeRoom always has an element to remove.
		this.capacity = Math.max(1, capacity);
		this.circular = circular;
	}

	public synchronized boolean put(Object object) {
		// Null is refused, so a null from get or getFirst can only mean an empty queue.
		if (object == null || !makeRoom()) return false;
		list.addLast(object);
		return true;
	}

	public synchronized boolean putFirst(Object object) {
		if (object == null || !makeRoom()) return false;
		list.addFirst(object);
		return true;
	}

	/**
	 * Runs under the lock of the calling put or putFirst and takes none of its own.
	 */
	private boolean makeRoom() {
		if (list.size() < capacity) return true;
		if (!circular) return false;
		list.removeFirst();
		return true;
	}

	public synchronized Object get() {
		return list.isEmpty() ? null : list.removeFirst();
	}

	public synchronized Object getFirst() {
		return list.isEmpty() ? null : list.getFirst();
	}

	public synchronized Object set(int index, Object object) {
		// A null element or an index outside 0..size-1 returns null and changes nothing.
		if (object == null || index < 0 || index >= list.size()) return null;
		return list.set(index, object);
	}

	public synchronized Object remove(Object object) {
		for (Iterator<Object> it = list.iterator(); it.hasNext();) {
			final Object o = it.next();
			// Elements are never null, so calling equals on them cannot throw. Only the first
			// equal element is removed, and remove(null) finds nothing and returns null.
			if (o.equals(object)) {
				it.remove();
				return o;
			}
		}
		return null;
	}

	public synchronized boolean contains(Object object) {
		return list.contains(object);
	}

	public synchronized int indexOf(Object object) {
		return list.indexOf(object);
	}

	public synchronized boolean isEmpty() {
		return list.isEmpty();
	}

	public synchronized boolean isFull() {
		return list.size() >= capacity;
	}

	public synchronized int size() {
		return list.size();
	}

	public synchronized void clear() {
		list.clear();
	}

	public synchronized Object[] toArray() {
		return list.toArray();
	}

	public synchronized Object[] toArray(Object[] array) {
		return list.toArray(array);
	}

	public synchronized Collection values() {
		// A copy, so the caller can walk it while other threads change the queue.
		return new ArrayList<Object>(list);
	}

	/** The size and at most the first <code>max</code> elements. */
	public synchronized String toString(int max) {
		final StringBuilder sb = new StringBuilder("[size=").append(list.size());
		int n = 0;
		for (Object o : list) {
			// With elements a, b, c and max 2: a and b are appended, and at n=2 ",..." ends the
			// loop, giving "[size=3,a,b,...]". An empty queue gives "[size=0]".
			if (n++ >= max) {
				sb.append(",...");
				break;
			}
			sb.append(',').append(o);
		}
		return sb.append(']').toString();
	}

	public String toString() {
		return toString(10);
	}
}
