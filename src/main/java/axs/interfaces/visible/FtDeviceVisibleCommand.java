package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a device that takes a configuration and gives its collected data.
 */
public interface FtDeviceVisibleCommand extends LegacyDeviceVisibleCommand {
	void collectData() throws RemoteException;
	/**
	 * Same signature as FieldDeviceVisibleCommand.sendConfiguration, so one method can serve both.
	 */
	void sendConfiguration() throws RemoteException;
}
