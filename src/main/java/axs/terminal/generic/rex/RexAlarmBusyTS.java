/*
 * Alarm variant of the REX busy state: it keeps the report-on-entry behaviour of RexBusyTS and
 * adds a door-passed flag that RexTSM.setDoorPassed writes together with the button-transit
 * state's copy.
 */
package axs.terminal.generic.rex;

import axs.terminal.TerminalStateMachine;

public class RexAlarmBusyTS extends RexBusyTS
{
  /**<b>doorIsPassed</b>
   * <p>Capura la proprietà di passaggio dei transiti.</p>
   */
  private boolean doorIsPassed;
  public RexAlarmBusyTS(Integer idx, String iam, TerminalStateMachine machine)
  {
    super(idx, iam, machine);
  }

  public RexAlarmBusyTS(int aux, String iam, TerminalStateMachine machine)
  {
    super(aux, iam, machine);
  }

  
  public void setPropertyDoorPassed(boolean passed)
  {
    doorIsPassed = passed;
  }

  protected boolean isPropertyDoorPassed()
  {
    return doorIsPassed;
  }
}
