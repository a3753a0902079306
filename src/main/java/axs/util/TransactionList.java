/*
 * Wraps the stored transactions of one card for the history controls and hands out a filtered
 * view, cached per filter. It also formats or reports transaction collections, shortening long
 * ones to their first and last entries. Every static helper uses the same rule: the first max and
 * last max items are shown and those between are only counted. The default limit is read from
 * store settings once, at class load.
 */
package axs.util;

import axs.db.MultipleTransactions;
import axs.db.Transaction;
import axs.db.util.RecordList;
import axs.db.util.RecordListIterator;
import axs.interfaces.Debugger;
import axs.util.properties.StoreSettings;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class TransactionList {
    private static final int MAX_PRINT = StoreSettings.getTransactionBasedControlMaxPrint();

    private final List<Transaction> original;
    private TransactionFilter filter;
    private List<Transaction> filtered;

    public TransactionList(List original) {
        // A null list becomes an empty one, so size and iteration need no null check.
        this.original = (original != null) ? original : new LinkedList<>();
    }

    public int size() {
        // Counts all stored transactions, not the filtered ones.
        return original.size();
    }

    public List getTransactions(Debugger debugger, TransactionFilter filter) {
        // Without a filter, the original list itself is returned.
        if (filter == null)
            return original;
        synchronized (original) {
            // Only the last filter's result is cached. An equal filter gets the same list object
            // back, while a different filter replaces the cache; the lock on the original list
            // keeps two threads from building it at once.
            if (filter.equals(this.filter))
                return this.filtered;
            this.filter = filter; /* save it for next time */
            this.filtered = new LinkedList<Transaction>();
            for (Transaction t : original) {
                if (filter.filter(t))
                    this.filtered.add(t);
            }
            // The debugger must be non-null here, since the filtered list is logged each time it
            // is rebuilt.
            debugger.debug("%%% -      Valid transactions: " + getStrings(filtered, MAX_PRINT));
            return this.filtered;
        }
    }

    @Override
    public String toString() { return getStrings(original, MAX_PRINT); }

    public static String getStrings(List list) { return getStrings(list, MAX_PRINT); }

    public static String getStrings(Set set) { return getStrings(set, MAX_PRINT); }

    /**
     * Lists the first and last max entries; the ones between are only counted.
     */
    public static String getStrings(Iterator i, int max, int total) {
        // A null iterator gives the text "null" and a non-positive total gives "[no data]"; the
        // collection overloads below return null for a null collection instead.
        if (i == null) return "null";
        if (total <= 0) return "[no data]";
        axs.utilities.strings.StringBuilder sb = new axs.utilities.strings.StringBuilder();
        // With total 10 and max 3, diff is 4. The first loop appends three entries, then on the
        // fourth pass m drops below 0 and "...4 follow..." is appended without consuming an item.
        // The next loop skips 4 items and the last loop appends the final 3.
        if (total > max * 2) {
            int diff = total - max * 2;
            int m = max;
            while (i.hasNext()) {
                if (--m < 0) {
                    sb.append(TextUtils.getCRLF() + "..." + diff + " follow...");
                    break;
                }
                // Each entry is prefixed with a line break, so the text starts with one.
                sb.append(TextUtils.getCRLF() + toString(i.next()));
            }
            while (diff-- > 0) i.next();
            while (i.hasNext()) sb.append(TextUtils.getCRLF() + toString(i.next()));
        } else {
            while (i.hasNext()) sb.append(TextUtils.getCRLF() + toString(i.next()));
        }
        return sb.toString();
    }


    /**
     * Reports the first and last max entries as errors; the ones between are only counted.
     */
    public static void error(Debugger debugger, Iterator i, int max, int total) {
        // Uses the same shortening as getStrings, but each line goes to debugger.error instead of
        // into a string; with no debugger nothing is reported.
        if (debugger == null) return;
        if (i == null) {
            debugger.error("null");
            return;
        }
        if (total <= 0) {
            debugger.error("[no data]");
            return;
        }
        if (total > max * 2) {
            int diff = total - max * 2;
            int m = max;
            while (i.hasNext()) {
                if (--m < 0) {
                    debugger.error("..." + diff + " follow...");
                    break;
                }
                debugger.error(toString(i.next()));
            }
            while (diff-- > 0) i.next();
            while (i.hasNext()) debugger.error(toString(i.next()));
        } else {
            while (i.hasNext()) debugger.error(toString(i.next()));
        }
    }

    public static void error(Debugger debugger, List list, int max) {
        if (list == null) return;
        // The total comes from the list size, which decides whether the list is shortened.
        error(debugger, list.iterator(), max, list.size());
    }

    public static String getStrings(List list, int max) {
        if (list == null) return null;
        return getStrings(list.iterator(), max, list.size());
    }

    public static String getStrings(RecordList list, int max) {
        if (list == null) return null;
        // RecordList is walked through a RecordListIterator so that it can share the
        // iterator-based formatting.
        return getStrings(new RecordListIterator(list), max, list.size());
    }

    public static String getStrings(Set set, int max) {
        if (set == null) return null;
        return getStrings(set.iterator(), max, set.size());
    }

    public static String getStrings(Collection set, int max) {
        if (set == null) return null;
        return getStrings(set.iterator(), max, set.size());
    }

    public static String toString(Object o) { return MultipleTransactions.toString(o); }
}
