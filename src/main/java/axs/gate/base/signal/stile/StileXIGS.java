package axs.gate.base.signal.stile;

import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;

/**
 * Rotation in entry direction is forbidden, all entry signals are registered but not reported.
 *
 * @see SignalGSM#transit(FsmEvent)
 */

public class StileXIGS extends StileIIGS {

    public StileXIGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    /**
     * Entry is forbidden, so the entry lamp lights and only the exit lock opens.
     */
    @Override
    protected void lightStrategy() {((StileGateShell)getHolder()).switchOnRedLampEntry();}

    @Override
    protected void unlockingStrategy() {((StileGateShell)getHolder()).openLockExit();}
}
