/*
 * On a status index 17 change of a zone, applies the new value as a partial disable to every id
 * related to the zone through relation types 14 and 18, then returns true. When keepLedActive is
 * set, an input whose LED was active before the change gets the LED turned back on. If that input
 * is then neither disabled nor partially disabled, its alarm is raised as well.
 */
package axs.field.bridge.security;

import axs.field.daemon.apb.Libs;
import axs.interfaces.getter.InputStatusGetter;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.InputStatusSetter;
import axs.interfaces.setter.ZoneInputSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;
import java.util.Set;

public class ZoneDisarmLogic extends ProxyDebugger implements StatusChangeTrapper {
	private final SEC sec;
	/**
	 * Set through the two-argument constructor; the one-argument constructor leaves it false.
	 */
	private final boolean keepLedActive;
	
	public ZoneDisarmLogic(SEC sec) {
		this(sec,false);
	}
	
	public ZoneDisarmLogic(SEC sec, boolean keepLedActive) {
		super(sec);
		this.sec=sec;
		this.keepLedActive=keepLedActive;
	}
	
	@Override
	public boolean	trapStatusChange(byte index, EventMessage m, BaseRemote remote) {
		try {
			if(index != 17) return false;
			
			AxsBean	b=remote.getAxsBean();
			if(b.getType() != BeanConstants.TYPE_ZONE) return false;
			
			int zoneId=b.getId();
			setZonePartialDisable(zoneId, 14, m.value);
			setZonePartialDisable(zoneId, 18, m.value);
			
			return true;// trapped
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}

	private void	setZonePartialDisable(int zoneId, int relationType, boolean disable) throws RemoteException {
		Set<Integer>	ids=Libs.getZoneRelatedId(zoneId, relationType);
		for(Integer id : ids) {
			ZoneInputSetter	br=(ZoneInputSetter)sec.getRemote(id);
			if(br == null) continue;
			
			// The LED state must be read before setZonePartialDisable, because it is restored from
			// that earlier value.
			if(keepLedActive) {
				debug("setZonePartialDisable(ZoneInputSetter#"+id+","+disable+",KEEP-LED-ACTIVE)");
				// An input without both status interfaces still gets the partial disable, but
				// without the LED handling.
				if(!(br instanceof InputStatusGetter) || !(br instanceof InputStatusSetter)) {
					error("UNABLE TO HANDLE LED-ACTIVE ON "+br);
					br.setZonePartialDisable(disable);
					continue;
				}
				InputStatusGetter	getter=(InputStatusGetter)br;
				boolean				active=getter.isLedActive();
				
				br.setZonePartialDisable(disable);
				if(active) {
					InputStatusSetter	setter=(InputStatusSetter)br;
					
					debug("setZonePartialDisable.setLedActive(ZoneInputSetter#"+id+")");
					setter.setLedActive(true);
					// Example: LED active, disable=false, input not disabled: the LED is restored
					// and setAlarm(true) is called; with disable=true the partial-disable flag
					// would normally block the alarm.
					if(!getter.isDisabled() && !getter.isPartialDisable()) {
						debug("setZonePartialDisable.setAlarm(ZoneInputSetter#"+id+")");
						setter.setAlarm(true);
					}
				}
				continue;
			}
			
			debug("setZonePartialDisable(ZoneInputSetter#"+id+","+disable+")");
			br.setZonePartialDisable(disable);
		}
	}
}
