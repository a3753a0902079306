/*
 * A yes-or-no test that can be applied to either an input status or a zone status.
 */
package axs.field.daemon.apb;

import axs.object.status.InputStatus;
import axs.object.status.ZoneStatus;

public interface BooleanZoneLogic
{
	public boolean execute(InputStatus status);
	public boolean execute(ZoneStatus status);
}
