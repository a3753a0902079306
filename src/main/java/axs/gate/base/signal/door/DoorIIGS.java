/*
 * Shared base for the door's one-direction states. Both unlock the same single lock with openLock,
 * so subclasses only choose which red lamp lights.
 */
package axs.gate.base.signal.door;

import axs.gate.base.signal.SignalIIGS;
import axs.gate.shells.DoorGateShell;
import axs.statemachine.StateMachine;

public abstract class DoorIIGS extends SignalIIGS {

    public DoorIIGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    protected void unlockingStrategy() {((DoorGateShell)getHolder()).openLock();}
}
