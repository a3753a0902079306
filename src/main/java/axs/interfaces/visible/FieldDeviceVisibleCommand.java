/*
 * Operator commands of a field device, all remote calls that may throw RemoteException: data
 * download, firmware query and update, reboot, configuration and status requests, wink, and paired
 * start and reset calls for debug and deep debug.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a field device.
 */
public interface FieldDeviceVisibleCommand extends BaseVisibleCommand {
	/**
	 * Reports its outcome as a boolean rather than by exception, so callers must check the result.
	 */
	boolean download(byte[] data) throws RemoteException;
	String firmwareRelease() throws RemoteException;
	boolean firmwareUpdate(Integer integer) throws RemoteException;
	void reboot() throws RemoteException;
	void resetDebug() throws RemoteException;
	void resetDeepDebug() throws RemoteException;
	void sendConfiguration() throws RemoteException;
	void sendRequestStatus() throws RemoteException;
	void startDebug() throws RemoteException;
	void startDeepDebug() throws RemoteException;
	void wink() throws RemoteException;
}
