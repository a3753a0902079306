package axs.xpoint.common.objects;

import axs.db.Transaction;
import axs.interfaces.db.IObjectSign;

import com.google.common.base.Preconditions;

/**
 * Sign of {@link Transaction}, contains function terminal name. <br>
 * Immutable.
 * 
 */
public class TransactionSign
{
	private final Transaction transaction;
	private final String terminalName;

	/**
	 * The transaction must not be null. Only the terminal name is kept, read once here.
	 */
	public TransactionSign(Transaction transaction, IObjectSign terminal)
	{
		this.transaction = Preconditions.checkNotNull(transaction);
		this.terminalName = terminal.getName();
	}

	/**
	 * Retrieve transaction
	 * 
	 * @return transaction, not null
	 */
	public Transaction getTransaction()
	{
		return transaction;
	}

	/**
	 * Retrieve terminal name
	 * 
	 * @return terminal name
	 */
	public String getTerminalName()
	{
		return terminalName;
	}
}
