/*
 * Keeps the current step of a nested sequence and moves between steps when doBusyTransit receives
 * an event that the current step maps to a target step. On each move it exits the old step,
 * records it as the previous step, enters the new one and remembers the event. Other transit and
 * busy requests are not handled here but forwarded unchanged to the superior machine, which also
 * supplies the message receiver. switchOn must run before doBusyTransit, isIdle or
 * getNextStateTimer, because those use the current step without a null check. Companion, level and
 * pending-idle features are inert: an empty map, zero and null.
 */
package axs.sequence;

import axs.console.Console;
import axs.gate.library.base.commands.TimerGateCommand;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.interfaces.local.support.Level;
import axs.machine.Machine;
import axs.statemachine.Element;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;
import axs.util.message.TwoTieredMessageReceiver;

import java.util.Collections;
import java.util.Map;

@SuppressWarnings({"WeakerAccess"})
public class SubSequenceMachine extends Element implements SequenceMachine {

    // Receives every forwarded transit, busy-transit and busy-flag call, and supplies receiver();
    // it is fixed at construction.
    private final SequenceMachine superior;
    private Step currentStep = null;
    // Index of the most recent non-null event passed to doBusyTransit, kept even when that event
    // was rejected. isNextState and getNextStateTimer replay it against the current step.
    private Integer lastSignal = null;
    // Step left by the last accepted transit; null until the first one.
    private Step previousStep = null;
    private FsmEvent lastTransitEvent = null;
    // Default initial step; subclasses may override getInitialStep()
    private Step initialStep = new StepImpl(new Integer(0), "idle", true);

    public SubSequenceMachine( Integer index, String name, SequenceMachine superior ) {
        super(index,name);
        this.superior = superior;
    } // SubSequenceMachine


    protected Step getInitialStep() {
        return initialStep;
    }



    public void switchOn() {
        // The new current step is entered, but whatever step was active before is never exited.
        this.setCurrentStep( getInitialStep() );
        getInitialStep().enter();
    } // switchOn

    public void switchOff() {
        // Nothing to do
    } // switchOff


    // switchOff does nothing, so a restart only jumps back to the initial step and enters it
    // again.
    public void restartAll() {
        this.switchOff();
        this.switchOn();
    } // restartAll


    /* Logs a transition from one step to the next one.
     */
    private static void transitLogging(Object reporter, Step last, FsmEvent signal, Step next ) {
        if ( Logger.isEnabled() ) {
            Logger.machineEventReport( reporter + ":{" + last + " --> " + signal.getName() + " --> " + next + "}");
        }
    } // transitLogging

    public void report() {
        StringBuffer buff = new StringBuffer(44);
        buff.append( " |- " ); buff.append( getName() );
        buff.append( " - <" ); buff.append( getCurrentStep() ); buff.append(">");
        Console.log( this, buff.toString() );
    } // report

    public boolean isInState( Integer stateIndex ) {
        if ( getCurrentStep() == null )
            return false;
        Integer current = getCurrentStep().getIndexValue();
        if ( current == null )
            return false;
        return current.equals( stateIndex );
    } // isInState

    public boolean isNextState( Integer stateIndex ) {
        if ( stateIndex == null )
            return false;
        if ( getCurrentStep() == null )
            return false;
        // Predicts with the last signal, not with a new one. For example, if signal 3 moved the
        // machine from A to B, this asks where B would go on 3.
        Step next = getCurrentStep().transit( getLastSignal() );
        if ( next == null )
            return false;
        return stateIndex.equals( next.getIndexValue() );
    } // isNextState


    public boolean isPreviousState( Integer stateIndex ) {
        if ( stateIndex == null )
            return false;
        if ( previousStep == null )
            return false;
        return stateIndex.equals( previousStep.getIndexValue() );
    } // isPreviousState

    // Only asks the current step whether the index leads somewhere; no state changes.
    public boolean isValidTransit( Integer transit ) {
        return transit != null
                && getCurrentStep() != null
                && getCurrentStep().transit( transit ) != null;
    } // isValidTransit


    public Integer getCurrentStateId() {
        return getCurrentStep() == null ?
                null : getCurrentStep().getIndexValue();
    } // getCurrentStateId


    public String getCurrentStateName() {
        if ( getCurrentStep() == null )
            return "<no step>";
        return getCurrentStep().getName();
    } // getCurrentStateName



    private Step getCurrentStep() {
        return currentStep;
    } // getCurrentStep

    private void setCurrentStep(Step currentStep) {
        this.currentStep = currentStep;
    } // setCurrentStep


    private Integer getLastSignal() {
        return lastSignal;
    } // getLastSignal

    private void setLastSignal( Integer lastSignal ) {
        this.lastSignal = lastSignal;
    } // setLastSignal

