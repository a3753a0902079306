/*
 * Abstract base for turnstile states that gives typed access to the owning StileGSM and its
 * StileGateShell. The constructor accepts only a StileGSM, which the getStileGSM cast relies on.
 */
package axs.gate.base.signal.stile;

import axs.gate.GateState;
import axs.gate.shells.StileGateShell;

public abstract class StileGateState extends GateState {

    public StileGateState(Integer indexValue, String stateName, StileGSM gSM) {
        super(indexValue, stateName, gSM);
    }

    //-------------------------------------------- Properties

    protected StileGSM getStileGSM() {
        return (StileGSM) getMachine();
    }

    protected StileGateShell getStileGateHolder() {
        return getStileGSM().getStileGateHolder();
    }
}
