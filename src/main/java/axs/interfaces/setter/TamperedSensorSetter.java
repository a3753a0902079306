package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Tamper setter of a sensor.
 */
public interface TamperedSensorSetter extends Remote {
	/**
	 * Inherited by InputStatusSetter, IOXSetter and ReaderSetter; one setTamperAlarm serves all of
	 * them.
	 */
	void setTamperAlarm(boolean value) throws RemoteException;
}
