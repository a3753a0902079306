/*
 * Hub state, reached on TE_TO_XPOINT_PROCESSING from idle, interactive, control, the PIN states
 * and identified. On entry it hands the held Outcome to the terminal's processXpointControl
 * without a null check.
 */
package axs.xpoint4.sm;

import axs.statemachine.FsmEvent;
import axs.terminal.Outcome;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.xpoint4.XpointTerminal;

/**
 * Process the badge for which the outcome is hold on container
 */
public class FcXpoint4ProcessingTS extends TerminalState implements InteractiveState {

    public FcXpoint4ProcessingTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    public void parseEvent(FsmEvent event) {
        // nothing to parse
    }

    @Override
    public void entering() {
        Outcome container = (Outcome) getContainer();

        ((XpointTerminal) getHolder()).processXpointControl(container);
    }

    @Override
    public void exiting() {
        // Clearing the container means a later entry cannot reuse a stale outcome.
        setContainer(null);
    }

}
