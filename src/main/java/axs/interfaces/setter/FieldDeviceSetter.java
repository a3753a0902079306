/*
 * Adds flags for communication failure and the two debug levels to BaseSetter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a field device.
 */
public interface FieldDeviceSetter extends BaseSetter {
	void setCommunicationFailure(boolean value) throws RemoteException;
	void setDebug(boolean value) throws RemoteException;
	void setDeepDebug(boolean value) throws RemoteException;
}
