/*
 * Card-control step for any second swipe that is not closing a selection. The first swipe's
 * outcome comes from the session container. A failing swipe fails that outcome too, and a required
 * PIN hands over to the PIN stage. Otherwise access is granted.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

/**
 * a default 2nd swipe specific control
 */
public class Default2ndSwipeSpecificControl extends Fc2ndSwipeSpecificControl {
    /**
     * the class constructor
     *
     * @param control the control holder
     */
    public Default2ndSwipeSpecificControl(FcControlTS control) {
        super(control);
    }

    @Override
    public void cardControlSetup() {
    }

    @Override
    public void specificControl(Transaction tr, Result res, Outcome outcome) {
        Outcome firstOutcome = (Outcome) this.controlTS.getHolder().getTerminalSessionData().getContainer();
        // Both outcomes lose their no-transit flag before branching.
        firstOutcome.getResult().setNoTransit(false);
        res.setNoTransit(false);
        if (!res.isPass()) {
            setPass(firstOutcome, false);
            this.controlTS.toCardIncorrect(outcome);
            return;
        }
        if (this.controlTS.getHolder().isPinNecessary()) {
            this.controlTS.toPinInteractive(outcome);
            return;
        }
        // The first swipe's outcome, not the current one, moves on to access granted.
        this.controlTS.toAccessGranted(firstOutcome);
    }

    @Override
    public Transaction getTransaction(boolean isTest, IdentifiableObject object) {
        return this.controlTS.getHolder().getTransactionManager().newSecondTransaction(object);
    }
}
