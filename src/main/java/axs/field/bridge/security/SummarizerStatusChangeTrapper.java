/*
 * Wraps another trapper. For bean types 6 and 7 it brackets the inner trapper with a zone summary
 * snapshot and refresh; other types go straight to the inner trapper. The zone summary (inputs
 * only, AND) is taken before the port is notified, so that refresh can push every zone bit that
 * the change flipped. The inner trapper's result is returned.
 */
package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;
import axs.object.beans.AxsBean;
import axs.object.beans.IOPortBean;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;

public class SummarizerStatusChangeTrapper extends ProxyDebugger implements StatusChangeTrapper {
	private final SEC sec;
	private final StatusChangeTrapper inner;
	
	public SummarizerStatusChangeTrapper(SEC sec, StatusChangeTrapper inner) {
		super(sec);
		this.sec=sec;
		this.inner=	inner;
	}
	
	@Override
	public boolean	trapStatusChange(byte statusIndex, EventMessage m, BaseRemote remote) {
		try {
			AxsBean	b		= remote.getAxsBean();
			short	type	= b.getType();
			
			if(type != 6 && type != 7) return inner.trapStatusChange(statusIndex, m, remote);
			
			int zoneId	= ((IOPortBean)b).getZoneId();
			
			ZoneInputGenericLogic.Summarizer s=new ZoneInputGenericLogic.Summarizer(sec, zoneId, true,false);
			s.set();
			
				boolean ret= inner.trapStatusChange(statusIndex, m, remote);
				Object	payload = m.payload == null ? m.parameter : m.payload;
				// The port is notified after the inner trapper runs, whatever that trapper
				// returned.
				remote.notifyStatusChange(MathUtils.getByte(statusIndex), m.value, m.alarmCode, payload);
				
				// Sends the zone an emission or return for each summary bit that changed since
				// set().
				s.refresh(ZoneInputGenericLogic.Summarizer.Modes.ANY);
				
				return ret;// trap with this logic
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}
}
