/*
 * Passes alarm code 57 changes on input or output ports that belong to a zone (zone id above zero)
 * on to that zone as status index 1. A return is sent to the zone right away. An emission is first
 * applied to the port and then summarized over the zone, and the zone is told whether that summary
 * is disabled. The method returns true once the zone has been notified; wrong code, wrong type, no
 * zone, a missing zone remote or a failed summary fall through with false.
 */
package axs.field.bridge.security;

import axs.db.rmi.RemoteLibs;
import axs.interfaces.remote.BaseRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.object.beans.IOPortBean;
import axs.object.status.InputStatus;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

public class SummarizerDisabledStatusChangeTrapper extends ProxyDebugger implements StatusChangeTrapper {
	private final SEC sec;
	
	public SummarizerDisabledStatusChangeTrapper(SEC sec) {
		super(sec);
		this.sec=sec;
	}
	
	@Override
	public boolean	trapStatusChange(byte statusIndex, EventMessage m, BaseRemote remote) {
		try {
			if(m.alarmCode != 57)	return false;
			
			AxsBean		b		= remote.getAxsBean();
			short		type	= b.getType();
			if(type != BeanConstants.TYPE_INPUT && type != BeanConstants.TYPE_OUTPUT) return false;
			
			int zoneId	= ((IOPortBean)b).getZoneId();
			if(zoneId <=0) return false;
			
			BaseRemote	dest=RemoteLibs.getBaseRemote(zoneId);
			if(dest == null) {
				error("UNABLE TO FIND ZONE#"+zoneId);
				return	false;
			}
			
			// On a return the port itself is not notified; only the zone receives false at index
			// 1.
			if(!m.value) {
				debug("TRAPPED DISABLED RETURN FOR ZONE#"+zoneId);
				dest.notifyStatusChange((byte) 1, false, m.alarmCode, null);
				return true;
			}
			
				// The payload falls back to the message parameter when no payload is set.
				Object	payload = m.payload == null ? m.parameter : m.payload;
			remote.notifyStatusChange(MathUtils.getByte(statusIndex), m.value, m.alarmCode, payload);
				
				// The summary covers inputs and outputs with AND combining. set() yields null when
				// the zone remote cannot be found.
				InputStatus	s=new	ZoneInputGenericLogic.Summarizer(sec, zoneId, true, true).set();
				if(s == null) {
					error("Unable to get summaring status for zone("+zoneId+")");
					return false;
				}
				
				if(s.isDisabled()) debug("TRAPPED DISABLED EMISSION FOR ZONE("+zoneId+")");
				else			debug("SUMMARIZED.AND STATUS FOR ZONE#"+zoneId+" IS "+s);
				dest.notifyStatusChange((byte) 1, s.isDisabled(), m.alarmCode, null);
			
			return true;// trap with this logic
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}
}
