/*
 * Message under code 983070 that carries an object id, an object type and a disabled flag;
 * toString adds the type name from StatusUtils and DISABLED or ENABLED.
 */
package axs.field.bridge.security;

import axs.field.bridge.security.messages.IdMessage;
import axs.object.status.StatusUtils;

public class SetDisabledByZoneMessage extends IdMessage {
	private final short objectType;
	private final boolean disabled;
	
	public SetDisabledByZoneMessage(int origObjectId, short objectType, boolean disabled) {
		super(983070, origObjectId);
		this.objectType=objectType;
		this.disabled=disabled;
		
	}
	
	public short getObjectType() {
		return objectType;
	}
	
	 public boolean isDisabled() {
		return disabled;
	}
	
	 @Override
	 public String toString() {
		return super.toString()+"["+StatusUtils.getType(getObjectType())+","+(isDisabled() ? "DISABLED" : "ENABLED")+"]";
	 }
}
