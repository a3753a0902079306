/*
 * Puts the gate into effraction mode when it is found not closed. The director takes its
 * effraction policy, the level rises, the not-closed flag and the terminal timeout are set, and
 * the terminal set, service and optional Ren are told of the effraction. While manual entry or
 * manual exit is active, the effraction steps are skipped and the machine takes G_EVENT_SUSPEND
 * instead. On exit, the director's normal policy is restored and the not-closed flag is cleared.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class NotClosedGateCommand extends BaseGateCommand implements DoubleDecker {

    public NotClosedGateCommand(BaseGateMachine machine) {
        super(machine);
    }

    public Object perform() {
        SequenceGateDirector director = getSequenceGateDirector();
        if (director != null)
            director.effractionPolicy();
        if ((!getHolder().isManualEntry()) && (!getHolder().isManualExit())) {
            getMachine().report();
            getMachine().increaseLevel(); // entering effraction mode
            getHolder().setNotClosed(true);
            getHolder().getTerminalSet().setTimeoutExpired(true);
            getHolder().getTerminalSet().setEffraction(getMachine());
            getHolder().getService().setEffraction(getMachine());
            if (getHolder().getRen() != null)
                getHolder().getRen().setEffraction(getMachine());
        } else
            getMachine().transit(GSMPool.G_EVENT_SUSPEND);
        return null;
    }

    /**
     * Created once per command; getExitActivity returns this same instance on every call.
     */
    private final ExitActivity onExit = new ExitActivity() {

        public Object exitPerform() {
            SequenceGateDirector director = getSequenceGateDirector();
            if (director != null)
                director.normalPolicy();
            getHolder().setNotClosed(false);
            return null;
        }

    };

    @Override
    public ExitActivity getExitActivity() {
        return onExit;
    }
}
