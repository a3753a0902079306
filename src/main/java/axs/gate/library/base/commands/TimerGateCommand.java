/*
 * Runs a timeout for a gate step. perform sets the timeout to the seconds returned by the
 * subclass's timingStrategy and starts the timer. The command is passed to the timer as its
 * observer, and updateObserver sends the machine a timeout event. In a SequenceMachine, a timer
 * shared with the previous step is not restarted, and exitPerform leaves it running when the next
 * step shares it. terminate runs the exit activity before the base termination.
 */
package axs.gate.library.base.commands;

import axs.gate.GSMPool;
import axs.gate.library.BaseGateMachine;
import axs.gate.sequence.SequenceGateDirector;
import axs.sequence.ExitActivity;
import axs.sequence.SequenceMachine;
import axs.utilities.observer.IObserver;
import axs.utilities.observer.ITimer;
import axs.utilities.observer.WrappingTimer;

public abstract class TimerGateCommand extends BaseGateCommand implements IObserver, ExitActivity {

    /**
     * NEXT is just the opposite flag; the two only choose which neighbouring step isSameTimer
     * compares this command against.
     */
    private static final boolean PREVIOUS = true;
    private static final boolean NEXT = !PREVIOUS;

    private final ITimer timer;

    public TimerGateCommand(final BaseGateMachine machine, final int index) {
        super(machine);
        this.timer = new WrappingTimer(this, index, "timergatecommand");
    }

    @Override
    public Object perform() {
        getMachine().report();
        // Skipping the restart when the previous step held this same command keeps the countdown
        // running from where it was, instead of giving the new step a fresh full timeout.
        if (!isSameTimer(PREVIOUS)) {
            getTimer().setTimeoutSeconds(timingStrategy());
            getTimer().startTimer(true);
        }
        SequenceGateDirector control = getSequenceGateDirector();
        if (control != null) {
            control.stopControl();
        }
        return null;
    }

    protected abstract int timingStrategy();

    // Observer interface method's
    @Override
    public void updateObserver(Object o) {
        // Stops the timer before the transit so the expired timer is not left running while the
        // machine handles the timeout event.
        getTimer().stopTimer();
        getMachine().transit(GSMPool.G_EVENT_TIMEOUT, getMachine());
    }

    @Override
    public Integer getIndexValue() {
        return null;
    }

    private ITimer getTimer() {
        return timer;
    }

    @Override
    public void terminate() {
        exitPerform();
        super.terminate();
    }

    // Here are overrided exit sequence activities

    @Override
    public Object exitPerform() {
        if (!isSameTimer(NEXT)) {
            getTimer().stopTimer();
            getTimer().resetObserver();
        }
        return null;
    }

    /**
     * Outside a SequenceMachine there is no neighbouring step, so this returns false and the timer
     * is always started in perform and always stopped in exitPerform.
     */
    private boolean isSameTimer(final boolean searchPrevious) {
        if (getMachine() instanceof SequenceMachine) {
            SequenceMachine si = ((SequenceMachine) getMachine());
            return this == (searchPrevious ? si.getPreviousStateTimer() : si.getNextStateTimer());
        }
        return false;
    }
}
