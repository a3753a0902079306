/*
 * Sets the base holder's manual-entry flag when performed. The exit activity from getExitActivity
 * clears it, so the flag lasts from the state's entry to its exit.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class ManualEntryGateCommand extends BaseGateCommand implements DoubleDecker {

    public ManualEntryGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getBaseGateHolder().setManualEntry(true);
        return null;
    }

    @Override
    public ExitActivity getExitActivity() {
        // A fresh exit activity is built on every call; its only job is to reset the flag.
        return new ExitActivity() {
            @Override
            public Object exitPerform() {
                getBaseGateHolder().setManualEntry(false);
                return null;
            }

        };
    }

}
