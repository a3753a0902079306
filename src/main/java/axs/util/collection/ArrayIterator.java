package axs.util.collection;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over an {@link ArrayLikeReadOnly}, that can start from either end.
 */
public class ArrayIterator implements ListIterator {

	private final ArrayLikeReadOnly array;
	/** Index of the element that next() returns. */
	private int cursor;
	/** Index of the element last returned, -1 before the first. */
	private int index = -1;

	public ArrayIterator(ArrayLikeReadOnly array) {
		this.array = array;
	}

	/** Moves before the first element. */
	public void top() {
		cursor = 0;
		index = -1;
	}

	/** Moves after the last element. */
	public void bottom() {
		// The cursor sits at the length with no element returned, so previous walks back from the
		// last element.
		cursor = array.getLength();
		index = -1;
	}

	/** The index of the element last returned. */
	public int getIndex() {
		return index;
	}

	public int getLength() {
		return array.getLength();
	}

	public boolean hasNext() {
		// The length is read on each call, so a change in the array's length is seen.
		return cursor < array.getLength();
	}

	public boolean hasPrevious() {
		return cursor > 0;
	}

	public Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		// The index records the element returned, and the cursor moves past it.
		index = cursor++;
		return array.get(index);
	}

	public Object previous() {
		if (!hasPrevious()) throw new NoSuchElementException();
		// After previous the cursor sits on the returned element, so next would return it again.
		index = --cursor;
		return array.get(index);
	}

	public int nextIndex() {
		return cursor;
	}

	public int previousIndex() {
		return cursor - 1;
	}

	public void remove() {
		throw new UnsupportedOperationException("read only");
	}

	public void set(Object o) {
		throw new UnsupportedOperationException("read only");
	}

	public void add(Object o) {
		throw new UnsupportedOperationException("read only");
	}
}
