package axs.sequence;

import axs.console.Console;
import axs.gate.library.base.commands.TimerGateCommand;
import axs.gate.sequence.base.TimerizedGateStepImpl;
import axs.machine.BaseMachine;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Models a state machine whose states are the steps of a sequence
 * of events, optionally extended by sub-machines.
 */
public abstract class SequenceMachineImpl extends BaseMachine
  implements SequenceMachine
{
  private Map<String, SubSequenceMachine> subMachines = new HashMap<String, SubSequenceMachine>();
  private Step currentStep = null;
  private Integer lastSignal = null;
  private Step previousStep = null;
  private FsmEvent lastTransitEvent = null;
  private FsmEvent pendingIdleEvent = null;
  /**
   * Shared by every switchOn, so restarting returns to this same object and its commands.
   */
  private final Step initialStep = new StepImpl(Integer.valueOf(0), "idle", Step.IDLE); //this is the initial step that should have id==0

  /**
   * Creates a new SequenceMachine object and switches it on.
   */
  public SequenceMachineImpl(Integer id, String command)
  {
    super(id, command);
    // Called from the constructor, so subclass fields are not yet initialised when an overridden
    // switchOn runs.
    switchOn();
  }

  /**
   * @return the default initial state for this SequenceMachine
   */
  protected Step getInitialStep()
  {
    return initialStep;
  }

  /**
   * Sets the state machine to the initial state.
   */
  public void switchOn()
  {
    // Resets to the initial step before sub-machines switch on; enter is not run on the initial
    // step here.
    jumpBack(null);
    setCurrentStep(getInitialStep()); //this memorization explicitly set this machine in the initial state
    //switch On every sub-machine
    for (SubSequenceMachine machine : subMachines.values())
    {
      machine.switchOn();
    }
  }

  /**
   * Switches off every sub-machine.
   */
  public void switchOff()
  {
    //switch off every sub-machine
    for (SubSequenceMachine machine : subMachines.values())
    {
      machine.switchOff();
    }
  }

  /**
   * Switches this machine off and on again.
   */
  public void restartAll()
  {
    // Off then on leaves this machine at the initial step with sub-machines restarted.
    switchOff();
    switchOn();
  }

  /**
   * Checks if the current step has the given identifier.
   *
   * @param id  The state numeric identifier
   *
   * @return true if the current step has the given identifier
   */
  public boolean isInState(Integer id)
  {
    if (getCurrentStep()==null)
    {
      return false;
    }
    final Integer identifier = getCurrentStep().getIndexValue();
    if (identifier==null)
    {
      return false;
    }
    return identifier.equals(id);
  }



  /**
   * Checks if the last signal leads from the current step to the given state.
   *
   * @param id  The state numeric identifier
   *
   * @return true if the last signal leads the current step to the input state id
   */
  public boolean isNextState(Integer id)
  {
    if (id==null)
    {
      return false;
    }
    if (getCurrentStep()==null)
    {
      return false;
    }
    // Looks up the target of the last signal from the current step, which after a transit is the
    // step just entered.
    Step nextStep = getCurrentStep().transit(getLastSignal());
    if (nextStep==null)
    {
      return false;
    }
    return id.equals(nextStep.getIndexValue());
  }

  /**
   * Checks if the sequence of event is in previous to given state.
   *
   * @param id  The state numeric identifier
   *
   * @return true if this machine has previously assumed input state id
   */
  public boolean isPreviousState(Integer id)
  {
    if (id==null)
    {
      return false;
    }
    if (previousStep==null)
    {
      return false;
    }
    return id.equals(previousStep.getIndexValue());
  }

  /**
   * Checks if the given event identifier corresponds to a transition
   * consistent with the currentState.
   */
  public boolean isValidTransit(Integer index)
  {
    // True if this machine or any sub-machine accepts the event; sub-machines are checked even
    // when this one has no current step.
    if (index!=null&&getCurrentStep()!=null&&
        getCurrentStep().transit(index)!=null)
    {
      return true;
    }
    //check if any sub machine is in valid step w.r.t. the input index value
    for (SubSequenceMachine machine : subMachines.values())
    {
      if (machine.isValidTransit(index))
      {
        return true;
      }
    }
    return false; //no step of self or inner machines accept the input index
  }

  /**
   * Gets id number of the current state.
   *
   * @return the identifier, <code>null</code> if none.
   */
  public Integer getCurrentStateId()
  {
    return
        getCurrentStep()==null ?
        null :
        getCurrentStep().getIndexValue();
  }

  /**
   * Gets current step name.
   *
   * @return the name, <code>&lt;no step&gt;</code> when there is no current step.
   */
  public String getCurrentStateName()
  {
    return
        getCurrentStep()==null ?
        "<no step>" :
        getCurrentStep().getName();
  }

  /**
   * Gets current Step of the sequence machine
   *
   * @return <code>State</code>
   */
  private Step getCurrentStep()
  {
    return currentStep;
  }

  /**
   * Sets the current step of the machine
   *
   * @param step  The <code>State</code> to become current
   */
  private void setCurrentStep(Step step)
  {
    currentStep = step;
  }

  /**
   * Performs transition to a new step (state) of the machine, with the corresponding activity,
   * then passes the event to every sub-machine.
   *
   * @param event Describes the input event: controlled or not.
   * @param force  Passed on to the sub-machines
   */
  final protected void doBusyTransitInternal(FsmEvent event, boolean force)
  {
    if (event==null)
    {
      return; //easy !! No event no action
    }
    setLastSignal(event.getIndexValue());
    // Throws if there is no current step; switchOn in the constructor always sets one.
    final Step nextStep = getCurrentStep().transit(getLastSignal());
    if (nextStep!=null)
    {
      // Order matters: exit the old step, record it as previous, switch, log, call stateChange,
      // then enter the new step, so stateChange sees the new current step.
      setLastTransitEvent(event);
      getCurrentStep().exit();
      previousStep = getCurrentStep(); //becomes previous step for this machine
      setCurrentStep(nextStep);
      transitLogging(this, previousStep, event, nextStep);
      stateChange(); //let specific machine to optionally execute some complex action
      getCurrentStep().enter();
    }
    //Step transited or not, must keep on signaling to all the sub-machines of this en machine
    for (SubSequenceMachine machine : subMachines.values())
    {
      machine.doBusyTransit(event, force);
    }
  }

  /**
   *  Called on every transition, before entering the new step. By default it has
   *  no side effect.
   */
  protected void stateChange()
  {
  }

  /**
   * Gets the last signal that was committed to this machine.
   * Committed means that the event has been processed by this machine.
   * @return the last signal
   */
  private Integer getLastSignal()
  {
    return lastSignal;
  }

  /**
   * Sets the last signal.
   * @param iSignal
   */
  private void setLastSignal(Integer iSignal)
  {
    lastSignal = iSignal;
  }

  /**
   * Checks whether the current step is idle.
   */
  public boolean isIdle()
  {
    // Throws if there is no current step.
    return getCurrentStep().isIdle();
  }

  public void terminate()
  {
    switchOff();
    // Terminating the initial step recursively terminates steps reachable from it; StepImpl guards
    // against cycles.
    getInitialStep().terminate();
    for (SubSequenceMachine machine : subMachines.values())
    {
      machine.getInitialStep().terminate();
    }
  }

  /**
   *  Logs a transition when logging is enabled.
   */
  private static void transitLogging(Object machine, Step currentStep,
                                     FsmEvent event, Step nextStep)
  {
    if (Logger.isEnabled())
    {
      Logger.machineEventReport(machine+":{"+currentStep+" --> "+event.getName()+
          " --> "+nextStep+"}");
    }
  }

  /**
   * Reports the status of the finite state machine and its subMachines.
   */
  public void report()
  {
    StringBuffer sb = new StringBuffer(40);
    sb.append(getName());
    sb.append(" - <");
    sb.append(getCurrentStep());
    sb.append(">");
    Console.log(this, sb.toString());
    //report every sub-machine
    for (SubSequenceMachine machine : subMachines.values())
    {
      machine.report();
    }
  }

  /**
   * @return the pending idle event
   */
  public FsmEvent getPendingIdleEvent()
  {
    return pendingIdleEvent;
  }

  public void setPendingIdleEvent(FsmEvent e)
  {
    pendingIdleEvent = e;
  }

  private void setLastTransitEvent(FsmEvent event)
  {
    lastTransitEvent = event;
  }

  /**
   * @return the last transit event
   */
  public FsmEvent getLastTransitEvent()
  {
    return lastTransitEvent;
  }

  /**
   * @return the timer command of the previous step, if it is timerized
   */
  public TimerGateCommand getPreviousStateTimer()
  {
    if (previousStep instanceof TimerizedGateStepImpl)
    {
      return ((TimerizedGateStepImpl)previousStep).getTimerCommand();
    }
    return null;
  }

  /**
   * @return the timer command of the next step, if it is timerized
   */
  public TimerGateCommand getNextStateTimer()
  {
    // Re-applies the last signal to the current step, so this is null unless the step has a
    // transition on it.
    Step nextStep = getCurrentStep().transit(getLastSignal());
    if (nextStep instanceof TimerizedGateStepImpl)
    {
      return ((TimerizedGateStepImpl)nextStep).getTimerCommand();
    }
    return null;
  }

  /**
   * This will add a sub-machine and thus extend the states to a 2-tier level hierarchy.
   *
   * @param sub SubSequenceMachine to be added to this machine
   */
  final protected void addSubMachine(final SubSequenceMachine sub)
  {
    // Keyed by name; adding a sub-machine with an existing name replaces the earlier one.
    subMachines.put(sub.getName(), sub);
  }
} // SequenceMachineImpl
