/*
 * Always built in the on direction, so perform opens the chosen output with IOUtils.open;
 * disactivateOutput is empty because that branch is never reached.
 */
package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.shells.BaseGateShell;

public class PulseOutputEnablingGateCommand extends OutputEnablingGateCommand {

    public PulseOutputEnablingGateCommand(BaseGateShell gate, int output) {
        super(gate, output, true);
    }

    @Override
    protected void activateOutput() {
        IOUtils.open(getGate().getGateOutput(getOutputSpecificationNumber()));
    }

    @Override
    protected void disactivateOutput() {
    }
}
