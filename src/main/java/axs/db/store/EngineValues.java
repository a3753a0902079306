/*
 * Functor that returns the engine text of a TransactionSortedFilter; any other filter or any error
 * returns a message instead of throwing.
 */
package axs.db.store;

public class EngineValues implements QueueStoreFunctor {

    @Override
    public Object function(QueueStore table, SortedFilter filter) {
        try {
            TransactionSortedFilter transactionFilter = (TransactionSortedFilter)filter;
            return transactionFilter.getEngineToString();
        } catch (Throwable th) {
            return "Unable to retrieve: " + th;
        }
    }
}
