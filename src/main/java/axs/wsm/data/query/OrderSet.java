/*
 * Presents a read-only set of column orders in which each stored column appears in both
 * directions. The constructors convert every given order to its ascending form and keep only those
 * forms. The iterator then expands each kept entry into its ascending order followed by its
 * descending order. Membership tests convert the probe the same way, so asking about either
 * direction of a stored column succeeds.
 */
package axs.wsm.data.query;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class OrderSet
        extends AbstractSet<ColumnOrder> {
    /**
     * Holds only toAsc() results, so orders whose ascending forms are equal collapse into one
     * entry; nothing changes it after construction.
     */
    private final Set<ColumnOrder> ascendingOnly;

    OrderSet(ColumnOrder... orders) {
        Set<ColumnOrder> ascending = new HashSet<ColumnOrder>();
        for (ColumnOrder order : orders) {
            ascending.add(order.toAsc());
        }
        ascendingOnly = ascending;
    }

    OrderSet(OrderSet set, ColumnOrder... orders) {
        // Copies the source's entries, so adding orders here leaves the source set unchanged.
        Set<ColumnOrder> copy = new HashSet<ColumnOrder>(set.ascendingOnly);
        for (ColumnOrder order : orders) {
            copy.add(order.toAsc());
        }
        ascendingOnly = copy;
    }

    public boolean contains(Object o) {
        // Only exact ColumnOrder instances can match; null, other types and subclasses return
        // false.
        return (o != null
                &&
                o.getClass() == ColumnOrder.class
                &&
                ascendingOnly.contains(((ColumnOrder) o).toAsc()));
    }

    public Iterator<ColumnOrder> iterator() {
        return new DoublingIterator();
    }

    public boolean isEmpty() {
        return ascendingOnly.isEmpty();
    }

    public int size() {
        // Counts two per stored column to match the iterator, which yields an ascending and a
        // descending order for each.
        return (2 * ascendingOnly.size());
    }


    private class DoublingIterator
            implements Iterator<ColumnOrder> {
        private Iterator<ColumnOrder> ascendingOnlyIterator =
                ascendingOnly.iterator();
        private ColumnOrder descending;

        public boolean hasNext() {
            return ((descending != null) || ascendingOnlyIterator.hasNext());
        }

        public ColumnOrder next() {
            ColumnOrder result;

            // A descending order queued by the previous call is returned and cleared. Otherwise
            // the next ascending entry is fetched and its descending twin is queued, so one stored
            // column gives asc, then desc, then hasNext is false.
            if (descending != null) {
                result = descending;
                descending = null;
            } else {
                ColumnOrder ascending = ascendingOnlyIterator.next();
                descending = ascending.toDesc();
                result = ascending;
            }

            return result;
        }

        public void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
