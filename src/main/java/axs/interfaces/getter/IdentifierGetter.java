package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Swipe flags of an identifier.
 */
public interface IdentifierGetter extends BaseGetter {
	boolean isSwipeAccepted() throws RemoteException;
	boolean isSwipeRejected() throws RemoteException;
}
