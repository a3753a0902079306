/*
 * Declares the operations of a filter that collects records by an order-by column, caps their
 * count and iterates them in order.
 */
package axs.db.store;

import java.util.ListIterator;

public interface SortedFilter
{
    void clear();
    void put( int orderByColumn, Record record );
    void setMaxElements( int maxRecordsRetrieved );
    boolean isEnabled();
    ListIterator getListIterator( boolean ascending );
    boolean contains( Record  record );
    PercentageListIterator getListIterator( QueueRecordFilter owner );
}
