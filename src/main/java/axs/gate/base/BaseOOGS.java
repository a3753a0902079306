/*
 * Idle OO state: each entry runs an idle command built once against the owning BaseGSM, incoming
 * events are ignored, and terminate releases the command.
 */
package axs.gate.base;

import axs.gate.library.base.commands.IdleBaseGateCommand;
import axs.statemachine.FsmEvent;

public class BaseOOGS extends BaseGateState {

    //Base Gate Commands
    private IdleBaseGateCommand idleBaseGateCommand = null;

    public BaseOOGS(Integer index,
                    String name,
                    BaseGSM gsm) {

        super(index, name, gsm);
        idleBaseGateCommand = new IdleBaseGateCommand(getBaseGSM());
    }

    @Override
    public void parseEvent(FsmEvent event) {
        //Passing
    }

    @Override
    public void exiting() {
    }

    @Override
    public void entering() {
        idleBaseGateCommand.perform();
    }

    /**
     * The command is terminated after the state itself and then set to null, so entering must not
     * be called after terminate.
     */
    @Override
    public void terminate() {
        super.terminate();
        idleBaseGateCommand.terminate();
        idleBaseGateCommand = null;
    }
}
