/*
 * Starts a reading cycle: the director takes its xpoint policy, the holder is marked busy, the
 * level rises, and the terminal set, service and optional Ren are set working. The exit activity
 * stored in onExit only restores the director's normal policy. Busy and the level are undone by
 * IdleBaseGateCommand.
 */
package axs.gate.library.base.commands;

import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;

public class ReadingBaseGateCommand extends BaseGateCommand implements DoubleDecker {

    public ReadingBaseGateCommand(BaseGateMachine machine) {
        super(machine);
    }


    public Object perform() {
        SequenceGateDirector director = getSequenceGateDirector();
        if (director != null) {
            director.xpointPolicy();
        }
        getHolder().setBusy(true);
        getMachine().report();
        getMachine().increaseLevel();
        getHolder().getTerminalSet().setWorking(getMachine());
        getHolder().getService().setWorking(getMachine());
        if (getHolder().getRen() != null) {
            getHolder().getRen().setWorking(getMachine());
        }
        return null;
    }

    private final ExitActivity onExit = new ExitActivity() {

        public Object exitPerform() {
            SequenceGateDirector director = getSequenceGateDirector();
            if (director != null)
                director.normalPolicy();
            return null;
        }

    };

    public ExitActivity getExitActivity() {
        return onExit;
    }

}
