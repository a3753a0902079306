package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of the FD_CP01 board.
 */
public interface FD_CP01VisibleCommand extends IOXVisibleCommand {
	/**
	 * clearCounter takes no arguments, so the counter it clears is chosen by the implementation.
	 */
	void clearCounter() throws RemoteException;
	/**
	 * Same signature as in ReaderVisibleCommand, so a class implementing both needs only one
	 * method.
	 */
	String getHardwareInfo() throws RemoteException;
}
