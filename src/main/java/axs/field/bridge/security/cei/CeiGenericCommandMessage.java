/*
 * A message carrying a CEI command for one element class and number. It is tagged with the device
 * id so its text form can use that device's alarm mapping for readable names.
 */
package axs.field.bridge.security.cei;

import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.util.message.Message;

public class CeiGenericCommandMessage extends Message 
{
	public final byte cmdCode;
	public final byte elClass;
	public final short elNumber;
	private final int ceiDeviceId;

	public CeiGenericCommandMessage(int ceiDeviceId, byte cmdCode, byte elClass, short elNumber)
	{
		super(983067);
		
		this.ceiDeviceId = ceiDeviceId;
		this.cmdCode = cmdCode;
		this.elClass = elClass;
		this.elNumber = elNumber;
	}
	
	@Override
	public String toString()
	{
		CeiAlarmMapper mapper = CeiAlarmMapping.get(ceiDeviceId);
		// Element number 0 prints as ALL, giving text such as [command,class,ALL].
		return "[" + mapper.getCommandString(cmdCode) + "," + mapper.getClassString(elClass) + "," + (elNumber == 0 ? "ALL" : Integer.toString(elNumber)) + "]";
	}
}
