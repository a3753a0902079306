/*
 * Gives gate modality commands that take no argument; setLock, setOpen and the like share their
 * signatures with ControlSetter, and setNormal with BaseSetter, so one implementing method serves
 * both contracts.
 */
package axs.interfaces.status;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Modalities an operator can set on a gate.
 */
public interface GateStatusCommand extends Remote {
	void setEmergency() throws RemoteException;
	void setLock() throws RemoteException;
	void setLockEntry() throws RemoteException;
	void setLockExit() throws RemoteException;
	void setNormal() throws RemoteException;
	void setOpen() throws RemoteException;
	void setOpenEntry() throws RemoteException;
	void setOpenExit() throws RemoteException;
	void setUncheckedTransit() throws RemoteException;
}
