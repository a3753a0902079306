package axs.terminal.generic.fc;

import axs.terminal.Outcome;

/**
 * default pin wait for the 2nd swipe
 */
public class Default2ndSwipeSpecificPinWait extends Fc2ndSwipeSpecificPinWait {
    /**
     * the class constructor
     *
     * @param holder the control holder
     */
    public Default2ndSwipeSpecificPinWait(Fc2ndSwipePinInteractiveTS holder) {
        super(holder);
    }

    @Override
    public void onTimeout(Outcome outcome) {
        // On timeout only the pass flag of the first swipe is cleared; no result code is set here.
        Outcome firstSwipeOutcome = (Outcome) pinInteractiveTS.getHolder().getTerminalSessionData().getContainer();
        firstSwipeOutcome.getResult().setPass(false);
    }
}
