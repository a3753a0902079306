/*
 * Adds per-id operations to the exporter: the id passed to acknowledge, getRemote and
 * restartModule selects one linked object.
 */
package axs.interfaces.linkable;

import axs.interfaces.remote.BaseRemote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * Remote view of a container of linked objects.
 */
public interface LinkableContainerRemote extends BeanExporter {
	int acknowledge(int id, short code) throws RemoteException;
	Map getLinkableRemoteMap() throws RemoteException;
	BaseRemote getRemote(int id) throws RemoteException;
	boolean restartModule(int id) throws RemoteException;
}
