/*
 * Card-wait state of the Xpoint machine, entered from idle on TE_TO_XPOINT_CARD_WAIT. It shows no
 * text. Writing to the display only marks the layout shell session interactive, and leaving the
 * state clears that flag before the parent's exit runs.
 */
package axs.xpoint4.sm;

import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;

public class FcXpoint4CardWaitTS extends FcInteractiveTS implements InteractiveState {

    public FcXpoint4CardWaitTS(Integer indexValue, String indexText, TerminalStateMachine holder) {
        super(indexValue, indexText, holder);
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
