/*
 * Builds the matched-transaction policies that a terminal consults when a swipe arrives in
 * waiting-transaction status. none never treats a swipe as unmanaged. case1 builds a transaction
 * from the swipe through mainTransactionControl, which sets zone and reason, validates it with
 * authorization skipped, and drops duplicates. It then records the result in the semi-automatic
 * session data. Finally it asks MatchedTransactionsSpecificControl whether the transaction is
 * accepted during transit, and returns false after dropping the just-created transaction when it
 * is not. The class holds no state beyond a shared logger and has only static factories.
 */
package axs.fieldcontroller.terminal;

import axs.db.Transaction;
import axs.db.types.ITerminalBehavior;
import axs.db.types.TerminalBehavior;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.interfaces.local.support.CardControllerUnavailableException;
import axs.interfaces.session.IMatchedTransactionPolicy;
import axs.interfaces.session.TerminalSessionData;
import axs.terminal.generic.fc.MatchedTransactionsSpecificControl;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;
import axs.utilities.ReasonReference;

import java.rmi.RemoteException;

/**
 * Case classes used to aggregate different matched transaction policies definitions.
 *
 */
public class MatchedTransactionPolicyCase {
	
	private static LogDebugger log = new LogDebugger("Terminal.MatchedTransactions.MatchedTransactionPolicyCase");
	
	private MatchedTransactionPolicyCase() {
		
	}	
	
	/**
	 * Returns a policy whose check always answers false and that never touches the terminal.
	 */
	public static IMatchedTransactionPolicy none(final Terminal _this) {
		return new IMatchedTransactionPolicy() {
			/**
			 * Check if the swipe received in WAITING_TRANSACTION status is not managed
			 */
			@Override
			public boolean checkSwipeNotManaged(Message message) {
				log.debug("NONE checkSwipeNotManaged");				
				return false;
			}
			
			@Override
			public String toString() {
				return "IMatchedTransactionPolicy.none";
			}
		};
	}
	
	/**
	 * The check returns true when mainTransactionControl drops the transaction as a duplicate or
	 * when transit control accepts it. It returns false when transit control rejects it, after
	 * dropLast removes the transaction, or when any exception is thrown, which is printed.
	 */
	public static IMatchedTransactionPolicy case1(final ITerminal _this) {
		return new IMatchedTransactionPolicy() {
			/**
			 * Check if the swipe received in WAITING_TRANSACTION status is not managed
			 */
			@Override
			public boolean checkSwipeNotManaged(Message message) {
				log.debug("CASE1 checkSwipeNotManaged");
					try {	
						Transaction transaction = mainTransactionControl(_this, message);
						if(transaction==null) {
							return true;
						}
						
						if(MatchedTransactionsSpecificControl.checkToAcceptTransactionDuringTransit(_this,transaction)) {
							return true;
						} else {
							_this.getTransactionManager().dropLast();
							return false;
						}
					} catch (Exception e) {
							Logger.printTrace(e);
						return false;
					}
			}
			
			@Override
			public String toString() {
				return "IMatchedTransactionPolicy.case1";
			}
		};
	}

	/**
	 * Returns null only when the transaction manager drops the new transaction as a duplicate.
	 * That check runs after validation and before manageSemiautomatic, so a duplicate never
	 * increments the session counter. The message sender must be an IdentifiableObject and its
	 * payload a Swipe, or the casts throw and case1 returns false.
	 */
	private static Transaction mainTransactionControl(final ITerminal _this, final Message message) throws Exception {					

		log.debug("mainTransactionControl");
		
		final TransactionManager transactionManager = _this.getTransactionManager();

		final Transaction transaction = transactionManager.newTransaction((IdentifiableObject)message.getSender());		
		ReasonReference.fromSessionOf(_this).setOn(transaction);
		
		Swipe swipe = (Swipe)message.getMessage();
		
		Result result;

		/*
		 * We must set the zone before call isValid.
		 */
		if(_this.getGateLocal() != null && _this.getGateLocal().getGateBean() != null) {
			TransactionUtils.setZone(transaction, getCardControl(_this).getCardController(), swipe.isEntry());
		}
		
		result = isValidWithoutAuthorizationControl(_this, transaction, swipe);
		
		transaction.setResult(result.getResult());

		if (transactionManager.dropCurrentIfDuplicate() != null) {
			return null;
		}
		
		manageSemiautomatic(_this, transaction, result);
		
		return transaction;
	}	
	
	/**
	 * A new CardControl and DbWrapper are built on every call, so the zone step and the validation
	 * step each use their own instance.
	 */
	private static CardControl getCardControl(final ITerminal _this) throws RemoteException, CardControllerUnavailableException {
		return new CardControl(_this, new DbWrapper(_this));
	}
	
	/**
	 * Behaviour 3 skips authorization. The previous behaviour is restored even if isValid
	 * throws.
	 */
	private static Result isValidWithoutAuthorizationControl(final ITerminal _this,final Transaction transaction, final Swipe swipe) throws Exception {		
		
		log.debug("isValidWithoutAuthorizationControl");		
		
		// The behavior lives in the shared session data, so the switch and restore below change it
		// for the whole terminal session during the call.
		final TerminalSessionData sessionData = _this.getTerminalSessionData();
		final ITerminalBehavior behavior = sessionData.getBehavior();
		
		// Temporarily switch the behavior so that the authorization check is skipped
		sessionData.setBehavior(new TerminalBehavior((byte) 3));
		try {
			return getCardControl(_this).isValid(transaction,swipe);
		} finally {
			sessionData.setBehavior(behavior);
		}
	}

	
	/**
	 * Every non-duplicate transaction increments the session counter, while its result is added
	 * only if the semi-automatic data reports itself active.
	 */
	private static void manageSemiautomatic(final ITerminal _this,final Transaction transaction, final Result result) {		
		
		log.debug("manageSemiautomatic");
		
		final MultiSemiAutoSessionData multiSemiAutoSessionData = _this.getMultiSemiAutoSessionData();
		multiSemiAutoSessionData.incrementSessionCounter(transaction);
		multiSemiAutoSessionData.addResultIfActive(result);		
	}
}
