/*
 * State machine for a request-to-exit terminal bound to one GateLocal. loadStates registers five
 * states. The setters turn gate commands into FSM moves through busyTransit, fsmSetFree,
 * fsmSetBusy, transit or jumpBack with TSMPool events. The same GateLocal is handed out by
 * receiver() and is called back by the idle and button-transit states. Several
 * AdvancedTerminalModes setters have empty bodies.
 */
package axs.terminal.generic.rex;

import axs.interfaces.local.GateLocal;
import axs.interfaces.local.support.AdvancedTerminalModes;
import axs.interfaces.local.support.Level;
import axs.interfaces.local.support.SetReasonCodeException;
import axs.terminal.TSMPool;
import axs.terminal.generic.GenericTSM;
import axs.util.message.TwoTieredMessageReceiver;

public class RexTSM extends GenericTSM
  implements TSMPool, AdvancedTerminalModes
{
  /**<b>gateLocal di riferimento quando occorre la traduzione</b>*/
  private GateLocal gateLocal = null;

  public RexTSM(Integer index, String symbol, GateLocal gateLocal)
  {
    // The superclass receives null as its third argument; the gate reference is kept in this class
    // instead.
    super(index, symbol, null);
    this.gateLocal = gateLocal;
  }

  public TwoTieredMessageReceiver receiver()
  {
    return gateLocal;
  }

  public void loadStates(Object config)
  {
    // setDoorPassed casts the states stored under TS_BUTTON_TRANSIT_EXIT and TS_ALARM_BUSY, so
    // those indices must stay bound to these two classes.
    addState(new RexIdleTS(TS_IDLE, "Idle", this, null));
    addState(new RexButtonTransitTS(TS_BUTTON_TRANSIT_EXIT, "Button-transit", this));
    addState(new RexTransitTS(TS_TRANSIT, "transit", this));
    addState(new RexBusyTS(TS_BUSY, "Busy state", this));
    addState(new RexAlarmBusyTS(TS_ALARM_BUSY, "alarm-busy", this));
  }

  public void forceIdle()
  {
    switchOff();
  }

  public void switchOff()
  {
    // A machine in either transit state jumps back with the from-transit event; every other state
    // uses the from-busy event.
    if (isInState(TS_TRANSIT) || isInState(TS_BUTTON_TRANSIT_EXIT))
    {
      // jump back verso l'idle, senza jump forward al transito
      jumpBack(TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT);
    }
    else
    {
      jumpBack(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
    }
  }

// stato standard del terminale

  public void setTransited()
  {
    busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_TRANSIT);
  }

  public void setIdle()
  {
    busyTransit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
  }

  /**
   * The Level overloads pass the level to fsmSetFree or fsmSetBusy, while the no-argument setters
   * go through busyTransit without one.
   */
  public void setIdle(Level level)
  {
    fsmSetFree(level, TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
  }

  public void setWorking(Level level)
  {
    fsmSetBusy(level, TSMPool.T_EVENT_TO_BUSY);
  }

  public void setEffractionDuringTransit()
  {
    busyTransit(TSMPool.T_EVENT_TO_ALARM_BUSY);
  }

  public void setEffraction(Level level)
  {
    fsmSetBusy(level, TSMPool.T_EVENT_TO_ALARM_BUSY);
  }

  public void setTimeMillies()
  {}

  public GateLocal getGateLocal()
  {
    return gateLocal;
  }

  public void setWaiting()
  {
    transit(TSMPool.T_EVENT_TO_BUSY);
  }

  public void setNonWaiting()
  {
    transit(TSMPool.T_EVENT_TO_IDLE_FROM_BUSY);
  }

  public void setReasonCode(int code) throws SetReasonCodeException
  {
  }

  /**
   * The same value goes to both states. RexButtonTransitTS.exiting moves the zone counts back
   * while its copy is false, and its entering resets the flag to false through this method.
   */
  public void setDoorPassed(boolean value)
  {
    ((RexButtonTransitTS) getState(TS_BUTTON_TRANSIT_EXIT)).setPropertyDoorPassed(value);
    ((RexAlarmBusyTS) getState(TS_ALARM_BUSY)).setPropertyDoorPassed(value);
  }

  public void setTimeoutExpired(boolean value)
  {
  }

  public void setTransitAnomaly(boolean value)
  {
  }

  public void setTransitEffraction(boolean value)
  {
  }

  public void setVehiclesOnly(boolean value)
  {
  }

  public void clearEnqueuedSwipes()
  {
  }

  public void setPreventedReading(byte badge)
  {
  }

  public void setAllowedReading(byte badge)
  {
  }

}
