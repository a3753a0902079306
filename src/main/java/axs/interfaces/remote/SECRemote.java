/*
 * Adds zone-level calls to the intrusion panel's IO, command, debug, cut and tamper contracts;
 * zones are passed as boxed Integer values, and every call can throw RemoteException.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.SECDebugVisibleCommand;
import axs.interfaces.visible.SECVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of an intrusion panel.
 */
public interface SECRemote extends IOXRemote, SECVisibleCommand, SECDebugVisibleCommand, CutSensor, TamperedSensor {
	boolean isFilterPartialDisable() throws RemoteException;
	boolean isNotifyPartialDisableRequested(boolean requested) throws RemoteException;
	boolean isSecZoneStatusHandled() throws RemoteException;
	void sendDisabled(Integer zone, boolean flag) throws RemoteException;
	void sendForced(Integer zone) throws RemoteException;
	void sendPartialDisabled(Integer zone, boolean flag) throws RemoteException;
}
