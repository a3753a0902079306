package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Tamper flag of a sensor.
 */
public interface TamperedSensorGetter extends Remote {
	/**
	 * Extends Remote alone, so ReaderGetter can add this flag beside its other getters.
	 */
	boolean isTamperAlarm() throws RemoteException;
}
