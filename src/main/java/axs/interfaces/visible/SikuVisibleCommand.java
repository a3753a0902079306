/*
 * Adds data collection, a firmware release query and configuration sending to the legacy clock and
 * data-collection commands of a Siku device.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a Siku device.
 */
public interface SikuVisibleCommand extends LegacyDeviceVisibleCommand {
	void collectData() throws RemoteException;
	String firmwareRelease() throws RemoteException;
	void sendConfiguration() throws RemoteException;
}
