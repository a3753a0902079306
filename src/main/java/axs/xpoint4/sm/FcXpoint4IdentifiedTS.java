/*
 * Identified state, reached from processing on TE_XPOINT_START. On entry it publishes the held
 * Outcome, if there is one, to the swipe publisher and asks the Xpoint terminal to show the
 * identification screen. It ignores events and does nothing on exit, so the container is not
 * cleared here.
 */
package axs.xpoint4.sm;

import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.xpoint4.XpointTerminal;

public class FcXpoint4IdentifiedTS extends TerminalState implements InteractiveState {

    public FcXpoint4IdentifiedTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void entering() {
        Outcome outcome = (Outcome) getContainer();

        if (outcome != null) {
            outcome.publishTo(getHolder().getSwipePublisher());
        }
        ((XpointTerminal) getHolder()).displayIdentification();
    }

    @Override
    public void exiting() {
    }

}
