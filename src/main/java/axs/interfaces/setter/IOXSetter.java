package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of an IO board.
 */
public interface IOXSetter extends FieldDeviceSetter, TamperedSensorSetter {
	/**
	 * Separate from setTamperAlarm inherited through TamperedSensorSetter; each flag has its own
	 * call.
	 */
	void setTamperBoxAlarm(boolean value) throws RemoteException;
}
