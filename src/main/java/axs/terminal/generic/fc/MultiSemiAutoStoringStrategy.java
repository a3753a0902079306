/*
 * Writes the outcome of a multi-card semi-automatic transit onto every transaction held by the
 * terminal's transaction manager, then persists them with one storeTransaction call. For each
 * index, the pass state and result code come from the session's MultiAnswer, or default to passed
 * with the terminal's result code when there is no answer. Not-performed transactions have their
 * user zone reverted using the session Result at the same index. With an answer, each
 * transaction's payload also gets the original control result, any inspections, and exactly one
 * note. The note comes from the answer's inspection note, or else from the session-wide note.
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
import axs.util.SemiAutomaticInspections;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.control.Answer;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.logger.Log4j;

import java.util.List;

public class MultiSemiAutoStoringStrategy implements StoringStrategy {

	/*LOG DEBUGGER*/
	private static LogDebugger log = null;

	/**
	 * If the named debugger cannot be built, the generic Terminal Log4j logger is used instead.
	 */
	static
	{
		try
		{
			log = new LogDebugger("Terminal.SemiAutomatic");
		}
		catch (Throwable t)
		{
			log = new LogDebugger(Log4j.getLogger("Terminal"));
		}
	}
	
	private final ITerminal terminal;
	
	public MultiSemiAutoStoringStrategy(ITerminal terminal) {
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
		// Flags each transaction of the transit; with zero transactions nothing changes.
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
		// When feedback is not sent, the session is marked access denied with resultFb before
		// transactions are updated.
		if (!doSendFb) {
			terminal.getLayoutShellManager().setSessionAccessDenied(resultFb);
		}
		TransactionManager tm = terminal.getTransactionManager();
		MultiSemiAutoSessionData sessionData = terminal.getMultiSemiAutoSessionData();
		// Indexed in step with the transactions; it needs at least count entries for
		// results.get(i).
		List <Result> results = sessionData.getResults();
		MultiAnswer answer = sessionData.getAnswer();
		
		log.debug("Storing transit...");
		int count = tm.getTransactionCount();
		log.debug("storeTransit() results.size=" + results.size() + ", count=" + count);
		
		StringType semiAutomaticNote = getSemiAutomaticNote(answer);
		
		//Get result code from terminal
		short resultFromTS = terminal.getMultiSemiAutoSessionData().getResultFromTS();
		
		for (int i=0; i<count; i++) {

			Transaction t = tm.getTransaction(i);
			Result res = results.get(i);
		
			boolean resultPass;
			short detailCode;
			
			// With an answer present, getAnswer(i) is read for every index, with no fallback for a
			// position without an answer.
			if (answer != null) {
				Answer ans = answer.getAnswer(i);
				resultPass = ans.isPass();
				detailCode = ans.getResult();
				storeOriginalControlsResult(answer.getAnswer(i), t);
			}
			else {
				resultPass = true;
				detailCode = resultFromTS;
			}

			// Example: a passing answer with doSendFb false gives not performed and result
			// resultFb. A failing answer keeps its own code and is never performed.
			boolean isTransactionPerformed = resultPass && doSendFb;
			t.setTransactionPerformed(isTransactionPerformed);
			
			if (resultPass && !doSendFb) {
				t.setResult(resultFb);
			}
			else {
				t.setResult(detailCode);
			}
			
			// Covers both denied cards and passing cards left unperformed because feedback was not
			// sent.
			if (!isTransactionPerformed) {
				ApbResolver.revertUserZone(res, t);	
			}
			// Inspections and notes are added only when an answer exists. Without one, the session
			// note is null anyway.
			if (answer != null) {
				manageInspections(t, answer.getAnswer(i));
				manageNote(t, semiAutomaticNote, answer.getAnswer(i));	
			}
			
			logTransactionResult(t, i);
		}
		tm.storeTransaction();
	}
	
	/**
	 * The inspection note on the answer takes precedence: if it is non-empty, only it is added and
	 * the session-wide note is skipped for this transaction. If neither note is present, nothing
	 * is added.
	 */
	private void manageNote(Transaction t, StringType semiAutomaticNote, axs.util.control.Answer answer) {
		if ((answer != null) && (answer instanceof AnswerImpl)) {
			String inspectionNotes = ((AnswerImpl) answer).getNoteInspection();
			if (!StringUtils.isEmptyString(inspectionNotes)) {
				//C'è una nota collegata all'inspection
				StringType stInspectionNotes = new StringType(inspectionNotes);
				t.addToPayload(stInspectionNotes);
				return;
			}
		}
		if (semiAutomaticNote != null) {
			t.addToPayload(semiAutomaticNote);
		}
	}

	private StringType getSemiAutomaticNote(MultiAnswer answer) {
		if (answer == null)
			return null;
		String noteString = answer.getNote();
		if (!StringUtils.isEmptyString(noteString)) {
			return new StringType(noteString);
		}
		return null;
	}

	/**
	 * Returns null for a null answer, an answer that is not an AnswerImpl, or an inspections
	 * string that StringUtils reports as empty.
	 */
	private SemiAutomaticInspections getSemiAutomaticInspections(axs.util.control.Answer answer) {
		if (answer == null)
			return null;
		if (!(answer instanceof AnswerImpl))
			return null;
		String inspections = ((AnswerImpl)answer).getInspections();
		if (!StringUtils.isEmptyString(inspections)) {
			return new SemiAutomaticInspections(inspections);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see axs.terminal.generic.fc.StoringStrategy#storeControlFailure()
	 */
	@Override
	public void storeControlFailure() {
		// Every transaction is marked not performed and always has its user zone reverted. The
		// result code comes from the answer at its index, or from the terminal when there is no
		// answer.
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

		for (int i=0; i<count; i++) {
			Transaction t = tm.getTransaction(i);
			t.setTransactionPerformed(false);
			
			if (answer != null) {
				t.setResult(answer.getAnswer(i).getResult());
				storeOriginalControlsResult(answer.getAnswer(i), t);
			}
			else {
				t.setResult(resultFromTS);
			}
			ApbResolver.revertUserZone(results.get(i), t);
			
			if (answer != null) {
				manageInspections(t, answer.getAnswer(i));
				manageNote(t, semiAutomaticNote, answer.getAnswer(i));
			}
			
			logTransactionResult(t, i);
		}
		// Persists once, after all transactions have been updated.
		tm.storeTransaction();
	}
	
	/**
	 * Adds inspections to the payload only when getSemiAutomaticInspections built an object from a
	 * non-empty string.
	 */
	private void manageInspections(Transaction t, axs.util.control.Answer answer) {
		SemiAutomaticInspections inspections = getSemiAutomaticInspections(answer);
		if (inspections != null) {
			t.addToPayload(inspections);
		}
	}
	
	/**
	 * The payload changes only for an AnswerImpl that carries a non-null original result.
	 */
	private void storeOriginalControlsResult(axs.util.control.Answer answer, Transaction t) {
		if (!(answer instanceof AnswerImpl))
			return;
		Short detailAnswer = ((AnswerImpl)answer).getOriginalControlsResult();
		if (detailAnswer == null)
			return;
		t.addToPayload(new OriginalControlsResult(detailAnswer.shortValue()));
	}
	
	private void logTransactionResult(Transaction t, int index) {
		// The guard avoids building the message when debug logging is off.
		if (log.isDebug()) {
			log.debug("Transaction #" + index +
					": cardCode=" + t.getCardCode() +
					", result=" + AlarmUtils.getAlarmString(t.getResult()) +
					", performed=" + t.isTransactionPerformed());
		}
	}
	
}
