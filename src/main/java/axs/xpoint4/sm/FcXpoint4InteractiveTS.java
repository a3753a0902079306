/*
 * Interactive wait state, entered from idle on TE_TO_XPOINT_INTERACTIVE. It shows no text. Writing
 * to the display only marks the layout shell session interactive, and leaving the state clears
 * that flag.
 */
package axs.xpoint4.sm;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;

public class FcXpoint4InteractiveTS extends FcInteractiveTS implements InteractiveState {
    public FcXpoint4InteractiveTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
    }

    @Override
    public void entering() {
        // A new timeout event is set on each entry, before super.entering(), so a timeout in this
        // state sends the machine to Xpoint processing.
        setTimeoutTransit(new ContainerFsmEvent(TSMPool.TE_TO_XPOINT_PROCESSING, "to Xpoint processing", true));
        super.entering();
    }

    @Override
    public void exiting() {
        getHolder().getLayoutShellManager().setSessionInteractive(false);
        super.exiting();
    }

    @Override
    protected String getTextForDisplayStrategy() {
        return "";
    }

    @Override
    protected void writeOnDisplayStrategy(String msg) {
        getHolder().getLayoutShellManager().setSessionInteractive(true);
    }

}
