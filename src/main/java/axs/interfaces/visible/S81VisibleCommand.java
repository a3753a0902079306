package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an S81 fire panel.
 */
public interface S81VisibleCommand extends SECVisibleCommand, SECOutputVisibleCommand {
	/**
	 * Both parent interfaces extend BaseVisibleCommand, and Java merges their shared members into
	 * one.
	 */
	void buzzOff() throws RemoteException;
	void hornOff() throws RemoteException;
	void setEmergency() throws RemoteException;
}
