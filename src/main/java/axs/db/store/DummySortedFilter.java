/*
 * SortedFilter that does nothing: the mutators ignore their input, isEnabled and contains return
 * false, and both iterator getters return null, so a caller that iterates without checking gets
 * null.
 */
package axs.db.store;

import java.util.ListIterator;

class DummySortedFilter implements SortedFilter
{
    @Override
    public void clear() {
    }

    @Override
    public void put( int index, Record record) {
    }

    @Override
    public void setMaxElements( int max) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public ListIterator getListIterator(boolean forward) {
        return null;
    }


    @Override
    public boolean contains(Record record) {
        return false;
    }

    @Override
    public String toString() {
        return "DummyFilter";
    }

    @Override
    public PercentageListIterator getListIterator(QueueRecordFilter filter) {
        return null;
    }
}
