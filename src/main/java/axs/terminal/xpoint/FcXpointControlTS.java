/*
 * Card-control state for Xpoint. It reuses FcControlTS but plugs in an Xpoint identification
 * control. It also turns off the authorization check, anti-passback and the post message on the
 * card control. Its transit event is TE_XPOINT_START, which XpointClassicTSM maps to TS_XPOINT.
 */
package axs.terminal.xpoint;

import axs.statemachine.ContainerFsmEvent;
import axs.terminal.TSMPool;
import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcControlTS;
import axs.terminal.generic.fc.SpecificControl;
import axs.terminal.generic.fc.XpointIdentificationSpecificControl;
import axs.util.CardControl;

public class FcXpointControlTS extends FcControlTS
{
  /**<b>toXpoint</b>
   * <p>evento di uscita verso l'identificazione Xpoint</p>
   */  
  private ContainerFsmEvent toXpoint = null;
  
  public FcXpointControlTS(Integer index, String iam,
                           TerminalStateMachine parent)
  {
    super(index, iam, parent);
    // One event instance is built per state and returned on each call to getTransitEventStrategy.
    toXpoint = new ContainerFsmEvent( TSMPool.TE_XPOINT_START, "to Xpoint", true);
  }

  protected SpecificControl getSpecificControl()
  {
    return new XpointIdentificationSpecificControl(this);
  }
  
  protected CardControl getCardControl(FcControlTS ts)
  {
    CardControl control = super.getCardControl(ts);
    control.setControlOnAuthorization(false);
    control.setAntiPassBackPerformed(false);
    control.setPostMessageEnabled(false);
    return control;
  }

  protected ContainerFsmEvent getTransitEventStrategy()
  {
    return toXpoint;
  }

}
