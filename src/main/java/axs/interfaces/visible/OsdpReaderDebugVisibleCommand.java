package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of an OSDP reader.
 */
public interface OsdpReaderDebugVisibleCommand extends ReaderDebugVisibleCommand {
	/**
	 * release is on the debug interface, while acquire is on OsdpReaderVisibleCommand.
	 */
	void release() throws RemoteException;
}
