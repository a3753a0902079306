/*
 * Reads a reply report as a String and sends the configuration to a serial terminal.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a serial terminal.
 */
public interface ChorusVisibleCommand extends LegacyDeviceVisibleCommand {
	String getReplyReport() throws RemoteException;
	void sendConfiguration() throws RemoteException;
}
