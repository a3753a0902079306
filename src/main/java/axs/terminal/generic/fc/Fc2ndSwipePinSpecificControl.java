/*
 * Base for second-swipe PIN controls, with helpers that read the first swipe's outcome from the
 * terminal session data and write result codes or pass flags onto an Outcome.
 */
package axs.terminal.generic.fc;

import axs.terminal.Outcome;

public abstract class Fc2ndSwipePinSpecificControl extends PinSpecificControl {

    protected Fc2ndSwipePinSpecificControl(FcPinControlTS pinControlTS) {
        super(pinControlTS);
    }

    /* internal utility methods */
    protected final Outcome getFirstOutcome() {
        return (Outcome) getControlTS().getHolder().getTerminalSessionData().getContainer();
    }

    protected final void setResult(Outcome toSet, short resultCode) {
        // The code is written to both the outcome's result and its transaction so the two agree.
        toSet.getResult().setResult(resultCode);
        toSet.getTransaction().setResult(resultCode);
    }

    protected final void setResultAndPass(Outcome toSet, short resultCode, boolean pass) {
        setResult(toSet, resultCode);
        setPass(toSet, pass);
    }

    protected final void setPass(Outcome result, boolean pass) {
        result.getResult().setPass(pass);
    }

}
