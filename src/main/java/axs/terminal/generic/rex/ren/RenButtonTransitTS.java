/*
 * Entry-direction button transit. It follows the RexButtonTransitTS flow with the zone roles
 * swapped. On entering, transitStrategy moves one count from the exiting-reached zone to the
 * entering-reached zone and sets the gate transit to true. On exit, if the door flag is still
 * false, exiting moves that count back.
 */
package axs.terminal.generic.rex.ren;

import axs.field.daemon.apb.ApbResolver;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.rex.RexButtonTransitTS;
import axs.terminal.generic.rex.RexTSM;

public class RenButtonTransitTS extends RexButtonTransitTS
{

  public RenButtonTransitTS(Integer index, String iam, TerminalStateMachine holder)
  {
    super(index, iam, holder);
  }

  public void exiting()
  {
    if (!isPropertyDoorPassed())
    {
      // portare alla zona di appartenenza
      ApbResolver.decZoneSizeLocal(getGateBean().getEnteringReachedZone() , System.
        currentTimeMillis());
      ApbResolver.incZoneSizeLocal(getGateBean().getExitingReachedZone(), System.
        currentTimeMillis());
    }
  }


  protected void transitStrategy()
  {
// strategia di sblocco
    ApbResolver.decZoneSizeLocal(getGateBean().getExitingReachedZone(), System.
                                 currentTimeMillis());
    ApbResolver.incZoneSizeLocal(getGateBean().getEnteringReachedZone(), System.
                                 currentTimeMillis());
    ( (RexTSM) getMachine()).getGateLocal().setTransit(true);
  }
}
