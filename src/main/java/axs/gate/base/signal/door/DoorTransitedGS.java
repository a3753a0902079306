package axs.gate.base.signal.door;

import axs.gate.base.signal.SignalTransitedGS;
import axs.gate.shells.DoorGateShell;
import axs.statemachine.StateMachine;

/**
 * <h3><code>DoorTransitedGS</code>
 *     represents state when there is registered a transit event, but not another situation resolving event.
 *     If such an event does not occur during hardcoded time interval, <code>DoorTransitedGS</code> is setArmedGate.
 * </h3>
 *
 */

public class DoorTransitedGS extends SignalTransitedGS {

    public DoorTransitedGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }


    /**
     * Resets the door when the transit is left unresolved: the lamps go off and the lock closes,
     * in the same order as the timeout state.
     */
    @Override
    protected void gateResetStrategy() {
        ((DoorGateShell)getHolder()).switchOffRedLamps();
        ((DoorGateShell)getHolder()).closeLock();
    }

}
