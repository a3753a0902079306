/*
 * Remote commands of a field device, on top of the common status call. Each one is an RMI call and
 * may throw RemoteException. Callers can read the device's identity and power state, follow and
 * stop a download, and reboot, suspend or time-sync it.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Commands of a field device: signature, power, download and reboot.
 */
public interface FieldDeviceCommand extends BaseCommand {
	/**
	 * Takes an int, so the short from getObjectSignature widens into it without a cast.
	 */
	boolean checkObjectSignature(int signature) throws RemoteException;
	int getDownloadPercentage() throws RemoteException;
	byte getObjectClass() throws RemoteException;
	short getObjectSignature() throws RemoteException;
	byte getObjectType() throws RemoteException;
	boolean isBatteryPower() throws RemoteException;
	boolean isDownloadFinished() throws RemoteException;
	boolean isDownloading() throws RemoteException;
	boolean isPowerPresent() throws RemoteException;
	boolean isPowerUnknown() throws RemoteException;
	void reboot(boolean flag) throws RemoteException;
	void stopDownload() throws RemoteException;
	void suspendApplication(boolean suspend) throws RemoteException;
	void syncDateTime() throws RemoteException;
}
