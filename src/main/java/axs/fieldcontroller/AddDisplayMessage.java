/*
 * A message that adds a DisplayLocal to the remove-display message, so a receiver gets the type,
 * the display id and the display object together.
 */
package axs.fieldcontroller;

import axs.interfaces.local.DisplayLocal;

public class AddDisplayMessage extends RemoveDisplayMessage {

	private DisplayLocal displayLocal = null;

	public AddDisplayMessage(int type, Integer displayId, DisplayLocal displayLocal) {
		super(type, displayId);
		setDisplayLocal(displayLocal);
	}

	public DisplayLocal getDisplayLocal() {
		return displayLocal;
	}

	private void setDisplayLocal(DisplayLocal displayLocal) {
		this.displayLocal = displayLocal;
	}
}
