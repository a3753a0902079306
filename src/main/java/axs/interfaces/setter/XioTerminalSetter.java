package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a terminal of an XIO device.
 */
public interface XioTerminalSetter extends BaseSetter {
	/**
	 * Extends only BaseSetter, so an XIO terminal has none of the TerminalSetter modalities.
	 */
	void setDefCon1(boolean enabled) throws RemoteException;
	void setDefCon2(boolean enabled) throws RemoteException;
}
