/*
 * Status-change hook that only logs the index, alarm and remote tag, and returns false on every
 * path, including when logging fails.
 */
package axs.field.bridge.security;

import axs.interfaces.Debugger;
import axs.interfaces.remote.BaseRemote;
import axs.util.ProxyDebugger;

public class StatusLogLogic extends ProxyDebugger implements StatusChangeTrapper {
	public StatusLogLogic(Debugger target) {
		super(target);
	}
	
	@Override
	public boolean	trapStatusChange(byte index, EventMessage m, BaseRemote remote) {
		try {
			debug("trapStatusChange("+index+","+m.alarm()+","+remote.getTag()+")");
		} catch(Throwable e) {
			error(e);
		}
		
		return false;// keep working
	}
}
