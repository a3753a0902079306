/*
 * Extends the PIN interactive state for a second swipe by mapping every SecondSwipePurpose to a
 * wait handler: CLOSE_SELECTION gets its own handler, and all other purposes share one default
 * handler. When the state is left after a timeout, the handler for the session's current purpose
 * receives the first swipe's outcome.
 */
package axs.terminal.generic.fc;

import axs.interfaces.session.SecondSwipePurpose;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;

import java.util.EnumMap;
import java.util.EnumSet;

public class Fc2ndSwipePinInteractiveTS extends FcPinInteractiveTS {
    private final EnumMap<SecondSwipePurpose, Fc2ndSwipeSpecificPinWait> specificWaits;

    public Fc2ndSwipePinInteractiveTS(Integer indexValue, String name, TerminalStateMachine machine) {
        super(indexValue, name, machine);
        specificWaits = new EnumMap<>(SecondSwipePurpose.class);
        specificWaits.put(SecondSwipePurpose.CLOSE_SELECTION, new CloseSelection2ndSwipeSpecificPinWait(this));
        // complementOf the keys already present gives every remaining purpose, so each enum value
        // ends up with an entry and get never returns null in exiting.
        EnumSet<SecondSwipePurpose> defaultPurposes = EnumSet.complementOf(EnumSet.copyOf(specificWaits.keySet()));
        Default2ndSwipeSpecificPinWait defaultSpecificWait = new Default2ndSwipeSpecificPinWait(this);
        for(SecondSwipePurpose defaultPurpose : defaultPurposes) {
            specificWaits.put(defaultPurpose, defaultSpecificWait);
        }
    }

    @Override
    public void exiting() {
        super.exiting();

        if (isTimedOut()) {
            specificWaits.get(getPurpose()).onTimeout((Outcome) getContainer());
        }
    }
    
    private SecondSwipePurpose getPurpose() {
        return getHolder().getTerminalSessionData().getSecondSwipePurpose();
    }
    
}
