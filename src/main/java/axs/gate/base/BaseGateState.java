/*
 * Gate state base that exposes its machine and holder as BaseGSM and BaseGateShell through casts;
 * the BaseGSM constructor parameter keeps the first cast valid.
 */
package axs.gate.base;

import axs.gate.GateState;
import axs.gate.shells.BaseGateShell;

public abstract class BaseGateState extends GateState {

    public BaseGateState(Integer index,
                         String name,
                         BaseGSM gsm) {

        super(index, name, gsm);
    }

    protected BaseGSM getBaseGSM() {
        return (BaseGSM) getMachine();
    }

    protected BaseGateShell getBaseGateHolder() {
        return getBaseGSM().getBaseGateHolder();
    }
}
