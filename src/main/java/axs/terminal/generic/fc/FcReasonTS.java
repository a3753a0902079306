/*
 * Control state that handles the reason chosen during an enquiry. It stores the reason id in the
 * session, loads the reason from the database, and writes the reason code and the session's
 * transaction mask into the transaction. It then rejects the control when the reason lists
 * configurable user types and none of them is the current user's. A missing reason fails only when
 * the caller passes error as true.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.interfaces.Identifiable;
import axs.interfaces.session.support.OldSessionException;
import axs.object.beans.ReasonBean;
import axs.terminal.TerminalStateMachine;
import axs.util.ArrayUtils;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.utilities.basic.PrintOutUtils;

/**
 * This is the state that manages the reason enquiry.
 */
public class FcReasonTS extends FcControlTS {

	public FcReasonTS(Integer id, String name, TerminalStateMachine machine) {
		super(id, name, machine);
	}

	/**
	 * Returns false to fail the control and true to let it go on; only the user-type mismatch and
	 * the missing-reason-with-error case return false.
	 */
	@Override
	protected boolean reasonManagementStrategy(Transaction transaction, Result ticket, boolean error) {
		// get the enquiry instruction message from the container
		Identifiable reasonKey = ((EnquiryContainer) getContainer()).getEnquiryMessage();
		if (reasonKey != null) {
			/*
			 * pushes the reason in the session.
			 */
			getHolder().getTerminalSessionData().setReasonId(reasonKey.getId());
			try {
				// A null bean skips every check and goes straight to manageNotransit.
				ReasonBean reasonBean = DbWrapper.getReasonBean(new Integer(reasonKey.getId()));
				if (reasonBean != null) {
					if (Logger.isEnabled()) Logger.cardcontrolReport("Starting reason management");
					int userType = ticket.getCurrentUserConfigurableUserType();
					if (Logger.isEnabled())
						Logger.cardcontrolReport("User configurableUserType is " + userType);
					// hasUserType becomes true on any nonzero id and equalUserType on one equal to
					// the user's type. With ids {0, 5, 7}: a user of type 7 passes, a user of type
					// 3 fails. With {0, 0}, hasUserType stays false and any user passes.
					boolean hasUserType = false;
					boolean equalUserType = false;
					int[] configurableUserTypes = reasonBean.getConfigurableUserTypeIds();
					if (Logger.isEnabled())
						Logger.cardcontrolReport("Reason configurable user type are: " + ArrayUtils.printArray(configurableUserTypes));
					for (int i = 0; i < configurableUserTypes.length; ++i) {
						int confUserType = configurableUserTypes[i];
						// 0 is not a valid id
						if (confUserType != 0) { // At least one Configurable user type is defined for the reason
							if (Logger.isEnabled())
								Logger.cardcontrolReport("Checking reason user type " + confUserType);
							hasUserType = true;
							if (confUserType == userType) {
								equalUserType = true;
								if (Logger.isEnabled())
									Logger.cardcontrolReport("equal user types");
							} else {
								if (Logger.isEnabled())
									Logger.cardcontrolReport("different user types");
							}
						}
					}
					if (Logger.isEnabled()) {
						Logger.cardcontrolReport("At least one configurableUserType? " + hasUserType + " | At least one correctType? "
								+ equalUserType);
					}
					int reasonCode = reasonBean.getCode();
					if (Logger.isEnabled())
						Logger.cardcontrolReport("Setting reason code: " + reasonCode);
					// The code and reason flag are set before the user-type check, so a rejected
					// transaction still carries the reason.
					transaction.setReasonCode(reasonCode);
					transaction.setReasonPresent(true);
					try {
						transaction.setTransactionType(getHolder().getTerminalSessionData().getTransactionMask());
					} catch (OldSessionException e) {
						// An older session without a transaction mask leaves the transaction type
						// unchanged and does not stop the control.
						if (Logger.isEnabled())
							Logger.cardcontrolReport("Session does not include transaction mask: in transaction there is the default for this terminal.");
					}
					if (Logger.isEnabled())
						Logger.cardcontrolReport("Bis: at least one configurableUserType? " + hasUserType + " | At least one correctType? " + equalUserType);
					if (hasUserType && !equalUserType) {
						if (Logger.isEnabled())
							Logger.cardcontrolReport("Reason control is not ok: returning false");
						return false;
					}
				}
			} catch (Throwable err) {
				// Any throwable from the lookup or checks is reported here, and the flow then goes
				// on to manageNotransit and returns true.
				PrintOutUtils.catchedThrowable(getClass(), err);
			}
			// Reached whenever a reason key exists and no user-type mismatch returned false first.
			manageNotransit(reasonKey, ticket);
		} else if (error) {
			if (Logger.isEnabled())
				Logger.cardcontrolReport("reasonManagementStrategy() check presence of reason failed !");
			return false;
		}
		return true;
	}
}
