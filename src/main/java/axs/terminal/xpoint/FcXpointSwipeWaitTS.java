/*
 * Waits for a confirming badge. Entering runs the inherited entry first and then flags card
 * confirmation in the session data, and the display shows a fixed prompt.
 */
package axs.terminal.xpoint;

import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;

public class FcXpointSwipeWaitTS extends FcInteractiveTS
{
  public FcXpointSwipeWaitTS(Integer index, String iam, TerminalStateMachine machine)
  {
    super(index, iam, machine);
  }

  public void entering()
  {
    super.entering();
    getHolder().getTerminalSessionData().setCardConfirm(true);
  }

  protected String getTextForDisplayStrategy()
  {
    return " IDENTIFICARSI   PER CONFERMARE ";
  }
}
