package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.ExitActivity;
import axs.utilities.Terminable;

/**
 * <b>
 * Switch off of a {@link BaseGateShell GateOutput} in
 * {@link ExitActivity exit-activity} .
 * </b>
 * <p>
 */
public class BistableOutputDisablingGateExitCommand
        implements ExitActivity, Terminable {

    /**
     * Output disabling command.
     *
     * @see BistableOutputDisablingGateCommand
     */
    private final BistableOutputDisablingGateCommand command;

    /**
     * Constructor.
     *
     * @param gate                        {@link BaseGateShell gate}
     * @param outputSpecificationNumber   output spec num.
     */
    public BistableOutputDisablingGateExitCommand(final BaseGateShell gate,
                                                  final int outputSpecificationNumber) {
        this.command = new BistableOutputDisablingGateCommand(gate, outputSpecificationNumber);
    }

    @Override
    public Object exitPerform() {
        return this.command.perform();
    }

    @Override
    public void terminate() {
        this.command.terminate();
    }

}
