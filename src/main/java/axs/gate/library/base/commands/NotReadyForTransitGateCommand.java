/*
 * Keeps the holder's not-ready-for-transit flag true from the state's entry to its exit: perform
 * sets it and the exit activity clears it.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class NotReadyForTransitGateCommand extends BaseGateCommand implements DoubleDecker {

    public NotReadyForTransitGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        getHolder().setNotReadyForTransit(true);
        return null;
    }

    /**
     * Built once per command; getExitActivity hands out this same instance each time.
     */
    private final ExitActivity onExit = new ExitActivity() {

        public Object exitPerform() {
            getHolder().setNotReadyForTransit(false);
            return null;
        }

    };

    public ExitActivity getExitActivity() {
        return onExit;
    }
}
