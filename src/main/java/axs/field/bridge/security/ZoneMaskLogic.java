/*
 * Handles status code 20 for inputs assigned to a zone, in the same way as the zone input handler.
 * The change is forwarded to the input, then the zone's mask state is pushed to the zone remote as
 * status 19 with alarm code 457. A rising edge also sets the input's memory alarm.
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

public class ZoneMaskLogic extends ProxyDebugger implements StatusChangeTrapper
{
	private final SEC sec;

	public ZoneMaskLogic(SEC sec)
	{
		super(sec);
		this.sec = sec;
	}

	@Override
	public boolean trapStatusChange(byte code, EventMessage m, BaseRemote remote)
	{
		try
		{
			if (code != 20) return false;
			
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
				// Clearing relies on the mask flag of the zone summary, so one input returning
				// does not clear the zone while the summary still reports masking.
				notify = sec.getSummarizingStatus(ibean.getZoneId(), false, false).isMaskAlarm();
			}
			
			BaseRemote zone = (BaseRemote)RemoteLibs.getRemote(ibean.getZoneId());
			
			error(zone.getTag() + " NOTIFY MASK " + (notify ? "ALARM EMISSION" : "ALARM RETURN"));
			
			zone.notifyStatusChange((byte) 19, notify, (short) 457);

			return true;
		}
		
		catch(Throwable t){error(t);} 
		
		return false;
	}
}
