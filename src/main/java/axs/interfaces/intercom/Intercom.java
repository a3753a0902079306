package axs.interfaces.intercom;

import axs.intercom.IntercomRemoteException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * An intercom call as the calling station drives it: wait for the call, accept, refuse or end it,
 * and open the gate of the caller.
 */
public interface Intercom extends Remote {
	/**
	 * Every step names the call by callId and callerId and can fail with RemoteException or
	 * IntercomRemoteException.
	 */
	void waitFor(Integer callId,String callerId) throws RemoteException, IntercomRemoteException;
	void waitFor(Integer callId,String callerId,long timeout) throws RemoteException, IntercomRemoteException;
	void accept(Integer callId,String callerId) throws RemoteException, IntercomRemoteException;
	void refuse(Integer callId,String callerId) throws RemoteException, IntercomRemoteException;
	/**
	 * The only step that takes callId without callerId.
	 */
	void basicRefuse(Integer callId) throws RemoteException, IntercomRemoteException;
	void end(Integer callId,String callerId) throws RemoteException, IntercomRemoteException;
	void openCallerGate(Integer callId,String callerId,Integer gateId,Integer direction,Boolean open) throws RemoteException, IntercomRemoteException;
}
