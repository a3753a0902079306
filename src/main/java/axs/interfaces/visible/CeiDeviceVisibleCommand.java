/*
 * Gives acknowledge, test, mute, overtime and raw command calls for a CEI panel.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a CEI panel.
 */
public interface CeiDeviceVisibleCommand extends SECVisibleCommand {
	void acknowledgeAll() throws RemoteException;
	void autoTest() throws RemoteException;
	void manualTest() throws RemoteException;
	void mute() throws RemoteException;
	void overtime() throws RemoteException;
	/**
	 * Takes a byte command code, a byte element class and a short element number, and returns a
	 * boolean.
	 */
	boolean sendCommand(byte commandCode, byte elementClass, short elementNumber) throws RemoteException;
}
