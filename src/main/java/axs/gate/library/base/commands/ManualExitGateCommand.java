/*
 * Sets the base holder's manual-exit flag when performed. The exit activity from getExitActivity
 * clears it, so the flag lasts from the state's entry to its exit.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class ManualExitGateCommand extends BaseGateCommand implements DoubleDecker {

    public ManualExitGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getBaseGateHolder().setManualExit(true);
        return null;
    }

    @Override
    public ExitActivity getExitActivity() {
        // A fresh exit activity is built on every call; its only job is to reset the flag.
        return new ExitActivity() {
            @Override
            public Object exitPerform() {
                getBaseGateHolder().setManualExit(false);
                return null;
            }

        };
    }

}