    // Logs unconditionally around the transit, unlike transitLogging, which checks
    // Logger.isEnabled. A separator line follows any event that leads to idle.
    final void doBusyTransit( FsmEvent command, boolean immediate ) {
        Logger.machineEventReport(this + ": doBusyTransit(" + command + "," + immediate + ") ENTERING");
        doBusyTransitInternal( command, immediate );
        Logger.machineEventReport(this + ": doBusyTransit(" + command + "," + immediate + ") EXITING");
        if (command != null && command.isToIdle()) {
            Logger.machineEventReport(this + "-----------------------------------------------");
        }
    }

    private void doBusyTransitInternal( FsmEvent command, boolean immediate ) {
        if ( command == null )
            return;
        // The signal is stored before it is validated, so a rejected event still changes what
        // isNextState and getNextStateTimer look up.
        this.setLastSignal( command.getIndexValue() );

        // Throws NullPointerException if switchOn has not set a current step.
        Step targetStep = getCurrentStep().transit( getLastSignal() );
        if ( targetStep == null )
            return; // Not a valid transit

        // Recorded only for accepted transits; rejected events leave the previous value.
        setLastTransitEvent( command );

        // Order matters: the old step is exited, kept as previous, and replaced; the change is
        // logged, and only then is the new step entered.
        getCurrentStep().exit();
        this.previousStep = getCurrentStep();
        this.setCurrentStep( targetStep );
        transitLogging( this, this.previousStep, command, targetStep );
        getCurrentStep().enter();
    } // doBusyTransitInternal

    //-----------------------------------------------
    // Delegating methods of owner
    //-----------------------------------------------

    public void transit( FsmEvent command ) {
        // No queuing or processing happens here; every overload below hands the call to the
        // superior unchanged.
        superior.transit( command );
    }

    // Delegating
    public void busyTransit( FsmEvent command, boolean priority ) {
        superior.busyTransit( command, priority );
    }

    // Delegating
    public void busyTransit( FsmEvent command ) {
        superior.busyTransit( command );
    }
    // Later
    public void busyTransitLater( FsmEvent command ) {
        superior.busyTransitLater( command );
    }


    public void transit( FsmEvent command, boolean priority ) {
        superior.transit(command, priority);
    }
    public void transit( FsmEvent command,
                         Level level ) {
        superior.transit(command, level);
    }
    public void transit( FsmEvent command, Level level, boolean priority ) {
        superior.transit(command, level, priority);
    }

    // Later
    public void transitLater( FsmEvent command ) {
        superior.transitLater(command);
    }

    public boolean fsmSetBusy( Level level, FsmEvent command ) {
        return superior.fsmSetBusy( level, command );
    }

    public boolean fsmSetFree( Level level, FsmEvent command ) {
        return superior.fsmSetFree( level, command );
    }

    // Always true; the busy and free calls above are forwarded, so they never affect this answer.
    public boolean isFree() {
        return true;
    }


    @Override
    public Map<Integer, Machine> getCompanions() {
        return Collections.emptyMap();
    }

    @Override
    public void addCompanion( Machine companion ) {
        // Ignored
    }

    @Override
    public void removeCompanion( Machine companion ) {
        // Ignored
    }

    @Override
    public TwoTieredMessageReceiver receiver() {
        return superior.receiver();
    }
    @Override
    public void increaseLevel() {
    }


    @Override
    public void reduceLevel() {
    }


    @Override
    public int getLevel() {
        return 0;
    }


    @Override
    public boolean isIdle() {
        // Throws NullPointerException before switchOn.
        return getCurrentStep().isIdle();
    }

    @Override
    public void terminate() {
        this.switchOff();
        // Only the initial step is terminated, not the step that is current.
        getInitialStep().terminate();
    }

    @Override
    public FsmEvent getPendingIdleEvent() {
        return null;
    }

    @Override
    public void setPendingIdleEvent(FsmEvent pendingIdleEvent) {

    }


    @Override
    public FsmEvent getLastTransitEvent() {
        return lastTransitEvent;
    }

    private void setLastTransitEvent(FsmEvent lastTransitEvent) {
        this.lastTransitEvent = lastTransitEvent;
    }


    @Override
    public TimerGateCommand getPreviousStateTimer() {
        // instanceof is false for null, so this returns null until the first accepted transit.
        if ( previousStep instanceof TimerizedGateStepImpl ) {
            return ((TimerizedGateStepImpl)previousStep).getTimerCommand();
        }
        return null;
    }


    @Override
    public TimerGateCommand getNextStateTimer() {
        // Uses the same lookup as isNextState, without its null guards. It fails before switchOn
        // and passes a null signal through if no event has been seen yet.
        Step next = getCurrentStep().transit(getLastSignal());
        if ( next instanceof TimerizedGateStepImpl ) {
            return ((TimerizedGateStepImpl)next).getTimerCommand();
        }
        return null;
    }
} // SubSequenceMachine
