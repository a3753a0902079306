/*
 * Remote status flags of a legacy device. It extends only the common flags, so the communication
 * and debug flags are declared here again rather than inherited from the field device getter.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a legacy device.
 */
public interface LegacyDeviceGetter extends BaseGetter {
	boolean isBufferFull() throws RemoteException;
	boolean isBufferQuiteFull() throws RemoteException;
	boolean isCommunicationFailure() throws RemoteException;
	boolean isDataCollectionAnomaly() throws RemoteException;
	boolean isDebug() throws RemoteException;
	boolean isDeepDebug() throws RemoteException;
	boolean isHasTransactions() throws RemoteException;
	boolean isNeedSyncTime() throws RemoteException;
	boolean isPauseDataCollection() throws RemoteException;
}
