/*
 * Always built in the off direction: perform switches the output off with IOUtils.switchOff, but
 * only on a resilient gate; on any other gate it does nothing.
 */
package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.shells.BaseGateShell;

public class ResilientOutputDisablingGateCommand extends OutputEnablingGateCommand {

    public ResilientOutputDisablingGateCommand(BaseGateShell gate, int output) {
        super(gate, output, false);
    }

    @Override
    protected void activateOutput() {
    }

    @Override
    protected void disactivateOutput() {
        if (getGate().isResilient())
            IOUtils.switchOff(getGate().getGateOutput(getOutputSpecificationNumber()));
    }
}
