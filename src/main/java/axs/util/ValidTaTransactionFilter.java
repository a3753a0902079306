package axs.util;

import axs.db.Transaction;

/**
 * {@link axs.db.Transaction} filter by performed
 * and valid date and access granted.
 *
 */
public class ValidTaTransactionFilter extends PerformedTaTransactionFilter {

    /**
     * The filter uses the time at creation as its reference, so take a new instance for a later
     * check.
     */
    private ValidTaTransactionFilter() {
        super(System.currentTimeMillis());
    }

    public static TransactionFilter newInstance() {
        return new ValidTaTransactionFilter();
    }

    /**
     * @see PerformedTaTransactionFilter#filter(Transaction)
     */
    @Override
    public boolean filter(Transaction transaction) {
        // The transaction must also pass the performed and valid-date check of the parent class.
        return super.filter(transaction) && transaction.isAccessGranted();
    }

}
