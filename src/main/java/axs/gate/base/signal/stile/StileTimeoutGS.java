package axs.gate.base.signal.stile;

import axs.gate.base.signal.SignalTimeoutGS;
import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;

/**
 * <code>StileTimeoutGS</code>
 *     represents timeout state.
 *    If transit FSM event is not
 *     registered during hardcoded time interval after opening, StileTimeoutGS is setArmedGate.
 *
 */

public class StileTimeoutGS extends SignalTimeoutGS {

    public StileTimeoutGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }


    /**
     * On timeout both red lamps go off. No lock call is made here, unlike the door variant.
     */
    protected void gateResetStrategy() {
        ((StileGateShell)getHolder()).switchOffRedLampEntry();
        ((StileGateShell)getHolder()).switchOffRedLampExit();
    }
}
