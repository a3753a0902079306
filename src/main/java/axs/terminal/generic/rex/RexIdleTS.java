/*
 * Idle state for the REX machine. Its companionsToIdle hook asks the machine's GateLocal to go
 * idle, passing the machine as the level, and skips the call when no gate is attached.
 */
package axs.terminal.generic.rex;

import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.GenericIdleTS;

public class RexIdleTS extends GenericIdleTS
{
  public RexIdleTS(Integer index, String iam, TerminalStateMachine holder,
                   Object symbol)
  {
    super(index, iam, holder, symbol);
  }

  protected void companionsToIdle()
  {
    if ( ( (RexTSM) getMachine()).getGateLocal() != null)
    {
      ( (RexTSM) getMachine()).getGateLocal().setIdle(getMachine());
    }
  }
}
