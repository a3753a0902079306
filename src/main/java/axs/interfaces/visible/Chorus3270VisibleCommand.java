package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a 3270 terminal: times of the last messages received.
 */
public interface Chorus3270VisibleCommand extends LegacyDeviceVisibleCommand {
	/**
	 * Times come back as Strings; the caller gets no parsed value.
	 */
	String getLastDateMsgTime() throws RemoteException;
	String getLastMsgTime() throws RemoteException;
	String getLastStatusMsgTime() throws RemoteException;
	String getLastTransactionMsgTime() throws RemoteException;
}
