package axs.terminal.generic.fc;

import axs.statemachine.FsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;
import axs.util.properties.TgSettings;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

/**
 * FIELD_CONTROLLER CLASS
 *
 * Generalized state where the terminal waits for an interactive operation to
 * end. When the timer expires the machine follows the timeout transit.
 */
public abstract class FcInteractiveTS extends TerminalState implements IObserver {
   
    private ITimer timer = null; // timer used in this state (see entering())
    private boolean timedOut = false;
    private int timeoutSeconds;
    
    private static final boolean DEBUG = false;
    
    private FsmEvent timeoutTransit;

    public FcInteractiveTS(Integer id, String name, TerminalStateMachine m) {
        this(id, name, m, TgSettings.getInteractivePersistenceTimeout(), TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }

    public FcInteractiveTS(Integer id, String name, TerminalStateMachine terminalStateMachine, 
            int value, FsmEvent timeoutTransit) {
        
        super(id, name, terminalStateMachine);
        timeoutSeconds = value;
        timer = new WrappingTimer(this, timeoutSeconds, "fcinteractivetstimer");

        setTimeoutTransit(timeoutTransit);
    }

    @Override
    public void parseEvent(FsmEvent evt) {
        /* intentionally left blank */
    }

    @Override
    public void exiting() {
        // Stopping and detaching the timer keeps a late expiry from transiting out of a state
        // already left.
        timer.stopTimer();
        timer.resetObserver();

        if (getMachine().isNextState(TSMPool.TS_IDLE)) {
            getHolder().getLayoutShellManager().setSessionFinished();
        }
    }

    @Override
    public void entering() {
        getHolder().setBusy(true);
        getMachine().report();
        writeOnDisplayStrategy(this.getTextForDisplayStrategy());

        if (getHolder().hasKeyboards()) {
            getHolder().cancelKeyboardConfiguration();
        }

        // Cleared on every entry so isTimedOut() only reports the latest visit.
        timedOut = false;
        int timeout = getTimeout();

        // A subclass may override getTimeout(); the timer is rebuilt only when the value differs
        // from the one it was built with.
        if (timeoutSeconds != timeout) {
            timeoutSeconds = timeout;

            // The old timer is stopped first so it cannot fire after being replaced.
            timer.stopTimer();
            timer = new WrappingTimer(this, timeoutSeconds, "fcinteractivetstimer");
        }

        this.startTimer();
    }
    
    protected void startTimer() {
        timer.startTimer(true);
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    protected void writeOnDisplayStrategy(String textForDisplayStrategy) {
        getHolder().getLayoutShellManager().setSessionWriting(textForDisplayStrategy);
    }

    protected abstract String getTextForDisplayStrategy();

    /**
     * The timeout has been reached: the functions are reset and the machine
     * follows the timeout transit.
     */
    @Override
    public void updateObserver(Object arg) {
        // The timer is stopped before the transit so it cannot fire a second time while the
        // machine moves on.
        timer.stopTimer();
        timer.resetObserver();

        timedOut = true;

        getHolder().resetFunctions();

        getMachine().transit(timeoutTransit, getMachine(), timeoutTransit.isContainer());
    }

    @Override
    public void terminate() {
        timer.stopTimer();
        timer.resetObserver();
        super.terminate();
    }

    /**
     * Set the transit to use by this class if the interactive operation is timed out.
     * 
     * @param evt the transit to use if null is passed T_EVENT_TO_IDLE_FROM_BUSY
     * is used instead.
     */
    public final void setTimeoutTransit(FsmEvent evt) {

        // A null transit falls back to the idle-from-busy transit, so updateObserver() always has
        // a non-null event to follow.
        if (evt == null) {
            timeoutTransit = TSMPool.T_EVENT_TO_IDLE_FROM_BUSY;
        } else {
            timeoutTransit = evt;
        }
    }

    /**
     * Get the timeout used in this state in seconds.
     */
    public int getTimeout() {
        return timeoutSeconds;
    }
}
