/*
 * Adds flags for buffer level, data collection, transactions and time sync. It declares
 * setCommunicationFailure, setDebug and setDeepDebug with the same signatures as FieldDeviceSetter
 * without extending it, so a class implementing both needs only one method for each.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a legacy device.
 */
public interface LegacyDeviceSetter extends BaseSetter {
	void setBufferFull(boolean value) throws RemoteException;
	void setBufferQuiteFull(boolean value) throws RemoteException;
	void setCommunicationFailure(boolean value) throws RemoteException;
	void setDataCollectionAnomaly(boolean value) throws RemoteException;
	void setDebug(boolean value) throws RemoteException;
	void setDeepDebug(boolean value) throws RemoteException;
	void setHasTransactions(boolean value) throws RemoteException;
	void setNeedSyncTime(boolean value) throws RemoteException;
	void setPauseDataCollection(boolean value) throws RemoteException;
}
