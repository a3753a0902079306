package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TransactionMask;

/**
 * The transaction type mask of a transaction (access control, time and attendance, canteen...)
 * in its stored form, one byte.
 */
public class TransactionMaskType extends ExternalizableDbType {

	static final long serialVersionUID = 7435160325287452851L;

	/**
	 * Final, so set() updates the same TransactionMask that getTransactionMask() has already
	 * handed out.
	 */
	private final TransactionMask transactionMask = new TransactionMask();

	public TransactionMask getTransactionMask() { return transactionMask; }

	public byte getUID() { return TYPE_TRANSACTION_MASK; }

	/**
	 * Must match copyTo, which writes only the one type byte.
	 */
	public int getSize() { return 1; }

	public void copyTo(ByteStore bs) { bs.putByte(transactionMask.getTransactionType()); }

	public void set(ByteStore bs) { transactionMask.setTransactionType(bs.getByte()); }

	public String toString() { return "[mask=" + transactionMask + "]"; }
}
