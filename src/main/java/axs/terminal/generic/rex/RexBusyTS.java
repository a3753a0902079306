/*
 * Busy state of the REX machine. It ignores events and does nothing on exit, and entering only
 * calls the holding machine's report(). The int constructor boxes the index and delegates to the
 * Integer one.
 */
package axs.terminal.generic.rex;

import axs.statemachine.FsmEvent;
import axs.terminal.TerminalState;
import axs.terminal.TerminalStateMachine;

public class RexBusyTS extends TerminalState
{
  public RexBusyTS(Integer index, String iam, TerminalStateMachine holder)
  {
    super(index, iam, holder);
  }

  public RexBusyTS(int index, String iam, TerminalStateMachine holder)
  {
    this(new Integer(index), iam, holder);
  }

  public void parseEvent(FsmEvent event)
  {
  }

  public void exiting()
  {
  }

  public void entering()
  {
    getMachine().report();
  }

}
