package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.IOUtils;
import axs.gate.shells.BaseGateShell;

/**
 * <b>
 * Switch on of Gate Output.
 * </b>
 * <p>
 *
 * @see OutputEnablingGateCommand
 */
public class BistableOutputEnablingGateCommand
        extends OutputEnablingGateCommand {

    /**
     * Constructor.
     *
     * @param gate                        {@link BaseGateShell gate}
     * @param outputSpecificationNumber   output spec num.
     */
    public BistableOutputEnablingGateCommand(final BaseGateShell gate,
                                             final int outputSpecificationNumber) {
        super(gate, outputSpecificationNumber, true);
    }

    @Override
    protected void activateOutput() {
        IOUtils.switchOn(getGate().getGateOutput(getOutputSpecificationNumber()));
    }

    @Override
    protected void disactivateOutput() {
        //nothing
    }

}
