/*
 * Reports a status as not normal when it is enabled and is either alarming or pre-alarming without
 * a partial disable, or is tampered.
 */
package axs.field.daemon.apb;

import axs.object.status.InputStatus;
import axs.object.status.ZoneStatus;

public class NotNormalZoneLogic implements BooleanZoneLogic
{

	public boolean execute(InputStatus status)
	{
		if (status.isDisabled())
			return false;
		
		// A partial disable hides alarm, pre-alarm and, for inputs, LED activity; such a status
		// returns false here without checking tampering.
		if ((status.isAlarm())||(status.isPreAlarm())||(status.isLedActive()))
			return status.isPartialDisable()!=true;		
		else if (status.isTampering())
			return true;
		else
			return false;
	}


	public boolean execute(ZoneStatus status)
	{
		if (status.isDisabled())
			return false;
		
		if ((status.isAlarm())||(status.isPreAlarm()))
			return status.isPartialDisable()!=true;		
		else if (status.isTampering())
			return true;
		else
			return false;
	}

}
