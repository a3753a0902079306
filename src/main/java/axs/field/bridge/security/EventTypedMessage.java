/*
 * EventMessage that also records an object type, which toString appends after the base text. It
 * always uses the base constructor that stamps the current time, with event false and no parameter
 * or payload.
 */
package axs.field.bridge.security;

import axs.object.status.StatusUtils;

public class EventTypedMessage extends EventMessage {

	private final short objectType;

	// ===========================================================

	public EventTypedMessage(int id, short objectType, short alarmCode, boolean value) {
		super(id, alarmCode, value);
		this.objectType = objectType;
	}

	// ===========================================================

	public short getObjectType() {
		return objectType;
	}

	// ===========================================================

	@Override
	public String toString() {
		return super.toString() + "[" + StatusUtils.getType(getObjectType()) + "]";
	}

	// ===========================================================

}
