/*
 * Base activity that transits its machine with the stored event, passing the machine itself as the
 * second argument. It returns null; subclasses call it as their default step.
 */
package axs.statemachine.activities;

import axs.machine.Machine;
import axs.statemachine.FsmEvent;
import axs.utilities.basic.Activity;
import axs.utilities.basic.ProceduralActivity;

public class StateMachineActivity
    extends ProceduralActivity
    implements Activity
{
  protected Machine machine;
  protected FsmEvent event;
  public StateMachineActivity(Machine machine, FsmEvent event)
  {
    this.machine = machine;
    this.event = event;
  }

  @Override
  public Object perform()
  {
    machine.transit(event, machine);
    return null;
  }
}
