package axs.terminal.generic.rex;

import axs.field.daemon.apb.ApbResolver;
import axs.object.beans.GateBean;
import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

/**
 * Exit-by-button transit: on entry it moves one unit from the entering zone to the exiting zone,
 * and undoes that on leaving if the door was never passed.
 */
public class RexButtonTransitTS extends TerminalState
{
  /**<b>Porta opzionale</b>
   * la lettura di questo flag si pone nello stato di uscita dal transito: se la porta
   * non risulta passata, le zone vengono ripristinate.
   */
  private boolean doorIsPassed;

  public RexButtonTransitTS(Integer index, String iam, TerminalStateMachine holder)
  {
    super(index, iam, holder);
  }

  public void parseEvent(FsmEvent event)
  {
  }

  /**
   * Undoes the move made by transitStrategy when the door was not passed: the exiting zone loses
   * one and the entering zone gets one back.
   */
  public void exiting()
  {
    if (!isPropertyDoorPassed())
    {
      // portare alla zona di appartenenza
      ApbResolver.decZoneSizeLocal(getGateBean().getExitingReachedZone(), System.
        currentTimeMillis());
      ApbResolver.incZoneSizeLocal(getGateBean().getEnteringReachedZone(), System.
        currentTimeMillis());
    }
  }


  /**
   * The door flag is cleared before the gate is checked, so a stale true from an earlier transit
   * cannot skip the rollback in exiting.
   */
  public void entering()
  {
    getMachine().report();
    ( (RexTSM) getMachine()).setDoorPassed(false); // strategia di blocco
    // Without a gate the zone counts are left alone; exiting still runs getGateBean, which
    // dereferences the gate.
    if ( ( (RexTSM) getMachine()).getGateLocal() != null)
    {
      ( (RexTSM) getMachine()).getGateLocal().setWorking(getMachine());
      transitStrategy();
    }
  }

  protected GateBean getGateBean()
  {
    return ( (RexTSM) getMachine()).getGateLocal().getGateBean();
  }
  
  /**
   * Moves the count before the gate is set to exit direction (setTransit(false));
   * RenButtonTransitTS mirrors both the move and the flag.
   */
  protected void transitStrategy()
  {
// strategia di sblocco
    ApbResolver.decZoneSizeLocal(getGateBean().getEnteringReachedZone(), System.
                                 currentTimeMillis());
    ApbResolver.incZoneSizeLocal(getGateBean().getExitingReachedZone(), System.
                                 currentTimeMillis());
    ( (RexTSM) getMachine()).getGateLocal().setTransit(false);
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
