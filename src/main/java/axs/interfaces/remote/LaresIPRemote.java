package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote view of a Lares IP panel.
 */
public interface LaresIPRemote extends SECRemote {
	/** Asks the panel for its event log. */
	void getLogs() throws RemoteException;
}
