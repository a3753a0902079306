package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Debug commands of the central server.
 */
public interface WsmDebugVisibleCommand extends BaseDebugVisibleCommand {
	/**
	 * Both bounds travel as Date over RMI; the implementing server decides how it treats them.
	 */
	void redoExportTransaction(Date from, Date to) throws RemoteException;
}
