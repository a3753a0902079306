package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a Jace panel.
 */
public interface JaceVisibleCommand extends SECVisibleCommand {
	void mute() throws RemoteException;
	/**
	 * Both partial-disable commands match IVisibleCommand and TecnoalarmProgramVisibleCommand in
	 * signature.
	 */
	void resetPartialDisable() throws RemoteException;
	void setPartialDisable() throws RemoteException;
}
