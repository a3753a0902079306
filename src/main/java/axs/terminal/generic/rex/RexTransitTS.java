/*
 * Transit state for REX terminals. It does nothing on exit. manageReason launches the action of
 * the session's reason reference and then runs the scheduler action whose id is stored in the
 * holder's session data.
 */
package axs.terminal.generic.rex;

import axs.db.daemon.ActionScheduler;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.GenericTransitTS;
import axs.utilities.ReasonReference;

public class RexTransitTS extends GenericTransitTS
{
  public RexTransitTS(Integer index, String iam, TerminalStateMachine holder)
  {
    super(index, iam, holder);
  }

  public RexTransitTS(int index, String iam, TerminalStateMachine holder)
  {
    this(new Integer(index), iam, holder);
  }

  public void exiting()
  {
  }

  protected void manageReason()
  {
    ReasonReference.fromSessionOf(getHolder()).launchAction();
    ActionScheduler.runAction(getHolder().getTerminalSessionData().getActionId());
  }
  
}
