/*
 * Base for checks that decide whether a transaction fails, with debugger calls proxied through the
 * superclass.
 */
package axs.field.bridge;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

public abstract class TransactionChecker extends ProxyDebugger {
	public TransactionChecker(Debugger debugger) {
		super(debugger);
	}
	abstract public boolean isCheckFailed(Transaction transaction);
}
