/*
 * Wraps a LegacyMessage as a reply command and passes 0 as the first argument of Message.
 */
package axs.field.bridge;

import axs.field.bridge.legacy.LegacyMessage;
import axs.interfaces.Debugger;
import axs.util.message.Message;

public class LegacyCommadMessage extends Message
implements ReplyCommand {
  private final Debugger debugger;

  public LegacyCommadMessage(Debugger debugger, LegacyMessage legacyMsg) {
    super(0, debugger, legacyMsg);
    this.debugger = debugger;
  }

  /**
   * The cast holds because the constructor only accepts a LegacyMessage.
   */
  public LegacyMessage getCommandMessage() {
    return (LegacyMessage)super.getMessage();
  }

  public void onSuccess() {
    debugger.debug("COMPLETED: "+this);
  }

  public void onFailure() {
    debugger.error("FAILED: "+this);
  }
}
