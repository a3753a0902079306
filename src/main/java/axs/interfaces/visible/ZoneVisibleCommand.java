package axs.interfaces.visible;

import axs.interfaces.remote.InputStatusVerifyResult;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Operator commands of a zone: arming, input check and people count.
 */
public interface ZoneVisibleCommand extends BaseVisibleCommand {
	void setArmed() throws RemoteException;
	void setDisarmed() throws RemoteException;
	Collection<InputStatusVerifyResult> verifyInputStatus() throws RemoteException;
	/**
	 * available, getCounter and isEmpty read the people count of the zone.
	 */
	int available() throws RemoteException;
	int getCounter() throws RemoteException;
	boolean isEmpty() throws RemoteException;
}
