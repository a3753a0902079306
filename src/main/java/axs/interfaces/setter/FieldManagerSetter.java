/*
 * Adds flags for database download, the two defense conditions and high temperature; communication
 * failure comes from NetDeviceSetter through FieldControllerSetter.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a field manager.
 */
public interface FieldManagerSetter extends FieldControllerSetter {
	void setDownloadDB(boolean downloadDB) throws RemoteException;
	void setDefCon1(boolean defCon) throws RemoteException;
	void setDefCon2(boolean defCon) throws RemoteException;
	void setHighTemperature(boolean highTemperature) throws RemoteException;
}
