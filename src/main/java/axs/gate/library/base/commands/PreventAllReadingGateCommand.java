/*
 * Reports the machine and sets the terminal set's prevented-reading value to 0x06. The same work
 * runs when the state is entered and again, through exitPerform, when it is left.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.ExitActivity;

public class PreventAllReadingGateCommand extends BaseGateCommand implements ExitActivity {

    public PreventAllReadingGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getMachine().report();
        getHolder().getTerminalSet().setPreventedReading((byte) 0x06);
        return null;
    }

    public Object exitPerform() {
        return perform();
    }

}
