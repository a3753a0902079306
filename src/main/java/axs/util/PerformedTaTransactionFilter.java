package axs.util;

import axs.db.Transaction;
import axs.util.collection.hashcode.HashCode;

/**
 * Filter implementation for performed TA transactions.
 */
public class PerformedTaTransactionFilter implements TransactionFilter {

	// - Fields -----------------------------------------------

	private final long now;

	// - Initialization ---------------------------------------

	/**
	 * Uses the current time as "now".
	 */
	private PerformedTaTransactionFilter() {
		// Uses the time at construction, not at each call of filter; a long-lived instance keeps
		// an old "now".
		this(System.currentTimeMillis());
	}

	protected PerformedTaTransactionFilter(long now) {
		this.now = now;
	}

	// - Static services --------------------------------------

	/**
	 * @return TransactionFilter
	 */
	public static TransactionFilter newInstance() {
		return new PerformedTaTransactionFilter();
	}

	// - Services ---------------------------------------------

	/**
	 * Accepts TA transactions which are performed and whose timestamp is not
	 * after "now".
	 * 
	 * @see axs.util.TransactionFilter#filter(axs.db.Transaction)
	 */
	@Override
	public boolean filter(Transaction txn) {
		return txn != null && txn.isTransactionTa() && txn.isTransactionPerformed() && txn.getTsDate() <= now;
	}

	// - Object -----------------------------------------------

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		// All instances of the same class are equal whatever their now, so hashCode must not
		// depend on now either.
		return getClass() == obj.getClass();
	}

	@Override
	public final int hashCode() {
		return HashCode.classEquals(this);
	}

}
