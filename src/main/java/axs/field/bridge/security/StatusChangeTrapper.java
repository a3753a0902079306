/*
 * Hook for status changes on a remote; an implementation returns true when it has handled
 * (trapped) the change.
 */
package axs.field.bridge.security;

import axs.interfaces.remote.BaseRemote;

public interface StatusChangeTrapper {
	public boolean	trapStatusChange(byte index, EventMessage m, BaseRemote remote);
}
