/*
 * Busy terminal state: entering marks the holder busy, reports the machine and shows the busy
 * layout with the session's access-busy flag. Events are ignored.
 */
package axs.terminal.generic.fc;

import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

public class FcBusyTS extends TerminalState {

    public FcBusyTS(Integer indexValue, String name, TerminalStateMachine machine) {
        super(indexValue, name, machine);
    }
    
    public FcBusyTS(int indexValue, String name, TerminalStateMachine machine) {
        this(new Integer(indexValue), name, machine);
    }
    
    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {
        // The layout session is left open when the next state is the effraction busy state, so
        // that state carries on with it instead of the session being finished here.
        if (!getMachine().isNextState(((FcTSM) getMachine()).getEffractionBusy().getIndexValue()))
            getHolder().getLayoutShellManager().setSessionFinished();

    }

    @Override
    public void entering() {
        getHolder().setBusy(true);
        getMachine().report();
        getHolder().getLayoutShellManager().setSessionBusy(getHolder().getTerminalSessionData().isAccessBusy());
    }

}
