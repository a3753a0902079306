package axs.gate.base.signal.door;

import axs.gate.base.signal.SignalTimeoutGS;
import axs.gate.shells.DoorGateShell;
import axs.statemachine.StateMachine;

/**
 * <h3><code>DoorTimeoutGS</code>
 *     represents timeout state.
 * </h3>
 * If transit FSM event is not registered during hardcoded time interval after opening, DoorTimeoutGS is setArmedGate.
 */

public class DoorTimeoutGS extends SignalTimeoutGS {

    public DoorTimeoutGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    /**
     * On timeout the red lamps go off first and then the lock closes, which returns the door to
     * its armed condition.
     */
    protected void gateResetStrategy() {
        ((DoorGateShell)getHolder()).switchOffRedLamps();
        ((DoorGateShell)getHolder()).closeLock();
    }
}
