/*
 * PIN-control state for Xpoint. Before handing out the inherited PIN specific control, it reverts
 * the user's zone using the result and transaction of the current Outcome container.
 */
package axs.terminal.xpoint;

import axs.field.daemon.apb.ApbResolver;
import axs.terminal.Outcome;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcPinControlTS;
import axs.terminal.generic.fc.PinSpecificControl;

public class FcXpointPinControlTS extends FcPinControlTS
{

  public FcXpointPinControlTS(Integer index, String iam, TerminalStateMachine parent)
  {
    super(index, iam, parent);
  }

  protected PinSpecificControl getSpecificControl()
  {
    Outcome out = getContainer();
    // occorre ripristinare la zona di provenienza dell'utente
    ApbResolver.revertUserZone(out.getResult(), out.getTransaction());
    return super.getSpecificControl();
  }
}
