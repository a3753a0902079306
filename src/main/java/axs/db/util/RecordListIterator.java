/*
 * Steps through a RecordList by index, reading each element with get; removal is refused.
 */
package axs.db.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a RecordList, in index order.
 */
public class RecordListIterator implements Iterator {

	private final RecordList list;
	private int index = 0;

	public RecordListIterator(RecordList list) {
		this.list = list;
	}

	public boolean hasNext() {
		// Size is read on each call, so a shrinking list ends the walk, and a null list has
		// nothing.
		return list != null && index < list.size();
	}

	public Object next() {
		if (!hasNext()) throw new NoSuchElementException();
		return list.get(index++);
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
