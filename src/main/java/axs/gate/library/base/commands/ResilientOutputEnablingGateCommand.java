/*
 * Always built in the on direction: a resilient gate has its output switched on with
 * IOUtils.switchOn, and any other gate has it opened with IOUtils.open, as the pulse command does.
 */
package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.shells.BaseGateShell;

public class ResilientOutputEnablingGateCommand extends OutputEnablingGateCommand {

    public ResilientOutputEnablingGateCommand(BaseGateShell gate, int output) {
        super(gate, output, true);
    }

    @Override
    protected void activateOutput() {
        if (getGate().isResilient())
            IOUtils.switchOn(getGate().getGateOutput(getOutputSpecificationNumber()));
        else
            IOUtils.open(getGate().getGateOutput(getOutputSpecificationNumber()));
    }

    @Override
    protected void disactivateOutput() {
    }

}
