/*
 * Gate opening commands; openEntry and openExit take a boxed Integer transit count, so a caller
 * can pass null.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a gate.
 */
public interface GateVisibleCommand extends BaseVisibleCommand {
	void openEntry(Integer transits) throws RemoteException;
	void openEntryOneShot() throws RemoteException;
	void openExit(Integer transits) throws RemoteException;
	void openExitOneShot() throws RemoteException;
}
