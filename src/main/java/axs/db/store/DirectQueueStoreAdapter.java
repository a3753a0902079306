/*
 * Read-only circular view over a QueueStore that maps each logical position, counted from the
 * store's top index, to a record slot with modulo wrap.
 */
package axs.db.store;

import axs.util.TextUtils;

class DirectQueueStoreAdapter implements PositionedArrayLikeReadOnly {    
    private final QueueStore store;
    private final int head;
    final int length;

    DirectQueueStoreAdapter(QueueStore store) {
        this.store=store;
        head = store.topIndex();// head and length are captured once at construction
        length = store.getNumRecords();
    }

    @Override
    public Object get(int position) throws ArrayIndexOutOfBoundsException {
        return store.getRecord(getPosition(position));
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public int getPosition(int position) {
        // For example, head 7, length 10 and position 5 give slot 2; an empty store maps every
        // position to 0.
        return length<=0 ? 0 : (head + position) % length;
    }

    @Override
    public String toString() {
         return TextUtils.getName(this);
    }
}
