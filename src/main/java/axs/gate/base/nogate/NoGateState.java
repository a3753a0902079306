/*
 * Gate state base that returns its machine as NoGateGSM and its holder as GateNoGateShell through
 * casts, relying on the NoGateGSM constructor argument.
 */
package axs.gate.base.nogate;

import axs.gate.GateState;
import axs.gate.shells.GateNoGateShell;

public abstract class NoGateState extends GateState {

    public NoGateState(Integer index, String name, NoGateGSM gsm) {
        super(index, name, gsm);
    }

    protected NoGateGSM getNoGateGSM() {
        return (NoGateGSM) getMachine();
    }

    protected GateNoGateShell getNoGateHolder() {
        return getNoGateGSM().getNoGateHolder();
    }
}
