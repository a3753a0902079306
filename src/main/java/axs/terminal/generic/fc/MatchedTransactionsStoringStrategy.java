/*
 * Writes the outcome of a multi-card semi-automatic transit onto every transaction held by the
 * terminal's transaction manager, then persists them all with one storeTransaction call. Pass
 * state and result code for each transaction come from the session's MultiAnswer at the same
 * index. When there is no answer, each transaction counts as passed with the terminal's result
 * code. Transactions that end up not performed have their user zone reverted using the session
 * Result at the same index. The session note, if any, is added to the payload of each transaction.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.db.types.AlarmUtils;
import axs.field.daemon.apb.ApbResolver;
import axs.fieldcontroller.terminal.ext.TransactionManager;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.interfaces.LogDebugger;
import axs.util.OriginalControlsResult;
import axs.util.Result;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.control.Answer;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;

import java.util.List;

public class MatchedTransactionsStoringStrategy implements StoringStrategy {

	private final static LogDebugger log = new LogDebugger("Terminal.MatchedTransactions");
	
	private final ITerminal terminal;

	public MatchedTransactionsStoringStrategy(ITerminal terminal) {
		super();
		this.terminal = terminal;
	}
	
	/* (non-Javadoc)
	 * @see axs.terminal.generic.fc.StoringStrategy#setTransitAnomaly(boolean)
	 */
	@Override
	public void setTransitAnomaly(boolean anomaly) {
		TransactionManager tm = terminal.getTransactionManager();
		int count = tm.getTransactionCount();
		// Flags each transaction of the current transit, not only the last one; with zero
		// transactions nothing changes.
		for (int i=0; i<count; i++) {
			Transaction t = tm.getTransaction(i);
			t.setTransactionAnomaly(anomaly);
		}
		
	}

	/* (non-Javadoc)
	 * @see axs.terminal.generic.fc.StoringStrategy#setTransitEffraction(boolean)
	 */
	@Override
	public void setTransitEffraction(boolean effraction) {
		TransactionManager tm = terminal.getTransactionManager();
		int count = tm.getTransactionCount();
		for (int i=0; i<count; i++) {
			Transaction t = tm.getTransaction(i);
			t.setTransactionEffraction(effraction);
		}
		
	}

	/* (non-Javadoc)
	 * @see axs.terminal.generic.fc.StoringStrategy#storeTransit(boolean, short)
	 */
	@Override
	public void storeTransit(boolean doSendFb, short resultFb) {
		// When feedback is not sent, the session is marked access denied with resultFb before any
		// transaction is touched.
		if (!doSendFb) {
			terminal.getLayoutShellManager().setSessionAccessDenied(resultFb);
		}
		TransactionManager tm = terminal.getTransactionManager();
		MultiSemiAutoSessionData sessionData = terminal.getMultiSemiAutoSessionData();
		// Results are indexed in step with the transactions, so the list must hold at least count
		// entries or results.get(i) throws.
		List <Result> results = sessionData.getResults();
		MultiAnswer answer = sessionData.getAnswer();
		
		log.debug("Storing transit...");
		int count = tm.getTransactionCount();
		log.debug("storeTransit() results.size=" + results.size() + ", count=" + count);
		
		// The note is built once and the same StringType is added to every transaction.
		StringType semiAutomaticNote = getSemiAutomaticNote(answer);
		
		//Get result code from terminal
		short resultFromTS = terminal.getMultiSemiAutoSessionData().getResultFromTS();
		
		for (int i=0; i<count; i++) {

			Transaction t = tm.getTransaction(i);
			Result apbResult = results.get(i);
		
			boolean resultPass;
			short detailCode;
			
			if (answer != null) {
				// Only position 2 gets this fallback; every other position reads
				// answer.getAnswer(i) directly.
				if ((i == 2) && !answer.checkAnswerExist(i)) {
					// This happens the case in which "ignored" transaction is the last transaction
					// after the two "normal" ones. In this case nobody controlled the transaction
					// (no pass, no partial pass) so it is like it passed, but we store the state
					// of the transaction
					log.debug("happens the case which \"ignored\" transaction is the last after normal transactions");
					t.addToPayload(new OriginalControlsResult(t.getResult()));
					resultPass = true;
					detailCode = resultFromTS;
				} else {			
					Answer ans = answer.getAnswer(i);
					resultPass = ans.isPass();
					detailCode = ans.getResult();
					storeOriginalControlsResult(ans, t);
				}
			}
			else {
				resultPass = true;
				detailCode = resultFromTS;
			}

			// Worked cases: answer passes and doSendFb is true gives performed with the answer's
			// code; answer passes and doSendFb is false gives not performed with resultFb; answer
			// fails gives not performed with the answer's code whatever doSendFb is.
			boolean isTransactionPerformed = resultPass && doSendFb;
			t.setTransactionPerformed(isTransactionPerformed);
			
			if (resultPass && !doSendFb) {
				t.setResult(resultFb);
			}
			else {
				t.setResult(detailCode);
			}
			
			// Reverts the zone both when the answer denied the card and when a passing card was
			// not performed because feedback was not sent.
			if (!isTransactionPerformed) {
				ApbResolver.revertUserZone(apbResult, t);	
			}

			if (semiAutomaticNote != null) {
				t.addToPayload(semiAutomaticNote);
			}
			
			logTransactionResult(t, i);
		}
		// Called once, after every transaction has its final result, performed flag and payload.
		tm.storeTransaction();
	}

	/**
	 * Returns null when there is no answer or when StringUtils reports the note as empty;
	 * otherwise it wraps the note for the payload.
	 */
	private StringType getSemiAutomaticNote(MultiAnswer answer) {
		if (answer == null)
			return null;
		String noteString = answer.getNote();
		if (!StringUtils.isEmptyString(noteString)) {
			return new StringType(noteString);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see axs.terminal.generic.fc.StoringStrategy#storeControlFailure()
	 */
	@Override
	public void storeControlFailure() {
		TransactionManager tm = terminal.getTransactionManager();
		MultiSemiAutoSessionData sessionData = terminal.getMultiSemiAutoSessionData();
		MultiAnswer answer = sessionData.getAnswer();
		List <Result> results = sessionData.getResults();
		
		log.debug("Storing failed transit...");
		
		int count = tm.getTransactionCount();
		
		StringType semiAutomaticNote = getSemiAutomaticNote(answer);
		
		log.debug("storeControlFailure() results.size=" + results.size() + ", count=" + count);
		
		//Get result code from terminal
		short resultFromTS = terminal.getMultiSemiAutoSessionData().getResultFromTS();

		// Unlike storeTransit, every transaction is marked not performed and always has its user
		// zone reverted, whatever the answer says.
		for (int i=0; i<count; i++) {
			Transaction t = tm.getTransaction(i);
			t.setTransactionPerformed(false);
			
			if (answer != null) {
				// Same fallback as in storeTransit: a missing answer at position 2 keeps the old
				// result in the payload and takes the terminal's code.
				if ((i == 2) && !answer.checkAnswerExist(i)) {
					// This happens the case in which "ignored" transaction is the last transaction
					// after the two "normal" ones. In this case nobody controlled the transaction
					// (no pass, no partial pass) so it is like it passed, but we store the state
					// of the transaction
					log.debug("happens the case which \"ignored\" transaction is the last after normal transactions");
					t.addToPayload(new OriginalControlsResult(t.getResult()));
					t.setResult(resultFromTS);
				} else {
					t.setResult(answer.getAnswer(i).getResult());
					storeOriginalControlsResult(answer.getAnswer(i), t);
				}
			} else {
				t.setResult(resultFromTS);
			}
			ApbResolver.revertUserZone(results.get(i), t);
			if (semiAutomaticNote != null) {
				t.addToPayload(semiAutomaticNote);
			}
			logTransactionResult(t, i);
		}
		tm.storeTransaction();
	}
	
	/**
	 * The payload changes only when the answer is an AnswerImpl that carries a non-null original
	 * result; otherwise it does nothing.
	 */
	private void storeOriginalControlsResult(Answer answer, Transaction t) {
		if (!(answer instanceof AnswerImpl))
			return;
		Short detailAnswer = ((AnswerImpl)answer).getOriginalControlsResult();
		if (detailAnswer == null)
			return;
		t.addToPayload(new OriginalControlsResult(detailAnswer.shortValue()));
	}
	
	private void logTransactionResult(Transaction t, int index) {
		// The guard keeps the message from being built when debug logging is off.
		if (log.isDebug()) {
			log.debug("Transaction #" + index +
					": cardCode=" + t.getCardCode() +
					", result=" + AlarmUtils.getAlarmString(t.getResult()) +
					", performed=" + t.isTransactionPerformed());
		}
	}
	
}
