/*
 * Door state that lights the exit red lamp. Unlocking comes from DoorIIGS, which opens the door's
 * single lock for either direction.
 */
package axs.gate.base.signal.door;

import axs.gate.shells.DoorGateShell;
import axs.statemachine.StateMachine;

public class DoorIXGS extends DoorIIGS {

    public DoorIXGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }


    @Override
    protected void lightStrategy() {((DoorGateShell)getHolder()).switchOnRedLampExit();}
}
