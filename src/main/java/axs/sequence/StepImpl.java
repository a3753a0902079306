package axs.sequence;

import axs.utilities.Terminable;
import axs.utilities.basic.Activity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A step of a sequence machine: it holds the commands run on entering and
 * exiting it and decides which is the next step associated to an event.
 *
 */
public class StepImpl //The state of the finite state machine
  implements Step
{
  /**
   * Maps the identifier of an event to the next step
   */
  private final Map<Integer, Step> nextSteps; //transitions menu
  /**
   * The list of commands that will be executed at 'enter' state
   */
  private final List<Activity> enterCommands; //commands
  /**
   * The list of commands that will be executed at 'exit' state
   */
  private final List<ExitActivity> exitCommands; //default behavior at exit of a state

  private Integer id = null;
  private String name = null;
  private final boolean idle;
  private boolean terminatedYet = false;

  public StepImpl(Integer anId, String stepName)
  {
    this(anId, stepName, false);
  } // StepImpl(Integer, String)


  /**
   * Creates a new StepImpl object
   * @param anId an index to identify this element from its brothers.
   * @param stepName String a text identifying this state.
   * @param isIdle whether this step is idle.
   */
  public StepImpl(Integer anId, String stepName, boolean isIdle)
  {
    id = anId;
    name = stepName;
    // Concurrency level 1: transitions are expected to be added by one writer while lookups may
    // run concurrently.
    nextSteps = new ConcurrentHashMap<Integer, Step>(16, 0.75f, 1);
    enterCommands = new CopyOnWriteArrayList<Activity>();
    exitCommands = new CopyOnWriteArrayList<ExitActivity>();
    idle = isIdle;
  } // StepImpl(Integer, String, boolean)


  /**
   * Adds a new transition symbol to state association to this
   * state.
   */
  public void addSignal(Integer index, Step state)
  {
    nextSteps.put(index, state);
  } // addSignal(Integer, Step)


  /**
   * Adds a new command to this state.
   * @param command Command
   */
  public void addCommand(Activity command)
  {
    enterCommands.add(command);
    // Commands implementing DoubleDecker also register their exit activity, so exit runs it after
    // this step is left.
    if (command!=null && command instanceof DoubleDecker)
    {
      addExitCommand(((DoubleDecker)command).getExitActivity());
    }
  } // addCommand(Activity)


  /**
   * Adds a new exit default command to this state.
   * @param exitCommand Command
   */
  public void addExitCommand(ExitActivity exitCommand)
  {
    // Null is accepted here but would throw in exit.
    exitCommands.add(exitCommand);
  } // addExitCommand(ExitActivity)


  /**
   * Runs every exit command associated to this state.
   */
  public void exit()
  {
    //executes every default exit command associated to this state
    for (ExitActivity exitCommand : exitCommands)
    {
      // Exit commands run in registration order; a throwing command stops the rest and aborts the
      // transition midway.
      exitCommand.exitPerform();
    }
  } // exit()


  /**
   * Runs every enter command associated to this state.
   */
  public void enter()
  {
    for (Activity command : enterCommands)
    {
      command.perform();
    }
  } // enter()


  /**
   * Evaluates the next state on behalf of the input event. This is the
   * <i>delta</i> matrix.
   *
   * @param event the event identifier
   *
   * @return the next step, <code>null</code> if none.
   */
  public Step transit(Integer event)
  {
    // A null event never transits, since ConcurrentHashMap rejects null keys.
    if (event!=null)
    {
      return
          nextSteps.get(event);
    }
    return null;
  } // transit(Integer)


  /**
   * @return the name of this step.
   */
  public String getName()
  {
    return name;
  } // getName()


  /**
   * A value to identify this element from its brothers.
   * @return Integer
   */
  public Integer getIndexValue()
  {
    return id;
  } // getIndexValue()


  public boolean isIdle()
  {
    return idle;
  } // isIdle()


  /**
   * Gets rid of every dependency by clearing the registered commands.
   */
  public void terminate()
  {
    // The flag stops infinite recursion when steps reference each other in a cycle of transitions.
    if (terminatedYet)
    {
      return;
    }
    terminatedYet = true;
    for (int i=0;i<enterCommands.size(); i++)
    {
      terminateObject(enterCommands.get(i));
    }
    for (int i=0;i<exitCommands.size(); i++)
    {
      terminateObject(exitCommands.get(i));
    }
    // Target steps are terminated too, so terminating one step tears down everything reachable
    // from it.
    for (Step state : nextSteps.values())
    {
      terminateObject(state);
    }
    enterCommands.clear();
    exitCommands.clear();
    nextSteps.clear();
  } // terminate()


  private void terminateObject(Object object)
  {
    if (object instanceof Terminable)
      ((Terminable)object).terminate();
  } // terminateObject(Object)


  public String toString()
  {
    return getName()+"#"+getIndexValue();
  } // toString()
} // StepImpl
