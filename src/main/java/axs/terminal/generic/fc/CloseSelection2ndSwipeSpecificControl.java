/*
 * Card-control step for a second swipe whose purpose is closing a selection. The first swipe's
 * outcome is read from the terminal session container. The new swipe must come from a selector
 * controller and pass its own card control. After that, either the PIN stage takes over, or
 * SelectorControl.closeWithOperatorSwipe closes the selection. Result codes are written on both
 * outcomes before the stage moves on.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.CardControl;
import axs.util.Result;

public class CloseSelection2ndSwipeSpecificControl extends Fc2ndSwipeSpecificControl {
    /**
     * the class constructor
     *
     * @param control the control holder
     */
    public CloseSelection2ndSwipeSpecificControl(FcControlTS control) {
        super(control);
    }

    @Override
    public void cardControlSetup() {
        // Anti-passback is switched off for this swipe and post messages are switched on;
        // authorization mode follows the holder.
        CardControl cardControl = this.controlTS.getCardControl();
        cardControl.setAntiPassBackPerformed(false);
        cardControl.setPostMessageEnabled(true);
        cardControl.setControlOnAuthorization(this.controlTS.getHolder().isControlOnAuthorization());
    }

    @Override
    public void specificControl(Transaction tr, Result res, Outcome outcome) {
        Outcome firstOutcome = (Outcome) this.controlTS.getHolder().getTerminalSessionData().getContainer();
        // No-transit is cleared on both outcomes before any branch runs, so neither carries that
        // flag into the next stage.
        firstOutcome.getResult().setNoTransit(false);
        res.setNoTransit(false);
        if (!tr.isSelectorController()) {
            setResult(outcome, (short) 469);
            setResultAndPass(firstOutcome, (short) 469, false);
            this.controlTS.toCardIncorrect(outcome);
            return;
        }
        if (!res.isPass()) {
            setResultAndPass(firstOutcome, (short) 469, false);
            this.controlTS.toCardIncorrect(outcome);
            return;
        }
        // When a PIN is required, the selection is not closed here; the close-selection PIN
        // control does it after the PIN step.
        if (this.controlTS.getHolder().isPinNecessary()) {
            this.controlTS.toPinInteractive(outcome);
            return;
        }

        if (SelectorControl.closeWithOperatorSwipe(this.controlTS.getHolder(), firstOutcome.getTransaction(), firstOutcome.getSelection(), outcome.getTransaction())) {
            setResult(outcome, (short) 470);
            setResult(firstOutcome, (short) 464);
            this.controlTS.toAccessGranted(firstOutcome);
        } else {
            setResult(outcome, (short) 471);
            setResultAndPass(firstOutcome, (short) 471, false);
            this.controlTS.toCardIncorrect(firstOutcome);
        }
    }

    @Override
    public Transaction getTransaction(boolean isTest, IdentifiableObject object) {
        return this.controlTS.getHolder().getTransactionManager().newSecondTransaction(object);
    }
}
