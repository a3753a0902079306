/*
 * Captures a TransactionSetup, a TransactionlessSetup and the send-transaction flag from one
 * ItemBean. It applies both setups to a session publisher, the transaction part first.
 */
package axs.xpoint.common.operation;

import axs.interfaces.local.support.TransactionSetup;
import axs.interfaces.session.TerminalSessionDataPublisher;
import axs.object.beans.ItemBean;

public final class OperationSetup
{
	private final TransactionSetup transactionSetup;
	private final TransactionlessSetup transactionlessSetup;
	private final boolean transactionRequired;

	private OperationSetup(ItemBean item)
	{
		transactionSetup = TransactionSetup.fromItem(item);
		transactionlessSetup = TransactionlessSetup.fromItem(item);
		transactionRequired = item.isSendTransaction();
	}

	public static OperationSetup fromItem(ItemBean item)
	{
		return new OperationSetup(item);
	}

	/**
	 * The transaction part is applied before the transactionless part, which writes the action id
	 * and stay-out-of-idle into the session data.
	 */
	public void applyTo(TerminalSessionDataPublisher publisher)
	{
		transactionSetup.applyTo(publisher);
		transactionlessSetup.applyTo(publisher);
	}

	/**
	 * Lets callers apply only the action id and idle flag when no transaction is sent.
	 */
	public TransactionlessSetup withoutTransaction()
	{
		return transactionlessSetup;
	}

	public boolean isTransactionRequired()
	{
		return transactionRequired;
	}

}
