/*
 * Procedural command that detaches a ForcedInputListener from one gate input and clears the gate's
 * forced flag.
 */
package axs.gate.library.base.commands;

import axs.gate.library.base.misc.ForcedInputListener;
import axs.gate.shells.BaseGateShell;
import axs.statemachine.FsmEvent;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

public class UnlinkForcedToInputGateCommand extends ProceduralActivity implements Terminable {

    private final int inputSpecificationNumber;

    private final BaseGateShell gate;
    private final ForcedInputListener listener;

    public UnlinkForcedToInputGateCommand(BaseGateShell gate, int inputSpecificationNumber, FsmEvent forcedToOff, FsmEvent forcedToOn) {
        this.gate = gate;
        this.inputSpecificationNumber = inputSpecificationNumber;
        // The listener is created here, once per command, and is the instance handed to
        // removeListener each time perform runs.
        this.listener = new ForcedInputListener(gate);
    }

    @Override
    public Object perform() {
        // The input is looked up by its specification number at perform time, not at construction.
        gate.getGateInput(inputSpecificationNumber).removeListener(listener);
        gate.setForced(false);
        return null;
    }

    /**
     * Nothing is held that needs releasing, so terminating has no effect.
     */
    @Override
    public void terminate() {
    }
}
