/*
 * Extends BaseGetter with two remote status queries, each able to throw RemoteException.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

public interface HrPortalGetter extends BaseGetter {

	public boolean isComunicationFailure() throws RemoteException;
	public boolean isUnRegistered() throws RemoteException;
}
