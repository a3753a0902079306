/*
 * On a PIN timeout during a close-selection second swipe, the first swipe's outcome is taken from
 * the session container and marked failed. Code 469 is written on both its result and its
 * transaction.
 */
package axs.terminal.generic.fc;

import axs.terminal.Outcome;

public class CloseSelection2ndSwipeSpecificPinWait extends Fc2ndSwipeSpecificPinWait {
    /**
     * the class constructor
     *
     * @param holder the control holder
     */
    public CloseSelection2ndSwipeSpecificPinWait(Fc2ndSwipePinInteractiveTS holder) {
        super(holder);
    }

    @Override
    public void onTimeout(Outcome outcome) {
        Outcome firstSwipeOutcome = (Outcome) pinInteractiveTS.getHolder().getTerminalSessionData().getContainer();
        firstSwipeOutcome.getResult().setPass(false);
        firstSwipeOutcome.getResult().setResult((short) 469);
        firstSwipeOutcome.getTransaction().setResult((short) 469);
    }
}
