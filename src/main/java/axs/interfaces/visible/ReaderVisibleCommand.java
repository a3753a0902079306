/*
 * Reader operator commands: memory clearing, a hardware info string, and a pair of calls that
 * allow or prevent reading.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a reader.
 */
public interface ReaderVisibleCommand extends FieldDeviceVisibleCommand {
	void clearMemory() throws RemoteException;
	String getHardwareInfo() throws RemoteException;
	void setAllowedReading() throws RemoteException;
	void setPreventedReading() throws RemoteException;
}
