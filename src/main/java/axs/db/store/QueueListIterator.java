package axs.db.store;

import axs.util.collection.ArrayIterator;

/**
 * 
 * List iterator over the records of a QueueStore, starting either at the top
 * or at the bottom.
 * 
 */

public class QueueListIterator implements PercentageListIterator {

	private final ArrayIterator iterator;

	private final PositionedArrayLikeReadOnly logic;

	private final boolean top; // vs. bottom

	/**
	 * Create a QueueListIterator for the iteration of all elements of given QueueStore.
	 * 
	 * @param store
	 * @param top
	 */
	public QueueListIterator(QueueStore store, boolean top) {

		this(new DirectQueueStoreAdapter(store), top);
	}

	/**
	 * Create a QueueListIterator for the iteration of a subset of elements of given QueueStore.
	 * 
	 * @param store
	 * @param top
	 * @param indexes
	 */
	public QueueListIterator(QueueStore store, boolean top, int[] indexes) {

		this(new IndexedQueueStoreAdapter(store, indexes), top);
	}

	private QueueListIterator(PositionedArrayLikeReadOnly logic, boolean top) {

		this.top = top;

		this.logic = logic;

		this.iterator = new ArrayIterator(logic);
		
		// The start end decides which way the percentage is counted.
		if (top) {
			
			this.iterator.top();
			
		} else { 
			
			this.iterator.bottom();
		}
	}

	public int getFileIndex() {

		// Turns the current view index into the position in the underlying store.
		return logic.getPosition(iterator.getIndex());
	}

	/**
	 * The completion percentage from the top or bottom of the queue.
	 * 
	 * @return percentage of completed iterations from the top or bottom.
	 */

	public int getPercentage() {

		// Integer percentage of nextIndex over the length; for example 3 of 12 gives 25.
		// Bottom-started walks report 100 - 25 = 75. A zero length has nothing left, so it reports 100.
		if (iterator.getLength() == 0) {

			return 100;
		}

		int f = 100 * iterator.nextIndex() / iterator.getLength();

		return top ? f : 100 - f;
	}

	public void remove() {

		iterator.remove();
	}

	public void add(Object o) {

		iterator.add(o);
	}

	public void set(Object o) {

		iterator.set(o);
	}

	public boolean hasNext() {

		return iterator.hasNext();
	}

	public boolean hasPrevious() {

		return iterator.hasPrevious();
	}

	public Object next() {

		return iterator.next();
	}

	public Object previous() {

		return iterator.previous();
	}

	public int nextIndex() {

		return iterator.nextIndex();
	}

	public int previousIndex() {

		return iterator.previousIndex();
	}

	public String toString() {

		StringBuilder b = new StringBuilder();

		b.append(top ? "[next=" + nextIndex() : "[previous=" + previousIndex());

		b.append(top ? ",hasNext=" + hasNext() : ",hasPrevious="
				+ hasPrevious());

		b.append(",logic=").append(logic);

		b.append(",completion=").append(getPercentage()).append("%");

		b.append("]");

		return b.toString();
	}
}
