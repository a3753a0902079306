/*
 * Command message whose run only sets a fixed reply text and does nothing else.
 */
package axs.field.bridge;

import axs.interfaces.Debugger;

public class WaitReply extends RunnableCommandMessage implements MessageWithReply {
  public WaitReply(final Debugger out) {
    super(out, null);
  }

  @Override
  public void run() {
    setReply("WAIT REPLY IS COMPLETED!");
  }
}
