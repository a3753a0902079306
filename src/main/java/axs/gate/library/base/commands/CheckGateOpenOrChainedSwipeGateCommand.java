package axs.gate.library.base.commands;

import axs.fieldcontroller.gate.io.GateInput;
import axs.gate.GSMPool;
import axs.gate.shells.BaseGateShell;
import axs.gate.shells.SignalGateShell;
import axs.sequence.DoubleDecker;
import axs.sequence.ExitActivity;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

/**
 * <b>
 * Command that checks input:
 * event taken only if gate is not OUT OF ORDER or MANUAL ENTER or MANUAL EXIT,
 * or chained swipe;
 * installing a timer to check in interruption, on current chained transit,
 * and, if expired, to send G_EVENT_NOT_CLOSED to machine.
 * </b>
 * <p>
 */
public class CheckGateOpenOrChainedSwipeGateCommand
        extends CheckInputGateCommand
        implements IObserver, DoubleDecker {

    /**
     * Time-out timer.
     */
    private final ITimer timer =
            new WrappingTimer(this, 5, "timergatecommand");

    /**
     * {@link ExitActivity}.
     */
    private final ExitActivity exitActivity = new ExitActivity() {
        @Override
        public Object exitPerform() {
            // de-active time out
            timer.stopTimer();
            timer.resetObserver();
            return null;
        }
    };

    /**
     * Constructor.
     *
     * @param gate                     {@link BaseGateShell gate}
     * @param inputSpecificationNumber input spec num.
     * @param eventOn                  event to be emitted when input is on.
     * @param eventOff                 event to be emitted when input is off.
     */
    public CheckGateOpenOrChainedSwipeGateCommand(final BaseGateShell gate,
                                                  final int inputSpecificationNumber,
                                                  final FsmEvent eventOn,
                                                  final FsmEvent eventOff) {
        super(gate, inputSpecificationNumber, eventOn, eventOff);
    }

    /**
     * Constructor.
     *
     * @param gate                     {@link BaseGateShell gate}
     * @param inputSpecificationNumber input spec num.
     * @param eventOn                  event to be emitted when input is on.
     * @param eventOff                 event to be emitted when input is off.
     * @param eventError               event to be emitted on error.
     */
    public CheckGateOpenOrChainedSwipeGateCommand(final BaseGateShell gate,
                                                  final int inputSpecificationNumber,
                                                  final FsmEvent eventOn,
                                                  final FsmEvent eventOff,
                                                  final FsmEvent eventError) {
        super(gate, inputSpecificationNumber, eventOn, eventOff, eventError);
    }

    /**
     * The order of the checks matters. Manual or out of order comes first and suppresses
     * everything. A queued chained swipe comes next and skips the check. An interrupted chained
     * transit with the door open arms the timeout instead of sending an event. Only in the
     * remaining case does the inherited input check run.
     */
    @Override
    public Object perform() {

        // manual or out of order?
        if ((getGate() != null)
                && (getGate().isManualEntry()
                || getGate().isManualExit()
                || getGate().isOutOfOrder())) {
            return null;
        }

        // chained swipe?
        if ((getGate() != null)
                && getGate().hasChainedSwipe()) {
            if (Logger.isEnabled()) {
                Logger.machineEventReport("Chained swipe in queue. "
                        + "Skipping check for input " + getGate().getGateInput(getInputSpecificationNumber()));
            }
            return null;
        }

        // interrupted chained transit?
        if ((getGate() != null) && getGate().isChainedTransit()) {
            GateInput gatein = getGate().getGateInput(getInputSpecificationNumber());
            if ((gatein.thereIs() && gatein.getInput().isAlarm())) {
                Logger.machineEventReport("Gate open on interrupted chained transit; "
                        + "starting timer...");
                // timer between door opened and closed
                this.timer.setTimeoutSeconds(((SignalGateShell) getGate()).getOpenedTimeOut());
                this.timer.startTimer(true);
            } else {
                // not open: closed by chaining (no event)
                Logger.machineEventReport("Gate not open on interrupted chained transit; no event.");
            }
            return null;
        }

        // go on with the check of the superclass
        return super.perform();
    }

    @Override
    public ExitActivity getExitActivity() {
        return this.exitActivity;
    }

    // from IObserver; timer expired with door open during chained transit
    @Override
    public void updateObserver(final Object object) {
        this.timer.stopTimer();
        GateInput gatein = getGate().getGateInput(getInputSpecificationNumber());
        if ((gatein.thereIs() && gatein.getInput().isAlarm())) {
            Logger.machineEventReport("Gate open timeout on interrupted chained transit; "
                    + "sending event...");
            getGate().getMachine().transit(GSMPool.G_EVENT_NOT_CLOSED, getGate().getMachine());
        }
    }

    // from DoubleDecker
    @Override
    public Integer getIndexValue() {
        return null;
    }

    /**
     * Runs the exit activity so a pending timer is cancelled before termination.
     */
    @Override
    public void terminate() {
        this.exitActivity.exitPerform();
        super.terminate();
    }

}
