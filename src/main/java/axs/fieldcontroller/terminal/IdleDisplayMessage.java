/*
 * Message with a fixed type code that carries either a field message id as its Integer payload or
 * a target display with no payload. getFieldMessageId returns -1 for the display form.
 */
package axs.fieldcontroller.terminal;

import axs.interfaces.local.DisplayLocal;
import axs.util.message.Message;

public class IdleDisplayMessage extends Message {
  
	private final DisplayLocal target;

  public IdleDisplayMessage(final int messageId) {
    super(786455, Integer.valueOf(messageId));
		target = null;
  }
  
	public IdleDisplayMessage(final DisplayLocal displayLocal) {
		super(786455);
		target = displayLocal;
  }

	public int getFieldMessageId() {
		// The cast assumes the payload came from the int constructor; the target check keeps the
		// display form from reaching it.
		return target == null ? ((Integer) getMessage()).intValue() : -1;
	}

	public DisplayLocal getTarget() {
		return target;
	}

	@Override
	public String toString() {
		String toString = super.toString();
		if (target != null) {
			toString += "[" + "target=" + target + "]";
		}
		return toString;
	}
}
