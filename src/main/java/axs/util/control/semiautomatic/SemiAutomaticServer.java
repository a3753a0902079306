package axs.util.control.semiautomatic;

import java.rmi.RemoteException;

import axs.beans.AuthorizationRequest;
import axs.interfaces.remote.IProxy;

/**
 * Where a terminal in semi-automatic mode sends its authorization requests (an operator's
 * station).
 */
public interface SemiAutomaticServer extends IProxy {
	/**
	 * Returns nothing, so no answer can come back from this call.
	 */
	void askForAuthorization(AuthorizationRequest request) throws RemoteException;
}
