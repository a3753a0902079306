/*
 * Adds data collection, a firmware release query and configuration sending to the legacy clock and
 * data-collection commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a gong P3 device.
 */
public interface GongP3DeviceVisibleCommand extends LegacyDeviceVisibleCommand {
	void collectData() throws RemoteException;
	String firmwareRelease() throws RemoteException;
	void sendConfiguration() throws RemoteException;
}
