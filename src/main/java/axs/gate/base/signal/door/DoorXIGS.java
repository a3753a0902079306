package axs.gate.base.signal.door;

import axs.gate.shells.DoorGateShell;
import axs.statemachine.StateMachine;

/**
 * Rotation in entry direction is forbidden, all entry signals are registered but not reported.
 *
 * @see SignalGSM#transit(FsmEvent)
 */

public class DoorXIGS extends DoorIIGS {

    public DoorXIGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }


    /**
     * XI lights the entry red lamp while the shared door lock is opened by DoorIIGS.
     */
    @Override
    protected void lightStrategy() {((DoorGateShell)getHolder()).switchOnRedLampEntry();}
}
