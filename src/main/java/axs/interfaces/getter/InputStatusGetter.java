/*
 * Remote status of an input, joining zone, cut and tamper flags with LED, mask and a raw byte
 * value.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of an input.
 */
public interface InputStatusGetter extends ZoneInputGetter, CutSensorGetter, TamperedSensorGetter {
	boolean isLedActive() throws RemoteException;
	boolean isMaskAlarm() throws RemoteException;
	byte getValue() throws RemoteException;
}
