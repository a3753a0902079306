/*
 * PIN stage for a second swipe that chooses its PIN-specific control by the session's second-swipe
 * purpose. CLOSE_SELECTION gets its own control, and all remaining purposes share one default
 * instance, so every non-null purpose has an entry.
 */
package axs.terminal.generic.fc;

import axs.interfaces.session.SecondSwipePurpose;
import axs.terminal.TerminalStateMachine;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * the 2nd swipe pin control TS
 */
public class Fc2ndSwipePinControlTS extends FcPinControlTS {
    private final EnumMap<SecondSwipePurpose, Fc2ndSwipePinSpecificControl> specificControls = new EnumMap<SecondSwipePurpose, Fc2ndSwipePinSpecificControl>(SecondSwipePurpose.class);
    public Fc2ndSwipePinControlTS(Integer id, String name, TerminalStateMachine machine) {
        super(id, name, machine);
        specificControls.put(SecondSwipePurpose.CLOSE_SELECTION, new CloseSelection2ndSwipePinSpecificControl(this));
        EnumSet<SecondSwipePurpose> managedPurposes = EnumSet.copyOf(specificControls.keySet());
        EnumSet<SecondSwipePurpose> remaining = EnumSet.complementOf(managedPurposes);
        Fc2ndSwipePinSpecificControl defaultControl = new Default2ndSwipePinSpecificControl(this);
        for (SecondSwipePurpose purpose : remaining) {
            specificControls.put(purpose, defaultControl);
        }
    }

    @Override
    protected PinSpecificControl getSpecificControl() {
        // The purpose is read from session data on each call, so a change of purpose takes effect
        // at the next lookup.
        return specificControls.get(getPurpose());
    }

    private SecondSwipePurpose getPurpose() {
        return getHolder().getTerminalSessionData().getSecondSwipePurpose();
    }
}
