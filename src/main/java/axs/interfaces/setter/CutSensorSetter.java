package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Cut-wire setter of a sensor.
 */
public interface CutSensorSetter extends Remote {
	/**
	 * InputStatusSetter inherits this, so every input status also carries a cut alarm flag.
	 */
	void setCutAlarm(boolean value) throws RemoteException;
}
