/*
 * Adds separate accepted and rejected swipe flags to the BaseSetter flags.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Swipe setters of an identifier.
 */
public interface IdentifierSetter extends BaseSetter {
	void setSwipeAccepted(boolean flag) throws RemoteException;
	void setSwipeRejected(boolean flag) throws RemoteException;
}
