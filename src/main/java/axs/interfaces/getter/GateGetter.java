/*
 * Remote status flags of a gate, on top of the shared modality flags: transit granted or denied,
 * entry and exit not performed, and forced, not closed, not surveyed or out of order.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a gate.
 */
public interface GateGetter extends ControlGetter {
	boolean isEntryNotPerformed() throws RemoteException;
	boolean isExitNotPerformed() throws RemoteException;
	boolean isForced() throws RemoteException;
	boolean isNotClosed() throws RemoteException;
	boolean isNotSurveyed() throws RemoteException;
	boolean isOutOfOrder() throws RemoteException;
	boolean isTransitDenied() throws RemoteException;
	boolean isTransitGranted() throws RemoteException;
	boolean isUncheckedTransit() throws RemoteException;
}
