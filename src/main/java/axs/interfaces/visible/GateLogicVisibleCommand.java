package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Gate commands of a device that drives a gate.
 */
public interface GateLogicVisibleCommand extends BaseVisibleCommand {
	/**
	 * Both one-shot commands match GateVisibleCommand in signature, so a class implementing both
	 * needs one method each.
	 */
	void openEntryOneShot() throws RemoteException;
	void openExitOneShot() throws RemoteException;
	void setEmergency() throws RemoteException;
	void setLock() throws RemoteException;
	void setNormal() throws RemoteException;
	void setOpen() throws RemoteException;
}
