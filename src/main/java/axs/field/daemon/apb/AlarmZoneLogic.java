/*
 * Decides whether an input or a zone is in alarm. The alarm flag counts only when none of the
 * exclusion or disable states is set.
 */
package axs.field.daemon.apb;

import axs.object.status.InputStatus;
import axs.object.status.ZoneStatus;
import axs.util.TextUtils;

public class AlarmZoneLogic implements BooleanZoneLogic
{
	@Override
	public boolean execute(InputStatus input)
	{
		// For an input, any one of four states forces false: sensor auto-exclusion, zone partial
		// disable, partial disable, or disabled.
		return input.isSensorAutoExcluded() || input.isZonePartialDisable() || input.isPartialDisable() || input.isDisabled() ? 
				false : input.isAlarm();
	}

	@Override
	public boolean execute(ZoneStatus zone)
	{
		return zone.isPartialDisable() || zone.isDisabled() ? false : zone.isAlarm();
	}
	
	@Override
	public String toString()
	{
		return TextUtils.getName(this);
	}
}
