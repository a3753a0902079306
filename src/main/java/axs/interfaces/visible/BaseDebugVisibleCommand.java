package axs.interfaces.visible;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Root of the debug commands an operator can send to an object.
 */
public interface BaseDebugVisibleCommand extends Remote {
	/**
	 * Every debug command interface here inherits this, so each debug view offers it.
	 */
	boolean restartModule() throws RemoteException;
}
