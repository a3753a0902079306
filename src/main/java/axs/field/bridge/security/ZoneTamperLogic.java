/*
 * Handles status code 6 for inputs assigned to a zone. The change is forwarded to the input, then
 * the zone's tamper state is pushed to the zone remote with alarm code 62. A rising edge raises
 * the zone at once and sets the input's memory alarm.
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

public class ZoneTamperLogic extends ProxyDebugger implements StatusChangeTrapper
{
	private final SEC sec;

	public ZoneTamperLogic(SEC sec)
	{
		super(sec);
		this.sec = sec;
	}

	@Override
	public boolean trapStatusChange(byte code, EventMessage m, BaseRemote remote)
	{
		try
		{
			if (code != 6) return false;
			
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
				// On a falling edge the zone only returns from tamper when the zone summary no
				// longer reports a tamper alarm.
				notify = sec.getSummarizingStatus(ibean.getZoneId(), false, false).isTamperAlarm();
			}
			
			BaseRemote zone = (BaseRemote)RemoteLibs.getRemote(ibean.getZoneId());
			
			error(zone.getTag() + " NOTIFY TAMPER " + (notify ? "EMISSION" : "RETURN"));
			
			// Zone status 19 is also what the mask handler sends; only alarm code 62 versus 457
			// tells the two notifications apart.
			zone.notifyStatusChange((byte) 19, notify, (short) 62);

			return true;
		}
		
		catch(Throwable t){error(t);} 
		
		return false;
	}
}
