/*
 * Holds per-session terminal state as pairs of getters and setters, with startSession and
 * endSession inherited from SessionData. Only getTransactionMask declares OldSessionException, a
 * checked exception that callers must handle or declare.
 */
package axs.interfaces.session;

import axs.db.types.ITerminalBehavior;
import axs.interfaces.session.support.OldSessionException;
import axs.utilities.basic.Activity;

/**
 * Data of the current session of a terminal: reason, action, transit and transaction choices,
 * user and second swipe.
 */
public interface TerminalSessionData extends SessionData {
	void setReasonId(int reasonId);
	int getReasonId();
	void setActionId(int actionId);
	int getActionId();
	void setShouldTransit(boolean shouldTransit);
	boolean isShouldTransit();
	/**
	 * The container is typed Object, so readers must cast the value back themselves.
	 */
	void setContainer(Object container);
	Object getContainer();
	void setSecondSwipePurpose(SecondSwipePurpose purpose);
	SecondSwipePurpose getSecondSwipePurpose();
	void setStoreTransaction(boolean storeTransaction);
	boolean isStoreTransaction();
	void setStayOutOfIdle(boolean stayOutOfIdle);
	boolean isStayOutOfIdle();
	void setBehavior(ITerminalBehavior behavior);
	ITerminalBehavior getBehavior();
	void setSecondSwipeCame(boolean secondSwipeCame);
	boolean isSecondSwipeCame();
	void setCardConfirm(boolean cardConfirm);
	boolean isCardConfirm();
	void setActivity(Activity activity);
	Activity getActivity();
	void setOnlyCardConfirm(boolean onlyCardConfirm);
	boolean isOnlyCardConfirm();
	void setTransactionMask(byte mask);
	byte getTransactionMask() throws OldSessionException;
	void setUserId(int userId);
	int getUserId();
	void setAccessBusy(boolean accessBusy);
	boolean isAccessBusy();
	/**
	 * Entry force is a boxed Boolean, so null is a third value besides true and false.
	 */
	Boolean getEntryForce();
	void setEntryForce(Boolean entryForce);
	boolean isPendingEffraction();
	void setPendingEffraction(boolean pendingEffraction);
	boolean isForceSessionData();
	void setForceSessionData(boolean forceSessionData);
	IMatchedTransactionPolicy getMatchedTransationsPolicy();
	void setMatchedTransationsPolicy(IMatchedTransactionPolicy policy);
	/**
	 * The pin code can only be read here; no setter is declared for it.
	 */
	String getPinCode();
}
