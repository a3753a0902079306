package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Switch off of Gate Output.
 * </b>
 * <p>
 *
 * @see OutputEnablingGateCommand
 */
public class BistableOutputDisablingGateCommand
        extends OutputEnablingGateCommand {

    /**
     * Constructor.
     *
     * @param gate                        {@link BaseGateShell gate}
     * @param outputSpecificationNumber   output spec num.
     */
    public BistableOutputDisablingGateCommand(final BaseGateShell gate,
                                              final int outputSpecificationNumber) {
        super(gate, outputSpecificationNumber, false);
    }

    @Override
    protected void activateOutput() {
        //nothing
    }

    @Override
    protected void disactivateOutput() {
        IOUtils.switchOff(getGate().getGateOutput(getOutputSpecificationNumber()));
    }

}
