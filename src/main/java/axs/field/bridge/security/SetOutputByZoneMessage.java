/*
 * Message under code 983069 that carries a zone id and an activate flag, which toString appends.
 */
package axs.field.bridge.security;

import axs.field.bridge.security.messages.IdMessage;

public class SetOutputByZoneMessage extends IdMessage {
	private final boolean activate;
	
	public SetOutputByZoneMessage(int zoneId, boolean activate) {
		super(983069, zoneId);
		this.activate=activate;
	}
	
	 public boolean isActivate() {
		return activate;
	}
	
	 @Override
	 public String toString() {
		 return super.toString()+"[activate="+activate+"]";
	 }
}
