/*
 * Lets the pulse output command serve as an exit activity. exitPerform delegates to a
 * PulseOutputEnablingGateCommand built for the same gate and output, and terminate is passed
 * through to it.
 */
package axs.gate.library.base.commands;

import axs.gate.shells.BaseGateShell;
import axs.sequence.ExitActivity;
import axs.utilities.Terminable;

public class PulseOutputEnablingGateExitCommand implements ExitActivity, Terminable {

    private final PulseOutputEnablingGateCommand command;

    public PulseOutputEnablingGateExitCommand(BaseGateShell gate, int output) {
        command = new PulseOutputEnablingGateCommand(gate, output);
    }

    public Object exitPerform() {
        return command.perform();
    }

    public void terminate() {
        command.terminate();
    }

}
