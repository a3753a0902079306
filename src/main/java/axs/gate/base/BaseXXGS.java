/*
 * XX state: each entry runs a reading command created once in the constructor from the gate
 * machine; events are ignored and terminate releases the command. It extends GateState directly
 * rather than BaseGateState, so it accepts any StateMachine.
 */
package axs.gate.base;

import axs.gate.GateState;
import axs.gate.library.base.commands.ReadingBaseGateCommand;
import axs.statemachine.FsmEvent;
import axs.statemachine.StateMachine;

public class BaseXXGS extends GateState {

    private ReadingBaseGateCommand readingBaseGateCommand = null;

    public BaseXXGS(Integer index,
                    String name,
                    StateMachine machine) {

        super(index, name, machine);
        readingBaseGateCommand = new ReadingBaseGateCommand(getGateMachine());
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
        readingBaseGateCommand.perform();
    }

    @Override
    public void terminate() {
        super.terminate();
        readingBaseGateCommand.terminate();
        readingBaseGateCommand = null;
    }
}
