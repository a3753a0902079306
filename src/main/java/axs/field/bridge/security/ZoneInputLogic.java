/*
 * Handles status code 5 for inputs assigned to a zone. The change is first forwarded to the input
 * itself. The zone's alarm state is then recomputed and sent to the zone remote as status 18 with
 * alarm code 66. Returning true tells the caller the event was consumed; any exception is logged
 * and reported as not trapped.
 */
package axs.field.bridge.security;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.InputBean;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

public class ZoneInputLogic extends ProxyDebugger implements StatusChangeTrapper
{
	private final SEC sec;

	public ZoneInputLogic(SEC sec)
	{
		super(sec);
		this.sec = sec;
	}

	@Override
	public boolean trapStatusChange(byte code, EventMessage m, BaseRemote remote)
	{
		try
		{
			if (code != 5) return false;
			
			// only inputs (bean type 6) bound to a zone
			AxsBean bean = remote.getAxsBean();
			if (bean.getType() != BeanConstants.TYPE_INPUT) return false;
			
			InputBean ibean = (InputBean)bean;
			if (ibean.getZoneId() == 0) return false;

			remote.notifyStatusChange(MathUtils.getByte(code), m.value, m.alarmCode);
			
			boolean notify = m.value;
			if (m.value)
			{
				((InputStatusSetter)remote).setMemoryAlarm(true);
			}
			else
			{
				// A falling edge does not clear the zone directly: notify follows the zone's
				// summarizing status, so the zone stays in alarm while that summary still reports
				// an alarm.
				notify = sec.getSummarizingStatus(ibean.getZoneId(), false, false).isAlarm();
			}
			
			BaseRemote zone = (BaseRemote)RemoteLibs.getRemote(ibean.getZoneId());
			
			error(zone.getTag() + " NOTIFY ALARM " + (notify ? "EMISSION" : "RETURN"));
			
			zone.notifyStatusChange((byte) 18, notify, (short) 66);

			return true;
		}
		
		catch(Throwable t){error(t);} 
		
		return false;
	}
}
