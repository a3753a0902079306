/*
 * Status flags of an IO board: field device and tamper flags, plus box tamper and battery flags
 * declared here directly.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of an IO board.
 */
public interface IOXGetter extends FieldDeviceGetter, TamperedSensorGetter {
	boolean isTamperBoxAlarm() throws RemoteException;
	boolean isBatteryDisconnected() throws RemoteException;
	boolean isBatteryFailure() throws RemoteException;
}
