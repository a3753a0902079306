package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an OSDP reader.
 */
public interface OsdpReaderVisibleCommand extends ReaderVisibleCommand {
	/**
	 * acquire is an operator command, but its counterpart release is on the debug interface only.
	 */
	void acquire() throws RemoteException;
}
