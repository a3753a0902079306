package axs.interfaces.getter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Cut-wire flag of a sensor.
 */
public interface CutSensorGetter extends Remote {
	boolean isCutAlarm() throws RemoteException;
}
