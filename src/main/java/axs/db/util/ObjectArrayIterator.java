/*
 * Walks an array front to back, one element per next call, and refuses removal.
 */
package axs.db.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over an array; a null array has no elements.
 */
public class ObjectArrayIterator implements Iterator {

	private final Object[] array;
	private int index = 0;

	public ObjectArrayIterator(Object[] array) {
		// The array is kept by reference, not copied, so later changes to its elements show up.
		this.array = array == null ? new Object[0] : array;
	}

	public boolean hasNext() {
		return index < array.length;
	}

	public Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		return array[index++];
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
