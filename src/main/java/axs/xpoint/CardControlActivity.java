/*
 * Runs a card check on one swipe and then performs the primary activity when the check passes, or
 * the faulty activity when it fails or anything throws. perform first pushes the terminal
 * session's forced behaviour and transaction mask onto the card controller. It then builds a
 * Transaction whose zone is set only when the terminal has a local gate with a bean, and asks
 * CardControl to validate it against the swipe. The XiloController is also cast to ITerminal, so
 * the object passed in must implement both.
 */
package axs.xpoint;

import axs.db.Transaction;
import axs.fieldcontroller.terminal.impl.ITerminal;
import axs.interfaces.session.TerminalSessionData;
import axs.interfaces.session.support.OldSessionException;
import axs.util.CardControl;
import axs.util.DbWrapper;
import axs.util.Result;
import axs.util.logger.Logger;
import axs.util.message.Swipe;
import axs.util.parsing.TransactionUtils;
import axs.utilities.basic.Activity;
import axs.utilities.basic.PrintOutUtils;
import axs.utilities.basic.ProceduralActivity;
import axs.utilities.run.LaunchPadActivity;
import axs.xilo.XiloController;

public class CardControlActivity extends ProceduralActivity {

	private XiloController xilo = null;
	private Activity primaryActivity = null;
	private Swipe swipe = null;
	private Activity faulty = null;

	public CardControlActivity(XiloController xilo, Activity primaryActivity, Swipe swipe, Activity faulty) {
		this.primaryActivity = primaryActivity;
		this.swipe = swipe;
		this.faulty = faulty;
		try {
			this.xilo = xilo;
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
		}
	}

	private ITerminal getHolder() {
		return (ITerminal) xilo;
	}

	public Object perform() {
		Logger.cardcontrolReport("CardControlActivity.perform begin");
		// Without a primary activity nothing is checked and nothing runs, not even the faulty
		// activity.
		if (primaryActivity==null) return null;
		Logger.cardcontrolReport("CardControlActivity.perform primaryActivity:"+primaryActivity.toString());
		// LAUNCH PAD ACTIVITY
		boolean isEnquiry = false;
		// Only a LaunchPadActivity can mark the check as an enquiry; any other primary activity
		// leaves isEnquiry false.
		if (primaryActivity instanceof LaunchPadActivity)
			isEnquiry = ((LaunchPadActivity)primaryActivity).isEnquiry();
		Logger.cardcontrolReport("CardControlActivity.perform isEnquiry:"+isEnquiry);
		// CARD CONTROL
		try {
			final CardControl cardControl = new CardControl(xilo, new DbWrapper(xilo.getCardController()));
			cardControl.setActivityEnquiry(isEnquiry);

			this.updateSessionData((ITerminal) xilo);

			final Transaction transaction = new Transaction();
			// The zone is chosen from the swipe's entry or exit flag, and only when a local gate
			// with a bean exists; otherwise the zone is not set here.
			if (getHolder().getGateLocal() != null && getHolder().getGateLocal().getGateBean()!=null)
				TransactionUtils.setZone(transaction, cardControl.getCardController(), swipe.isEntry());
			final Result result = cardControl.isValid(transaction, swipe);
			Logger.cardcontrolReport("CardControlActivity.perform result:"+result.toString()+" is zoneChanged:"+result.isZoneChanged());
			if (result.isPass())
				performActivity(primaryActivity);
			else
				performActivity(faulty);
		} catch (Throwable t) {
			// A failure anywhere in building or running the check is treated like a failed check.
			PrintOutUtils.catchedThrowable(getClass(), t);
			performActivity(faulty);
		}
		return null;
	}

	/**
	 * Copies the session's forced behaviour and transaction mask to the card controller. It does
	 * nothing when the terminal has no session data, and it logs errors instead of throwing them,
	 * so validation still goes ahead.
	 */
	private void updateSessionData(ITerminal holder) {
		TerminalSessionData tsd = holder.getTerminalSessionData();
		if (tsd != null) {
			if (Logger.isEnabled()) Logger.cardcontrolReport("updateSessionData()-session:" + tsd.toString());
			try {
				if (holder.getCardController() != null) holder.getCardController().setForcingITerminalBehavior(tsd.getBehavior());
				try {
					holder.getCardController().setForcingTransactionTypeMask(tsd.getTransactionMask());
				} catch (OldSessionException ex) {
					if (Logger.isEnabled()) Logger.cardcontrolReport("Session does not include transaction mask: in transaction there is the default for this xpoint-terminal.");
				}
			} catch (Throwable t) {
				PrintOutUtils.catchedThrowable(getClass(), t);
			}
		}
	}

	/**
	 * Returns the activity's result, or null when the activity is null or throws; a throwable is
	 * only logged.
	 */
	private Object performActivity(Activity activity) {
		try {
			if (activity == null) return null;
			return activity.perform();
		} catch (Throwable t) {
			PrintOutUtils.catchedThrowable(getClass(), t);
		}
		return null;
	}

}
