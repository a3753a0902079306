/*
 * PIN entry state of the Xpoint machine. It keeps the generic PIN interaction and only supplies
 * the timeout event, so a PIN timeout leads to Xpoint processing.
 */
package axs.xpoint4.sm;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcPinInteractiveTS;

public class FcXpoint4PinInteractiveTS extends FcPinInteractiveTS implements InteractiveState {
    /**
     * A single event instance is reused for every timeout.
     */
    private final ContainerFsmEvent toProcessing = new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true);

    public FcXpoint4PinInteractiveTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    protected ContainerFsmEvent getTimeoutStrategy() {
        return toProcessing;
    }

}
