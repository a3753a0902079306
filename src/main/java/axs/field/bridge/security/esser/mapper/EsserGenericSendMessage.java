/*
 * Carries one outgoing Esser command: the operating function code, the target object type, the
 * target acronym and a parameter byte. It is tagged with message kind 983063 through Message, and
 * toString shows the object type's name from EsserConstants beside its raw number.
 */
package axs.field.bridge.security.esser.mapper;

import axs.util.message.Message;

public class EsserGenericSendMessage extends Message {
	
	public final byte operatingFunction;
	public final int objectType;
	public final String acronym;
	public final byte parameter;
	
	public EsserGenericSendMessage(byte operatingFunction, int objectType, String acronym, byte parameter) {
		super(983063);
		this.operatingFunction = operatingFunction;
		this.objectType = objectType;
		this.acronym = acronym;
		this.parameter = parameter;
	}
	
	@Override
	public String toString() {
		return(super.toString() + 
			"[operatingFunction=" + operatingFunction + 
			",objectType = " + EsserConstants.getObjectType(objectType)+ 
			"[" + objectType + "]" +  
			",acronym=" + acronym +  
			",parameter=" + parameter +
		"]");
	}
	
}
