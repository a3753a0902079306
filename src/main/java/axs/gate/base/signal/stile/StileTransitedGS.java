package axs.gate.base.signal.stile;

import axs.gate.base.signal.SignalTransitedGS;
import axs.gate.shells.StileGateShell;
import axs.statemachine.StateMachine;

/**
 * <code>StileTransitedGS</code>
 *     represents state when there is registered a transit event, but not another situation resolving event.
 *     If such an event does not occur during hardcoded time interval, <code>StileTransitedGS</code> is setArmedGate.
 *
 */

public class StileTransitedGS extends SignalTransitedGS {

    public StileTransitedGS(Integer indexValue, String stateName, StateMachine machine) {
        super(indexValue, stateName, machine);
    }

    /**
     * An unresolved transit turns both red lamps off and makes no lock call.
     */
    @Override
    protected void gateResetStrategy() {
        ((StileGateShell)getHolder()).switchOffRedLampEntry();
        ((StileGateShell)getHolder()).switchOffRedLampExit();
    }
}
