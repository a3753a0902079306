/*
 * Status flags at the root of the setter contracts; each boolean call sets or clears one flag,
 * while setNormal takes no flag.
 */
package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status setters common to every object.
 */
public interface BaseSetter extends Remote {
	void setDisabled(boolean value) throws RemoteException;
	void setMaintenance(boolean value) throws RemoteException;
	void setNormal() throws RemoteException;
	void setUnconfigured(boolean value) throws RemoteException;
}
