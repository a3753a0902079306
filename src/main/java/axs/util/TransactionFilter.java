package axs.util;

import axs.db.Transaction;

/**
 * Predicate used to keep only the transactions that matter to a control.
 */
public interface TransactionFilter {

    /**
     * @param transaction Transaction
     * @return if transaction passes filer
     */
    boolean filter(Transaction transaction);
}
