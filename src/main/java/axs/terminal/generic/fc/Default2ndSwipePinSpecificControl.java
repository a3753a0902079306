/*
 * Finishes an ordinary second swipe after the PIN step. A passing PIN sends the first swipe's
 * outcome, held in the session container, to transit. A failing PIN reverts that outcome's user
 * zone, marks it failed and goes to control-failed.
 */
package axs.terminal.generic.fc;

import axs.field.daemon.apb.ApbResolver;
import axs.terminal.Outcome;

public class Default2ndSwipePinSpecificControl extends Fc2ndSwipePinSpecificControl {
    /**
     * the class constructor
     *
     * @param holder the control holder
     */
    public Default2ndSwipePinSpecificControl(FcPinControlTS holder) {
        super(holder);
    }

    @Override
    protected void control(Outcome outcome, boolean needsUserRequest) {
        Outcome firstSwipeOutcome = (Outcome) getControlTS().getHolder().getTerminalSessionData().getContainer();
        if (outcome.getResult().isPass()) {
            getControlTS().toTransit(firstSwipeOutcome);
        } else {
            ApbResolver.revertUserZone(firstSwipeOutcome.getResult(), firstSwipeOutcome.getTransaction());
            firstSwipeOutcome.getResult().setPass(false);
            getControlTS().toControlFailed(outcome);
        }
    }
}
