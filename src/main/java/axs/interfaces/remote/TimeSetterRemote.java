package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Sets the clock of a remote machine.
 */
public interface TimeSetterRemote extends IProxy {
	/**
	 * The boolean result and RemoteException are separate outcomes: a call can return false
	 * without throwing.
	 */
	boolean setTime(long time) throws RemoteException;
}
