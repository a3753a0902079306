/*
 * Decides the next terminal state after one card is controlled during a multi-card semi-automatic
 * transit. A card with high rights takes a single-card path when the transaction manager holds no
 * multiple transit. Every other card joins the multi transit: duplicates are dropped, the session
 * counter advances, and the reader the card was read on is checked against the configured readers.
 * The control result is then added to the session, and the terminal moves to PIN entry or waits
 * for the next card. Each card's transaction is created by the holder's transaction manager.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.db.types.CardKey;
import axs.fieldcontroller.terminal.EnquiryContainer;
import axs.fieldcontroller.terminal.multisemiauto.MultiSemiAutoSessionData;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.terminal.Outcome;
import axs.util.ArrayUtils;
import axs.util.Result;
import axs.util.logger.Log4j;

public class MultiSemiAutoSpecificControl implements SpecificControl {

	private FcControlTS controlTS = null;

	/*LOG DEBUGGER*/
	private static LogDebugger log = null;

	/**
	 * If the named debugger cannot be built, the generic Terminal Log4j logger is used instead, so
	 * log is assigned in either branch.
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

	public MultiSemiAutoSpecificControl(FcControlTS controlTS) {
		this.controlTS = controlTS;
	}

	@Override
	public void specificControl(Transaction t, Result res, Outcome controlOutcome) {
		// The no-transit flag is cleared before any branch runs, so every path below starts from
		// it being false.
		res.setNoTransit(false);
		log.info("Start multiple semiautomatic specific control.");
		if (controlOutcome.getResult().isHaveHighRights()) {
			// A high-rights card arriving while several transactions are already held is treated
			// like any other card of the multi transit.
			if (controlTS.getHolder().getTransactionManager().hasMultipleTransactions()) {
				log.debug("User has high rights, but a multiple transit is already ongoing.");
				multitransitControl(t, res, controlOutcome);
			}
			else {
				log.debug("User has high rights, no multiple transit.");
				highRightsControl(res, controlOutcome);	
			}
		} else {
			multitransitControl(t, res, controlOutcome);
		}
	}
	
	@Override
	public Transaction getTransaction(boolean direction, IdentifiableObject locator) {
		return controlTS.getHolder().getTransactionManager().newTransaction(locator);
	}
	
	private void highRightsControl(Result res, Outcome controlOutcome)	{
		// High rights are raised on the transaction manager before the next state is chosen. A
		// passing card goes to PIN entry when a PIN is needed and to access granted when it is
		// not; a failing card goes to card incorrect.
		controlTS.getHolder().getTransactionManager().raiseHighRights();
		if (res.isPass() && controlTS.getHolder().isPinNecessary()) {
			controlTS.toPinInteractive(controlOutcome);
		} else if (res.isPass()) {
			controlTS.toAccessGranted(controlOutcome);
		}
		else {
			controlTS.toCardIncorrect(controlOutcome);
		}
	}

	private void multitransitControl(Transaction t, Result res, Outcome controlOutcome) {
		// A card already seen in this transit gets code 271 and the terminal waits for another
		// card. The counter is not advanced and no result is added for it.
		CardKey alreadyOldKey = controlTS.getHolder().getTransactionManager().dropCurrentIfDuplicate();
		if (alreadyOldKey != null) {
			if (log.isDebug()) {
				log.debug("Card key " + alreadyOldKey + " is to be ignored, since it already appeared in this transit!");	
			}
			controlOutcome.getResult().setResult((short) 271);
			controlTS.toMultiCardWait(controlOutcome);
			return;
		}
		
		MultiSemiAutoSessionData sessionData = controlTS.getHolder().getMultiSemiAutoSessionData();
		sessionData.incrementSessionCounter(t);
		// The counter is read after incrementSessionCounter, so isFirstSwipe depends on the value
		// that call leaves behind.
		boolean isFirstSwipe = sessionData.getSessionCounter() == 0;
		log.debug(isFirstSwipe ? "Starting multiple transit." : "Another swipe during multiple transit.");
		// The container must be an EnquiryContainer or the cast throws. With a null identifier,
		// both reader checks are skipped.
		IdentifiableObject identifier = ((EnquiryContainer)controlTS.getContainer()).getIdentifier();
		if (identifier != null) {
			int firstMultiSemiAutoReader = controlTS.getTerminalBean().getFirstMultiSemiAutoReaderId();
			int[] otherMultiSemiAutoReaders = controlTS.getTerminalBean().getOtherMultiSemiAutoReaderIds();
			// Example: the first reader is 5 and the first swipe is on reader 7, which gives code
			// 268 and card incorrect. If the first reader is 0, or this is not the first swipe,
			// the reader must be in the other readers list instead. So with a first reader of 0,
			// even the first swipe is checked against that list.
			boolean doControl = (isFirstSwipe && (firstMultiSemiAutoReader != 0));
			if (doControl && (identifier.getId() != firstMultiSemiAutoReader)) {
				controlOutcome.getResult().setResult((short) 268);
				t.setResult((short) 268);
				controlOutcome.getResult().setPass(false);
				// Rejected cards are still added to the session results, so they are stored
				// alongside the accepted ones.
				sessionData.addResultIfActive(controlOutcome);
				controlTS.toCardIncorrect(controlOutcome);
				log.debug("Multireader incorrect first reader");
				return;
			}
			if (!doControl) {
				int readerPos = ArrayUtils.search(otherMultiSemiAutoReaders, identifier.getId());
				if (readerPos == -1) {
					controlOutcome.getResult().setResult((short) 269);
					t.setResult((short) 269);
					controlOutcome.getResult().setPass(false);
					sessionData.addResultIfActive(controlOutcome);
					controlTS.toMultiCardWait(controlOutcome);
					log.debug("Multireader incorrect other readers");
					return;
				}
			}
		}
		sessionData.addResultIfActive(controlOutcome);
		if (log.isDebug()) {
			log.debug("Preliminary result is " + controlOutcome.getResult());
		}
		
		// A passing card that needs a PIN goes to PIN entry. Every other card, passing or not,
		// waits for the next card.
		if (res.isPass() && controlTS.getHolder().isPinNecessary()) {
			controlTS.toPinInteractive(controlOutcome);
		} else {	
			controlTS.toMultiCardWait(controlOutcome);
		}
	}
}
