/*
 * Base for second-swipe card controls that keep their FcControlTS. Subclasses supply the setup,
 * the control step and the transaction to build. The shared helpers read the first swipe's outcome
 * from the session data and set result codes and pass flags.
 */
package axs.terminal.generic.fc;

import axs.db.Transaction;
import axs.interfaces.IdentifiableObject;
import axs.terminal.Outcome;
import axs.util.Result;

public abstract class Fc2ndSwipeSpecificControl implements SpecificControl {
    protected final FcControlTS controlTS;
    
    public Fc2ndSwipeSpecificControl(FcControlTS controlTS) {
        this.controlTS = controlTS;
    }

    /* template methods */
    public abstract void cardControlSetup();
    
    @Override
    public abstract void specificControl(Transaction transaction, Result result, Outcome container);
    
    @Override
    public abstract Transaction getTransaction(boolean apbHandshakeEnabled, IdentifiableObject card);
    
    /* data getters */
    protected final Outcome getFirstOutcome() {
        // The session container holds the first swipe's outcome; if anything else is stored there,
        // the cast throws ClassCastException.
        return (Outcome) controlTS.getHolder().getTerminalSessionData().getContainer();
    }

    /* utility methods */
    
    protected final void setResult(Outcome toSet, short resultCode) {
        toSet.getResult().setResult(resultCode);
        toSet.getTransaction().setResult(resultCode);
    }

    /**
     * The code is set on both the result and the transaction before the pass flag is written.
     */
    protected final void setResultAndPass(Outcome toSet, short resultCode, boolean pass) {
        setResult(toSet, resultCode);
        setPass(toSet, pass);
    }

    protected final void setPass(Outcome result, boolean pass) {
        result.getResult().setPass(pass);
    }

}
