/*
 * IX busy state that differs from its parent only in lighting the entry busy lamp instead of the
 * single busy lamp.
 */
package axs.gate.base.nogate.bidirectional;

import axs.gate.base.nogate.NoGateIIGS;
import axs.gate.shells.GateNoGateShell;
import axs.statemachine.StateMachine;

public class BidirectionalNoGateIXGS extends NoGateIIGS {
    public BidirectionalNoGateIXGS(Integer index, String name, StateMachine machine) {
        super(index, name, machine);
    }

    @Override
    protected void lightStrategy() {
        ((GateNoGateShell) getHolder()).switchOnBusyLampEntry();
    }
}
