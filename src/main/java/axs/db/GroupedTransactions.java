package axs.db;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Transactions stored and sent as one group; each group takes its own range of link numbers.
 */
public abstract class GroupedTransactions {

	/** Next free link number, shared by all the groups. */
	private static final AtomicInteger LINKS = new AtomicInteger(1);

	private Transaction[] transactions = new Transaction[0];
	private int globalCounter = 0;

	public Transaction[] getTransactions() {
		return transactions;
	}

	protected void setTransactions(Transaction[] transactions) {
		this.transactions = transactions == null ? new Transaction[0] : transactions;
	}

	/**
	 * First link number of this group: the first call reserves one number per transaction, so no
	 * other group gets the same links.
	 */
	protected synchronized int getGlobalCounter() {
		// 0 means no range reserved yet; once reserved, later setTransactions calls never change
		// it.
		if (globalCounter == 0) {
			// An empty group still takes one number. E.g. a group of 3 first gets 1 and takes 1 to
			// 3; the next group starts at 4.
			globalCounter = LINKS.getAndAdd(Math.max(1, transactions.length));
		}
		return globalCounter;
	}
}
