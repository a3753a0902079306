package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a device of a Tecnoalarm panel.
 */
public interface TecnoalarmDeviceVisibleCommand extends BaseVisibleCommand {
	/**
	 * These repeat FieldDeviceVisibleCommand signatures, but this type does not extend it.
	 */
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void sendRequestStatus() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
}
