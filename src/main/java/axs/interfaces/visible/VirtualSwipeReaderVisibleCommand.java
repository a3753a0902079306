package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Sends a swipe to a reader as if a card had been read.
 */
public interface VirtualSwipeReaderVisibleCommand extends ReaderVisibleCommand {
	/**
	 * Identifier, type and flag are passed on as received; no ranges are defined here.
	 */
	void sendVirtualSwipe(String identifier, byte type, boolean flag) throws RemoteException;
}
