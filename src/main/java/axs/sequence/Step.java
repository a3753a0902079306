package axs.sequence;

import axs.utilities.Terminable;
import axs.utilities.basic.Activity;
import axs.utilities.basic.IElement;

/**
 * State of the sequence machine. Maps each associated event to the next step.
 *
 */
public interface Step extends IElement, Terminable
{
  /**
   * Constant used as the isIdle flag when building idle steps.
   */
  public boolean IDLE = true;

  /**
   * Runs the commands of this step on entering it.
   */
  public void enter();

  /**
   * Runs the exit commands of this step.
   */
  public void exit();

  /**
   * Evaluates the next state on behalf of the input event. This is the
   * <i>delta</i> matrix.
   *
   * @param event
   *
   * @return The next state.
   */
  public Step transit(Integer event);

  /**
   * Adds a new transition symbol to state association to this
   * state.
   *
   * @param event
   * @param state
   */
  public void addSignal(Integer event, Step state);

  /**
   * Adds a new command to this state.
   *
   * @param command
   */
  public void addCommand(Activity command);

  /**
   * Adds a new exit default command to this state.
   *
   * @param command
   */
  public void addExitCommand(ExitActivity command);

  /**
   * @return true if this step is idle
   */
  public boolean isIdle();
} // Step
