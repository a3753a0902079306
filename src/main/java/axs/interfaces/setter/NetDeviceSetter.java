package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a networked device.
 */
public interface NetDeviceSetter extends BaseSetter {
	/**
	 * Inherited by FieldControllerSetter and in turn by FieldManagerSetter.
	 */
	void setCommunicationFailure(boolean value) throws RemoteException;
}
