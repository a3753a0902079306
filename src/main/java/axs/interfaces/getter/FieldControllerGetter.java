package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a field controller.
 */
public interface FieldControllerGetter extends NetDeviceGetter {
	boolean isBatteryDisconnected() throws RemoteException;
	boolean isBatteryFailure() throws RemoteException;
}
