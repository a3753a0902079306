/*
 * hasNext is always false and next always throws; remove is the Iterator default.
 */
package axs.util.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator with no elements.
 */
public class EmptyIterator implements Iterator {
	public boolean hasNext() {
		return false;
	}

	public Object next() {
		throw new NoSuchElementException();
	}
}
