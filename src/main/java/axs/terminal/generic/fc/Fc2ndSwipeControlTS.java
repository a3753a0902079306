/*
 * Card-control stage for a second swipe that picks its specific control from the session's
 * second-swipe purpose. The constructor maps CLOSE_SELECTION to its own control and every other
 * purpose to one shared default control. As a result, the lookup returns a control for any
 * non-null purpose.
 */
package axs.terminal.generic.fc;

import axs.interfaces.session.SecondSwipePurpose;
import axs.terminal.TerminalStateMachine;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * the 2nd swipe control TS
 */
public class Fc2ndSwipeControlTS extends FcControlTS {
    private final EnumMap<SecondSwipePurpose, Fc2ndSwipeSpecificControl> specificControls = new EnumMap<SecondSwipePurpose, Fc2ndSwipeSpecificControl>(SecondSwipePurpose.class);

    /**
     * the class constructor
     *
     * @param id   the id
     * @param name the name
     */
    public Fc2ndSwipeControlTS(final Integer id, final String name, TerminalStateMachine machine) {
        super(id, name, machine);
        specificControls.put(SecondSwipePurpose.CLOSE_SELECTION, new CloseSelection2ndSwipeSpecificControl(this));
        // The purposes still unmapped are the complement of those already set, so every other enum
        // value falls to the default control.
        EnumSet<SecondSwipePurpose> managedPurposes = EnumSet.copyOf(specificControls.keySet());
        EnumSet<SecondSwipePurpose> remaining = EnumSet.complementOf(managedPurposes);
        Fc2ndSwipeSpecificControl defaultControl = new Default2ndSwipeSpecificControl(this);
        for (SecondSwipePurpose purpose : remaining) {
            specificControls.put(purpose, defaultControl);
        }
    }

    @Override
    public void entering() {
        // Card control is set up for the current purpose before the base class's entering logic
        // runs.
        getSpecificControl().cardControlSetup();
        super.entering();
    }

    @Override
    protected Fc2ndSwipeSpecificControl getSpecificControl() {
        return specificControls.get(getPurpose());
    }

    private SecondSwipePurpose getPurpose() {
        return getHolder().getTerminalSessionData().getSecondSwipePurpose();
    }
}
