package axs.interfaces.remote;

import axs.object.beans.BaseBeanPublisher;
import java.rmi.RemoteException;

/**
 * A tamper sensor on a port of its device, to which bean publishers bind.
 */
public interface IndexedTamperedSensor extends TamperedSensor {
	/**
	 * Remote forms of the Bindable methods; each call can fail with RemoteException.
	 */
	void bindObject(BaseBeanPublisher publisher) throws RemoteException;
	byte getPortIndex() throws RemoteException;
	void unbindObject(BaseBeanPublisher publisher) throws RemoteException;
}
