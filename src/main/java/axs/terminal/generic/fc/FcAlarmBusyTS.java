/*
 * Alarm terminal state: entering marks the holder busy, reports the machine and shows the alarm
 * layout, and leaving marks the layout session finished. Events are ignored.
 */
package axs.terminal.generic.fc;

import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

public class FcAlarmBusyTS extends TerminalState {
    /**
     * Set through setPropertyTransitTimeoutExpired before entering, because entering passes it to
     * setSessionAlarm.
     */
    private boolean transitTimeoutExpired;
    
    public FcAlarmBusyTS(Integer indexValue, String name, TerminalStateMachine machine) {
        super(indexValue, name, machine);
    }
    
    public FcAlarmBusyTS(int indexValue, String name, TerminalStateMachine machine) {
        this(new Integer(indexValue), name, machine);
    }

    @Override
    public void parseEvent(FsmEvent event) {
    }

    @Override
    public void exiting() {
        getHolder().getLayoutShellManager().setSessionFinished();
    }

    @Override
    public void entering() {
        getHolder().setBusy(true);
        getMachine().report();
        getHolder().getLayoutShellManager().setSessionAlarm(transitTimeoutExpired);
    }

    public void setPropertyTransitTimeoutExpired(boolean flag) {
        transitTimeoutExpired = flag;
    }
    
}
