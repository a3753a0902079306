/*
 * Transits the machine with its event only when a holder gate exists and accepts the machine as
 * master through setMaster; otherwise it logs the refusal. It returns null in every case.
 */
package axs.statemachine.activities;

import axs.interfaces.local.GateLocal;
import axs.machine.Machine;
import axs.statemachine.FsmEvent;
import axs.util.logger.Logger;

public class DiscreteStateMachineActivity
    extends StateMachineActivity
{
  private GateLocal holder = null;

  public DiscreteStateMachineActivity(GateLocal holder,
                                      Machine machine,
                                      FsmEvent event)
  {
    super(machine, event);
    this.holder = holder;
  }

    @Override
    public Object perform()
    {
      // setMaster is called only for a non-null holder, and its result decides whether the
      // transition happens.
      if((this.holder != null) && holder.setMaster(machine))
      {
        this.machine.transit(event);
      }
      else
      {
        if(Logger.isEnabled())
        {
          // This branch also runs when holder is null, and the message then names null.
          Logger.statemachineReport( "Gate " + this.holder + " has already a master");
        }
      }
      return null;
    }
}
