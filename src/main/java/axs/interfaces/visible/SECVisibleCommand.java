package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an intrusion panel: arming level.
 */
public interface SECVisibleCommand extends IOXVisibleCommand {
	/**
	 * setLevel takes any int, while the three fixed-level setters take no argument.
	 */
	void setLevel(int level) throws RemoteException;
	void setLevelHigh() throws RemoteException;
	void setLevelLow() throws RemoteException;
	void setLevelMedium() throws RemoteException;
}
