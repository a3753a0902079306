/*
 * Offers each gate or terminal modality both as a parameterless call and as a boolean overload, on
 * top of the BaseSetter status flags.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Modality setters of a gate or terminal.
 */
public interface ControlSetter extends BaseSetter {
	/**
	 * Java picks the overload by its arguments: setEmergency() calls one method and
	 * setEmergency(true) the other.
	 */
	void setEmergency() throws RemoteException;
	void setEmergency(boolean value) throws RemoteException;
	void setLock() throws RemoteException;
	void setLock(boolean value) throws RemoteException;
	void setLockEntry() throws RemoteException;
	void setLockEntry(boolean value) throws RemoteException;
	void setLockExit() throws RemoteException;
	void setLockExit(boolean value) throws RemoteException;
	void setOpen() throws RemoteException;
	void setOpen(boolean value) throws RemoteException;
	void setOpenEntry() throws RemoteException;
	void setOpenEntry(boolean value) throws RemoteException;
	void setOpenExit() throws RemoteException;
	void setOpenExit(boolean value) throws RemoteException;
	/**
	 * User selection has only the boolean form, with no parameterless overload.
	 */
	void setUserSelected(boolean value) throws RemoteException;
}
