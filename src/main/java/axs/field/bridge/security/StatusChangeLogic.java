/*
 * Status-change hook that logs the change and stamps the device with the current time as its last
 * received status. It returns false on every path, so the change is never trapped here.
 */
package axs.field.bridge.security;

import axs.field.bridge.security.cei.CeiDevice;
import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

public class StatusChangeLogic extends ProxyDebugger implements StatusChangeTrapper {
	private final CeiDevice device;
	
	public StatusChangeLogic(CeiDevice device) {
		super(device);
		this.device=device;
	}

	@Override
	public boolean	trapStatusChange(byte index, EventMessage m, BaseRemote remote) {
		try {
			debug("trapStatusChange("+index+","+m.alarm()+","+remote.getTag()+")");
			device.setLastStatusReceived(System.currentTimeMillis());
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}
}
