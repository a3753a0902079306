/*
 * REX machine extended with an entry-direction button transit. It adds a RenButtonTransitTS state
 * and three incidence entries for it: from idle, back to idle, and to alarm busy. switchOff and
 * setDoorPassed cover the new state before delegating to the superclass.
 */
package axs.terminal.generic.rex.ren;

import axs.interfaces.local.GateLocal;
import axs.terminal.TSMPool;
import axs.terminal.generic.rex.RexButtonTransitTS;
import axs.terminal.generic.rex.RexTSM;

public class RenTSM extends RexTSM
{

  public RenTSM(Integer index, String symbol, GateLocal gateLocal)
  {
    super(index, symbol, gateLocal);
  }

  public void loadStates(Object config)
  {
    super.loadStates(config);
    addState( new RenButtonTransitTS(
      TSMPool.TS_BUTTON_TRANSIT_ENTRY, "button transit entry", this));
  }
  
  protected void transitionsStrategy()
  {
    super.transitionsStrategy();
    getIncidence().insert(TS_IDLE, TE_TO_BUTTON_TRANSIT_ENTRY, TS_BUTTON_TRANSIT_ENTRY );
    getIncidence().insert(TS_BUTTON_TRANSIT_ENTRY, TE_TO_IDLE_FROM_TRANSIT, TS_IDLE );
    getIncidence().insert(TS_BUTTON_TRANSIT_ENTRY, TE_TO_ALARM_BUSY, TS_ALARM_BUSY);
    
  }

  public void switchOff()
  {
    // The entry transit jumps back with the from-transit event, like the exit transit that the
    // superclass handles.
    if (isInState( TSMPool.TS_BUTTON_TRANSIT_ENTRY))
    {
      jumpBack(TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT);
    }
    else
    {
      super.switchOff();
    }
  }

  public void setDoorPassed(boolean passed)
  {
    ((RexButtonTransitTS) getState(TS_BUTTON_TRANSIT_ENTRY)).setPropertyDoorPassed(passed);
    super.setDoorPassed(passed);
  }
  
}
