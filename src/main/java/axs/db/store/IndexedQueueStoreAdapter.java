/*
 * Presents a chosen set of QueueStore positions as a read-only array: element i is the store
 * record at indexes[i].
 */
package axs.db.store;

import axs.util.TextUtils;

class IndexedQueueStoreAdapter implements PositionedArrayLikeReadOnly {

	private final int[] indexes;
	private final QueueStore store;
	
	IndexedQueueStoreAdapter(QueueStore store, int[] indexes) {
		this.store =	store;
		// A null index array gives an empty view of length zero.
		this.indexes =	indexes==null?new int[0]:indexes;
	}
	
	public Object get(int i) throws ArrayIndexOutOfBoundsException {
		return store.getRecord( indexes[i] );
	}
	
	public int getLength() {
		return indexes.length;
	}
	
	public int getPosition(int i) {
		return indexes[i];
	}
	
	public String toString() {
		return TextUtils.getName(this);
	}
	
}
