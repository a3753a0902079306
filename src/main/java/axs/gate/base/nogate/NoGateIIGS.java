/*
 * Busy state used for both IX and XI: entering marks the holder busy, reports, lights the busy
 * lamp, then records a passage.
 */
package axs.gate.base.nogate;

import axs.gate.base.BaseIIGS;
import axs.gate.shells.GateNoGateShell;
import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.TerminalModes;
import axs.statemachine.StateMachine;

public class NoGateIIGS extends BaseIIGS {

    public NoGateIIGS(Integer index, String name, StateMachine machine) {
        super(index, name, machine);
    }

    @Override
    protected void lightStrategy() {
        ((GateNoGateShell) getHolder()).switchOnBusyLamp();
    }

    @Override
    protected void openStrategy() {
        // Marks the door as passed on both the terminal set and the service, then notifies the
        // terminal master only if one exists; the GateLocal cast requires the holder to implement
        // that interface.
        getHolder().getTerminalSet().setDoorPassed(true);
        getHolder().getService().setDoorPassed(true);
        TerminalModes terminalMaster = ((GateLocal) getHolder()).getTerminalMaster();
        if (terminalMaster != null) {
            terminalMaster.setTransited();
        }
    }

    @Override
    public void exiting() {
    }
}
