/*
 * Waiting state reached from identified on TE_TO_SIMUL_CONTROL. It does nothing on events, entry
 * or exit. As an InteractiveState it keeps the terminal marked interactive, and TE_SIMUL_SWIPE
 * moves it to Xpoint control.
 */
package axs.xpoint4.sm;

import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

public class FcXpoint4SimulWaitTS extends TerminalState implements InteractiveState {

    public FcXpoint4SimulWaitTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void entering() {
    }

    @Override
    public void exiting() {
    }

}
