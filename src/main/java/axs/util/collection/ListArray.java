package axs.util.collection;

import java.util.Arrays;

/**
 * A thread-safe list of distinct elements whose {@link #array()} is a snapshot that can be
 * walked while the list changes.
 */
public class ListArray {

	/**
	 * One shared empty array; it is never written, as every change builds a new array.
	 */
	private static final Object[] EMPTY = new Object[0];

	/**
	 * Copy on write: an array once returned by array() is never changed by this class, so it can
	 * be walked without the lock.
	 */
	private Object[] array = EMPTY;

	/** A snapshot of the elements. */
	public synchronized Object[] array() {
		return array;
	}

	public synchronized int indexOf(Object o) {
		// Stored elements are never null, because add and put refuse null. A null argument gives
		// -1.
		for (int i = 0; i < array.length; i++) if (array[i].equals(o)) return i;
		return -1;
	}

	/** Adds the element; false when it is null or already present. */
	public synchronized boolean add(Object o) {
		// Each add copies the whole array, so adding n elements costs O(n²) in all.
		if (o == null || indexOf(o) >= 0) return false;
		final Object[] a = Arrays.copyOf(array, array.length + 1);
		a[array.length] = o;
		array = a;
		return true;
	}

	/** Adds the element, or replaces the equal one; returns the replaced element or null. */
	public synchronized Object put(Object o) {
		if (o == null) return null;
		final int i = indexOf(o);
		if (i < 0) {
			add(o);
			return null;
		}
		final Object old = array[i];
		// The array is cloned rather than written in place, so snapshots already handed out keep
		// the old element.
		final Object[] a = array.clone();
		a[i] = o;
		array = a;
		return old;
	}

	/** Removes the element at <code>index</code>; returns it, or null for an invalid index. */
	public synchronized Object remove(int index) {
		if (index < 0 || index >= array.length) return null;
		final Object old = array[index];
		final Object[] a = new Object[array.length - 1];
		System.arraycopy(array, 0, a, 0, index);
		// With 4 elements and index 1, slot 0 is kept and slots 2 and 3 move to 1 and 2.
		System.arraycopy(array, index + 1, a, index, a.length - index);
		array = a;
		return old;
	}

	/** Removes the element equal to <code>o</code>; returns the removed element or null. */
	public synchronized Object delete(Object o) {
		// An absent element gives index -1, which remove turns into null.
		return remove(indexOf(o));
	}

	public synchronized boolean remove(Object o) {
		return delete(o) != null;
	}

	public synchronized void clear() {
		array = EMPTY;
	}

	public String toString() {
		// Reads through array(), so the lock is held only to fetch the snapshot.
		return Arrays.toString(array());
	}
}
