/*
 * No-gate machine variant with separate entry and exit busy lamps: IX and XI get their own state
 * classes, and switching off turns both lamps off.
 */
package axs.gate.base.nogate.bidirectional;

import axs.gate.base.nogate.NoGateGSM;
import axs.gate.shells.GateNoGateShell;

public class BidirectionalNoGateGSM extends NoGateGSM {
    public BidirectionalNoGateGSM(Integer index, String name, GateNoGateShell shell) {
        super(index, name, shell);
    }

    @Override
    protected void addingStatesStrategy() {
        addState(new BidirectionalNoGateIXGS(GS_IX, "IX", this));
        addState(new BidirectionalNoGateXIGS(GS_XI, "XI", this));
    }

    @Override
    public void switchOff() {
        getNoGateHolder().switchOffBusyLampEntry();
        getNoGateHolder().switchOffBusyLampExit();
    }
}
