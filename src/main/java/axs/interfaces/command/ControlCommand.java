package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Opens a gate or terminal for a number of transits.
 */
public interface ControlCommand extends BaseCommand {
	void openEntry(int transits) throws RemoteException;
	void openExit(int transits) throws RemoteException;
}
