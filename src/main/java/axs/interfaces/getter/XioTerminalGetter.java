package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a terminal of an XIO device.
 */
public interface XioTerminalGetter extends BaseGetter {
	/**
	 * Same signatures as in TerminalGetter, so one method can serve both interfaces.
	 */
	boolean isDefCon1() throws RemoteException;
	boolean isDefCon2() throws RemoteException;
}
