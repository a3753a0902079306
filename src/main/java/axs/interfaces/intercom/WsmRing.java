/*
 * Intercom calls go to the central server over RMI, so each call can fail with a RemoteException.
 */
package axs.interfaces.intercom;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Intercom calls routed through the central server.
 */
public interface WsmRing extends Remote {
	void hardClose(int ring, short alarmCode, String[] zziPoints) throws RemoteException;
	void requestNotify(Integer number) throws RemoteException;
	void requestRingCall(int telephone, short alarmCode, String[] zziPoints, int ring) throws RemoteException;
	/**
	 * The only call here that gives the caller a result, an int.
	 */
	int specialRequestRingCall(int ringGroupId, short alarmCode, String[] zziPoints, int controllerId) throws RemoteException;
}
