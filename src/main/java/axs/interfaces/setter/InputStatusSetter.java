/*
 * Joins the zone, cut and tamper setters and adds LED, memory-alarm and unknown flags plus a byte
 * value.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of an input.
 */
public interface InputStatusSetter extends ZoneInputSetter, CutSensorSetter, TamperedSensorSetter {
	void setLedActive(boolean value) throws RemoteException;
	void setMemoryAlarm(boolean value) throws RemoteException;
	void setUnknown(boolean value) throws RemoteException;
	void setValue(byte value) throws RemoteException;
}
