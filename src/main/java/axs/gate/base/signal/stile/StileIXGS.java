package axs.gate.base.signal.stile;

import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;

/**
 * Rotation in exit direction is forbidden, all exit signals are registered but not reported.
 *
 * @see SignalGSM#transit(FsmEvent)
 */

public class StileIXGS extends StileIIGS {

    public StileIXGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }


    /**
     * Exit is forbidden, so the exit lamp lights and only the entry lock opens.
     */
    @Override
    protected void lightStrategy() {((StileGateShell)getHolder()).switchOnRedLampExit();}

    @Override
    protected void unlockingStrategy() {((StileGateShell)getHolder()).openLockEntry();}
}
