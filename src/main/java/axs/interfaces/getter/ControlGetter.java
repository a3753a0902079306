/*
 * Remote modality flags shared by gates and terminals, which both extend this interface. Open and
 * lock each come as a whole and in entry and exit forms, one RMI call apiece.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Modality flags of a gate or terminal.
 */
public interface ControlGetter extends BaseGetter {
	boolean isBusy() throws RemoteException;
	boolean isEmergency() throws RemoteException;
	boolean isLock() throws RemoteException;
	boolean isLockEntry() throws RemoteException;
	boolean isLockExit() throws RemoteException;
	boolean isOpen() throws RemoteException;
	boolean isOpenEntry() throws RemoteException;
	boolean isOpenExit() throws RemoteException;
	boolean isUserSelected() throws RemoteException;
}
