/*
 * Copies an item's reason, transit, store-transaction, behavior and transaction-mask settings into
 * the current terminal session data. It always returns null.
 */
package axs.xpoint.enveloper.extra;

import axs.interfaces.session.TerminalSessionData;
import axs.object.beans.ItemBean;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;
import axs.xpoint.j.comps.custom.Iks;

/**
 * set the reason for a transaction from an item
 */
public class ReasonItemActivity extends ItemActivity {
	
	public ReasonItemActivity (ItemBean item) {
		super(item);
	}
	
	public Object perform() {
		try {			
			TerminalSessionData terminalSessionData =
				 Iks.getXpoint().getXiloController().getTerminalSessionData();

			// With no session data, nothing is copied and no error is raised.
			if (terminalSessionData != null) {
				terminalSessionData.setReasonId(getItem().getReasonId());
				terminalSessionData.setShouldTransit(getItem().isTransit());
				terminalSessionData.setStoreTransaction(getItem().isSendTransaction());
				terminalSessionData.setBehavior(getItem().getBehavior());
				terminalSessionData.setTransactionMask(getItem().getTransactionTypeMask());
			}
		} catch (Throwable t) {
			// Any throwable is printed, and then fatal log lines report which link was null: the
			// item, the xpoint or its controller. The return value is null either way.
			PrintOutUtils.catchedThrowable(getClass(), t);
			if (getItem() == null)
				Logger.fatal("PREVIOUS ERROR: getItem returns null");
			if (Iks.getXpoint() == null) {
				Logger.fatal("PREVIOUS ERROR: Xpoint is null."); 
				return null;
			}
			if (Iks.getXpoint().getXiloController() == null) {
				Logger.fatal("PREVIOUS ERROR: Xilo is null."); 
				return null;
			}
		}
		return null;
	}
}
