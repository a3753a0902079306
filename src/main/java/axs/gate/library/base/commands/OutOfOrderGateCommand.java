/*
 * Sets the base holder's out-of-order flag when performed. Each getExitActivity call builds a new
 * exit activity that clears the flag again.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class OutOfOrderGateCommand extends BaseGateCommand implements DoubleDecker {

    public OutOfOrderGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getBaseGateHolder().setOutOfOrder(true);
        return null;
    }

    @Override
    public ExitActivity getExitActivity() {
        return new ExitActivity() {

            public Object exitPerform() {
                getBaseGateHolder().setOutOfOrder(false);
                return null;
            }
        };
    }

}
