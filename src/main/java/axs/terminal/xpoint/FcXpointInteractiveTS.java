/*
 * Interactive state for Xpoint. Its display text is sentence 16 of SentencesForDisplay, and the
 * write step does not print the sentence; it only marks the layout-shell session interactive.
 */
package axs.terminal.xpoint;

import axs.terminal.TerminalStateMachine;
import axs.terminal.generic.fc.FcInteractiveTS;
import axs.utilities.bundle.SentencesForDisplay;

public class FcXpointInteractiveTS extends FcInteractiveTS
{
  public FcXpointInteractiveTS(Integer index, String iam, TerminalStateMachine machine)
  {
    super(index, iam, machine);
  }

  protected String getTextForDisplayStrategy()
  {
    return SentencesForDisplay.getText(16);
  }

  protected void writeOnDisplayStrategy(String sentence)
  {
    getHolder().getLayoutShellManager().setSessionInteractive(true);
  }
}
