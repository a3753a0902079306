/*
 * Battery and power flags come in get/set pairs over RMI: each of the four flags has an is method
 * and a matching set method that takes a boolean.
 */
package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Battery and power flags of a device.
 */
public interface BatteryManager extends Remote {
	boolean isBatteryDisconnected() throws RemoteException;
	boolean isBatteryFailure() throws RemoteException;
	boolean isBatteryPower() throws RemoteException;
	boolean isPowerUnknown() throws RemoteException;
	void setBatteryDisconnected(boolean value) throws RemoteException;
	void setBatteryFailure(boolean value) throws RemoteException;
	void setBatteryPower(boolean value) throws RemoteException;
	void setPowerUnknown(boolean value) throws RemoteException;
}
