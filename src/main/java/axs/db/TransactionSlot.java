package axs.db;

/**
 * Queue slot of the Transaction payloads, table code 24 like Transaction.
 */
public class TransactionSlot extends QueueSlot {
	public TransactionSlot() {
		// Must equal the table code of Transaction: the slot file is named after that table.
		super(24);
	}
}
