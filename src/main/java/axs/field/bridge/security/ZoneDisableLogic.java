/*
 * On a status index 1 change of a zone, copies the new value to every id related to the zone
 * through relation types 14 and 18. Depending on the command flag this is either a setDisabled
 * command or an index-1 status notification with alarm 57.
 */
package axs.field.bridge.security;

import axs.field.daemon.apb.Libs;
import axs.interfaces.remote.BaseRemote;
import axs.interfaces.setter.ZoneInputSetter;
import axs.object.beans.AxsBean;
import axs.object.beans.BeanConstants;
import axs.util.ProxyDebugger;

import java.rmi.RemoteException;
import java.util.Set;

public class ZoneDisableLogic extends ProxyDebugger implements StatusChangeTrapper {
	private final SEC sec;
	/**
	 * true sends setDisabled commands; false only notifies the status change.
	 */
	private final boolean command;
	
	public ZoneDisableLogic(SEC sec, boolean command) {
		super(sec);
		this.sec=sec;
		this.command=command;
	}
	
	@Override
	public boolean	trapStatusChange(byte index, EventMessage m, BaseRemote remote) {
		try {
			if(index != 1) return false;
			
			AxsBean	b=remote.getAxsBean();
			if(b.getType() != BeanConstants.TYPE_ZONE) return false;
			
			int zoneId=b.getId();
			setZoneDisabled(zoneId, 14, m.value);
			setZoneDisabled(zoneId, 18, m.value);
			
			// Reached only once both relation sets are processed; an exception in either returns
			// false instead.
			return true;// trapped
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}

	private void	setZoneDisabled(int zoneId, int relationType, boolean disable) throws RemoteException {
		Set<Integer>	ids=Libs.getZoneRelatedId(zoneId, relationType);
		for(Integer id : ids) {
			// Related ids with no remote registered in the SEC are skipped.
			BaseRemote	br=(BaseRemote)sec.getRemote(id);
			if(br == null) continue;
			
			debug("setDisabled(ZoneInputSetter#"+id+","+disable+","+(command ? "COMMAND" : "STATUS")+")");
			if(command)		((ZoneInputSetter)br).setDisabled(disable);
			else			br.notifyStatusChange((byte) 1, disable, (short) 57, null);
		}
	}
}
