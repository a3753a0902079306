package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a field device.
 */
public interface FieldDeviceGetter extends BaseGetter {
	boolean isCommunicationFailure() throws RemoteException;
	boolean isDebug() throws RemoteException;
	boolean isDeepDebug() throws RemoteException;
}
