/*
 * Completes a close-selection second swipe after the PIN step. The session container holds the
 * earlier swipe's outcome. When the PIN outcome passes, SelectorControl.closeWithOperatorSwipe
 * closes that swipe's selection using the operator's transaction. Result codes are then written on
 * both outcomes before the stage moves to transit or control-failed. When the PIN fails, the
 * earlier outcome is marked failed.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.terminal.Outcome;

public class CloseSelection2ndSwipePinSpecificControl extends Fc2ndSwipePinSpecificControl {
    /**
     * the class constructor
     *
     * @param holder the control holder
     */
    public CloseSelection2ndSwipePinSpecificControl(FcPinControlTS holder) {
        super(holder);
    }

    @Override
    protected void control(Outcome outcome, boolean needsUserRequest) {
        Outcome secondSwipeOutcome = (Outcome) getControlTS().getHolder().getTerminalSessionData().getContainer();
        if (outcome.getResult().isPass()) {
            if (SelectorControl.closeWithOperatorSwipe(getControlTS().getHolder(), secondSwipeOutcome.getTransaction(), secondSwipeOutcome.getSelection(), outcome.getTransaction())) {
                setResult(outcome, (short) 470);
                setResult(secondSwipeOutcome, (short) 464);
                getControlTS().toTransit(secondSwipeOutcome);
            } else {
                setResult(outcome, (short) 471);
                setResultAndPass(secondSwipeOutcome, (short) 471, false);
                getControlTS().toControlFailed(secondSwipeOutcome);
            }
        } else {

            // The earlier swipe's zone change is undone before it is marked failed, because the
            // stage goes to control-failed instead of transit.
            ApbResolver.revertUserZone(secondSwipeOutcome.getResult(), secondSwipeOutcome.getTransaction());
            setResultAndPass(secondSwipeOutcome, (short) 469, false);
            getControlTS().toControlFailed(outcome);
        }
    }
}
