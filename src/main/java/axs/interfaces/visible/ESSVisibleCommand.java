package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of an Esser fire panel.
 */
public interface ESSVisibleCommand extends SECVisibleCommand {
	void mute() throws RemoteException;
	/**
	 * The byte command is signed, so codes above 127 arrive negative. mute() shares its signature
	 * with CeiDeviceVisibleCommand.
	 */
	boolean sendCommand(byte command, int address, String argument, byte option) throws RemoteException;
}
