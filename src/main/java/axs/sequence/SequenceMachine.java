package axs.sequence;

import axs.gate.library.base.commands.TimerGateCommand;
import axs.machine.Machine;
import axs.statemachine.FsmEvent;

/**
 * A machine whose states are the steps of a sequence.
 */
public interface SequenceMachine extends Machine
{
  /**
   * Only stored and returned here; no transition logic reads it.
   */
  public FsmEvent getPendingIdleEvent();

  public void setPendingIdleEvent(FsmEvent e);

  public FsmEvent getLastTransitEvent();

  /**
   * Null unless the relevant step is a TimerizedGateStepImpl.
   */
  public TimerGateCommand getPreviousStateTimer();

  public TimerGateCommand getNextStateTimer();
} // SequenceMachine
