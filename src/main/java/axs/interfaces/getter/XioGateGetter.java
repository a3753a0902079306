/*
 * Remote status flags of a gate of an XIO device. It extends only the common flags, so busy, lock,
 * open, forced and transit flags are declared here apart from GateGetter, and alarm and
 * security-on are added.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a gate of an XIO device.
 */
public interface XioGateGetter extends BaseGetter {
	boolean isAlarm() throws RemoteException;
	boolean isBusy() throws RemoteException;
	boolean isEmergency() throws RemoteException;
	boolean isForced() throws RemoteException;
	boolean isLock() throws RemoteException;
	boolean isNotClosed() throws RemoteException;
	boolean isOpen() throws RemoteException;
	boolean isOutOfOrder() throws RemoteException;
	boolean isSecurityOn() throws RemoteException;
	boolean isTransitDenied() throws RemoteException;
	boolean isTransitGranted() throws RemoteException;
}
