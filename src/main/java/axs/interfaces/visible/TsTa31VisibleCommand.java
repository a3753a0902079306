package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the TS-TA31 terminal.
 */
public interface TsTa31VisibleCommand extends EthChorusVisibleCommand {
	/**
	 * The only command this interface adds to EthChorusVisibleCommand.
	 */
	void sendLanguageTable() throws RemoteException;
}
