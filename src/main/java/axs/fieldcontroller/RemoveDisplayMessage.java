/*
 * A message naming a display by its id; the id may be null and is fixed at construction.
 */
package axs.fieldcontroller;

import axs.util.message.Message;

public class RemoveDisplayMessage extends Message {

	private Integer displayId = null;

	public RemoveDisplayMessage(int type, Integer displayId) {
		super(type);
		this.setDisplayId(displayId);
	}

	public Integer getDisplayId() {
		return displayId;
	}

	private void setDisplayId(Integer displayId) {
		this.displayId = displayId;
	}
}
