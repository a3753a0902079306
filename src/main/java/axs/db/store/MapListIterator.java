/*
 * Presents a MapStore as a read-only ListIterator of records by walking the store's key list and
 * looking each key up in the store. The key-list iterator is taken once at construction. It drives
 * the position, hasNext/hasPrevious and the index methods, while next and previous fetch the
 * record for the key they step over. A key with no record ends the walk with
 * NoSuchElementException, because FAIL_ON_NULL is fixed to true.
 */
package axs.db.store;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public class MapListIterator implements ListIterator {

	private ListIterator keysIterator;

	private MapStore myStore;

	private static final boolean FAIL_ON_NULL = true;

	public MapListIterator(MapStore store) {

		myStore = store;

		keysIterator = myStore.getKeyList().listIterator();
	}

	public boolean hasNext() {

		return keysIterator.hasNext();
	}

	public boolean hasPrevious() {

		return keysIterator.hasPrevious();
	}

	public Object next() {

		if (hasNext() == false) {

			throw new NoSuchElementException();
		}

		// The key cursor has already moved here, so a failed lookup still leaves the iterator past
		// that key.
		Record record = myStore.get(keysIterator.next());

		if (record == null && FAIL_ON_NULL == true) {

			throw new NoSuchElementException();
		}

		return record;
	}

	public Object previous() {

		if (hasPrevious() == false) {

			throw new NoSuchElementException();
		}

		Record previous = myStore.get(keysIterator.previous());

		if (previous == null && FAIL_ON_NULL == true) {

			throw new NoSuchElementException();
		}

		return previous;
	}

	public int nextIndex() {

		return keysIterator.nextIndex();
	}

	public int previousIndex() {

		return keysIterator.previousIndex();
	}

	public void remove() throws UnsupportedOperationException {

		throw new UnsupportedOperationException(
				"sorry, remove() not supported.");
	}

	public void add(Object arg0) throws UnsupportedOperationException {

		throw new UnsupportedOperationException("sorry, add() not supported.");
	}

	public void set(Object arg0) throws UnsupportedOperationException {

		throw new UnsupportedOperationException("sorry, set() not supported.");
	}

}
