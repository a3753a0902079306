package axs.wsm.cluster.rmi;

import axs.client.event.SystemEvent;
import axs.interfaces.remote.IProxy;
import axs.wsm.sops.StatusMemento;

import java.rmi.RemoteException;

/**
 * Receiver of one server of a cluster: the other servers hail it, hand it the statuses they hold
 * and dispatch their system events to it.
 */
public interface RemoteClusterReceiver extends IProxy {

	void applyMemento(StatusMemento memento) throws RemoteException;

	void dispatch(SystemEvent event) throws RemoteException;

	/**
	 * The caller gives this receiver's index in the cluster and the port for traffic between
	 * receivers.
	 */
	void hail(int indexOfThisReceiver, int portToCommunicateReceiversTraffic) throws RemoteException;
}
