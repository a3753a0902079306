/*
 * Carries a command string to a target as a message, with subclasses supplying callbacks for
 * success and failure.
 */
package axs.field.bridge.onvif;

import axs.util.message.Message;

public abstract class OnvifCommandMessage extends Message {
  public OnvifCommandMessage(Object target, String command) {
    super(0, target, command);
  }
  public String getCommand() {
    // The constructor passed the command as the message payload, so this cast holds.
    return ((String)getMessage());
  }
  public abstract void onSuccess();
  public abstract void onFailure();
}
