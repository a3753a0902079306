/*
 * Builds an immutable sort key from a transaction. Keys are ordered by timestamp, then terminal,
 * card key, entry flag and current-transaction byte, so TreeSets of these keys iterate in time
 * order.
 */
package axs.db.store;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TransactionSortedIndex implements Comparable {
	public final long timestamp;    // ts date -> encoded as long
	public final int terminalId;    // terminal id
	public final CardKey cardkey;   // cardkey
	public final boolean entry;     // true: entrance, false: exit
	public final byte current;      // current transaction at transmission time
	public final int userId;        // user
	
	public TransactionSortedIndex(Transaction transaction) {
		this.timestamp  = transaction.getTsDate();
		this.terminalId = transaction.getTerminalId();
		// Stores a clone of the card key rather than the transaction's own object, so a key held
		// in a TreeSet is not tied to that object.
		this.cardkey    = (CardKey)transaction.getCard().clone();
		this.entry      = transaction.getEntry();
		this.userId     = transaction.getUserId();
		this.current    = transaction.getCurrentTransaction();
	}
	
	public int compareTo(Object object) {
		if (this == object) 
			return 0;
		
		if (object == null)
			return 1;
		
		// An object of any other class, subclasses included, raises ClassCastException, which
		// equals turns into false.
		if (getClass() != object.getClass())
			throw new ClassCastException(object.getClass().getName());
		
		TransactionSortedIndex i = (TransactionSortedIndex)object;
		int cmp;
		
		if ((cmp = MathUtils.compareTo(timestamp,i.timestamp)) != 0) return cmp;
		if ((cmp = MathUtils.compareTo(terminalId,i.terminalId)) != 0) return cmp;
		if ((cmp = cardkey.compareTo(i.cardkey)) != 0) return cmp;
		if ((cmp = MathUtils.compareTo(entry,i.entry)) != 0) return cmp;
		if ((cmp = MathUtils.compareTo(current,i.current)) != 0) return cmp;
		// userId is not compared, so two keys that differ only in user are equal, and a TreeSet
		// keeps just one of them. hashCode also leaves userId out, which keeps it consistent with
		// equals.
		return 0;
	}
	
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cardkey == null) ? 0 : cardkey.hashCode());
		result = prime * result + current;
		result = prime * result + ((entry) ? 1231 : 1237);
		result = prime * result + terminalId;
		result = prime * result + (int) (timestamp ^ (timestamp >>> 32));
		return result;
	}
	
	public boolean equals(Object o) {
		try { return compareTo(o) == 0; } catch (ClassCastException e) { return false; }
	}
	
	public String toString() {
		return "["+TextUtils.getPreciseTime(timestamp)+","+terminalId+","+cardkey+","+entry+","+userId+(current==0?"":","+current)+"]";
	}
}
