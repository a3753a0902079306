/*
 * Base for commands that act on one gate output chosen by specification number. The constructor
 * fixes the gate, the output number and a direction flag. perform calls activateOutput when the
 * flag is true and disactivateOutput when it is false, so subclasses leave the unused direction
 * empty. A null gate is logged, and the output is left alone.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.util.logger.Logger;
import axs.utilities.Terminable;
import axs.utilities.basic.ProceduralActivity;

public abstract class OutputEnablingGateCommand extends ProceduralActivity implements Terminable {

    private final BaseGateShell gate;
    private final int outputSpecificationNumber;
    private final boolean on;

    public OutputEnablingGateCommand(BaseGateShell gate, int outputSpecificationNumber, boolean on) {
        this.gate = gate;
        this.outputSpecificationNumber = outputSpecificationNumber;
        this.on = on;
    }

    public Object perform() {
        if (getGate() == null) {
            if (Logger.isEnabled()) Logger.statemachineError("Gate null: I can't open the output");
            return null;
        }
        if (on) activateOutput();
        else disactivateOutput();
        return null;
    }

    @Override
    public void terminate() {
    }

    protected BaseGateShell getGate() {
        return gate;
    }

    protected int getOutputSpecificationNumber() {
        return outputSpecificationNumber;
    }

    protected abstract void activateOutput();

    protected abstract void disactivateOutput();

}
