package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of a SIA panel.
 */
public interface SiaSECDebugVisibleCommand extends SECDebugVisibleCommand {
	/**
	 * The report is returned as text, not as a structured object.
	 */
	String getSiaReport() throws RemoteException;
}
