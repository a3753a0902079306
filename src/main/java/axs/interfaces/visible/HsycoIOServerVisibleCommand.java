package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an Hsyco IO server.
 */
public interface HsycoIOServerVisibleCommand extends SECVisibleCommand {
	/**
	 * Matches ReaderVisibleCommand and FD_CP01VisibleCommand, so one method can serve all three.
	 */
	String getHardwareInfo() throws RemoteException;
}
