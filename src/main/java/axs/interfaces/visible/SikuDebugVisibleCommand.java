package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of a Siku device: requests sent to the device.
 */
public interface SikuDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
	/**
	 * reboot sits on this debug interface, while FieldDeviceVisibleCommand declares it for
	 * operators.
	 */
	void reboot() throws RemoteException;
	void requestDateTime() throws RemoteException;
	void requestFirmware() throws RemoteException;
	void requestMemoryDelete() throws RemoteException;
	void requestTransactionNumber() throws RemoteException;
}
