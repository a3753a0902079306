package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a reader of an XIO device.
 */
public interface XioReaderVisibleCommand extends BaseVisibleCommand {
	/**
	 * Each debug level has its own start and reset calls.
	 */
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
}
