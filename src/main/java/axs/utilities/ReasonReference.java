package axs.utilities;

import axs.db.Transaction;
import axs.db.daemon.ActionScheduler;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.object.beans.ReasonBean;
import axs.util.DbWrapper;
import axs.util.logger.Logger;

import java.rmi.RemoteException;

/** 
 * Call-mechanism for Reasons given while operating the terminal, decoupled from the transaction object.
 * 
 */

public abstract class ReasonReference {
	
	/**
	 * Shared no-op reference returned when there is no reason, so callers never have to check for
	 * null.
	 */
	private static final ReasonReference NULL_REFERENCE = new ReasonReference() {
		
		// Do nothing.
		
		public void setOn(Transaction t) {
		}

		public void launchAction() {
		}
	};
	
	/** Obtains a new reference of reason from the given terminal session. */
	public static ReasonReference fromSessionOf(ITerminal terminal) {
		// A reason id of 0 means the session carries no reason.
		int reasonId = terminal.getTerminalSessionData().getReasonId();
		
		if(reasonId != 0) { //try to obtain reason.
			
			ReasonBean bean = null;
			
			try {
				bean = DbWrapper.getReasonBean(reasonId);
				
				if(bean != null) {
					// A null bean from the database also falls through to NULL_REFERENCE.
					return new ActualReference(bean);
				}
				
			}
			catch (RemoteException e) {
				
				// A remote failure is logged and downgraded to the no-op reference rather than
				// thrown.
				Logger.drop(e);
				
				if(Logger.isEnabled()) {
					Logger.cardcontrolError("Reason #" + reasonId + "unavailable (remote exception)");
				}
			}
		}
		
		return NULL_REFERENCE; //no reason or remote fail.
	}
	
	/**
	 * The private constructor keeps the hierarchy closed to the nested implementations in this
	 * class.
	 */
	private ReasonReference() {
	}

	
	/** Allows adjust the given transaction. */
	public abstract void setOn(Transaction t);

	/** Launch the designed/set action by the current stored reason. */
	public abstract void launchAction();

	private static class ActualReference extends ReasonReference {
		
		/** Actual reason pegged. */
		private final ReasonBean reason;
		
		private ActualReference(ReasonBean reason) {
			// Only fromSessionOf constructs this class, and it never passes null.
			if(reason == null) {
				throw new NullPointerException();
			}
			
			this.reason = reason;
		}
		
		/** @see axs.utilities.ReasonReference#setOn(axs.db.Transaction) */
		public void setOn(Transaction t) {
			// A null transaction is ignored silently.
			if(t != null) {
				t.setReasonCode(reason.getCode()); //adjust code for given transaction.
				t.setReasonPresent(true); //adjust flag.
			}
		}
		
		/** @see axs.utilities.ReasonReference#launchAction() */
		public void launchAction() {
			// An action id of 0 means the reason has no action attached.
			if(reason.getActionId() != 0) { //only reasons with an action.
				ActionScheduler.runAction(reason.getActionId());
			}
		}
	}
	
}
