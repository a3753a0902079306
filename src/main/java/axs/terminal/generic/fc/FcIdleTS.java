/*
 * Resets the terminal to idle on entering. Keyboards go to their idle configuration, then the
 * session data, the multi semi-automatic data and the transaction manager are reset, and busy is
 * cleared and reported. A pending effraction then forces the busy alarm transit. companionsToIdle
 * sets the local gate idle when one exists.
 */
package axs.terminal.generic.fc;

import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.GenericIdleTS;

/**
 * FIELD_CONTROLLER CLASS
 *
 * Idle state: resets the session data and, if an effraction is pending,
 * moves to the busy alarm state.
 */
public class FcIdleTS extends GenericIdleTS {
        
    public FcIdleTS(Integer id, String name, TerminalStateMachine m, Object undef) {
        super(id, name, m, undef);
    }

    @Override
    public void entering() {
        super.entering();
        if (getHolder().hasKeyboards()) {
            getHolder().idleKeyboardConfiguration();
        }

        getHolder().setPartialReason(null);

        getHolder().toggleCode();
        // Read before endSession and startSession, so the decision uses the flag of the session
        // that is ending.
        boolean triggeredEffraction = getHolder().getTerminalSessionData().isPendingEffraction();
        getHolder().getTerminalSessionData().endSession();

        getHolder().getTerminalSessionData().startSession();
        getHolder().getMultiSemiAutoSessionData().resetSession();
        getHolder().getTransactionManager().reset();

        getHolder().setBusy(false);
        getMachine().report();

        getHolder().onEnteringIdle();

        if (triggeredEffraction) {
            getHolder().getTerminalSessionData().setPendingEffraction(false);
            getMachine().busyTransit(TSMPool.T_EVENT_TO_ALARM_BUSY);
        }
    }

    @Override
    protected void companionsToIdle() {
        if (getHolder().getGateLocal() != null) {
            getHolder().getGateLocal().setIdle(getMachine());
        }
    }
}
