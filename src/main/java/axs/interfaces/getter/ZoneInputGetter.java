/*
 * Read-only status of a zone input reached over RMI, so every flag read can fail with a
 * RemoteException and none changes the input.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a zone input.
 */
public interface ZoneInputGetter extends BaseGetter {
	boolean isAlarm() throws RemoteException;
	boolean isFailure() throws RemoteException;
	boolean isPartialDisable() throws RemoteException;
	boolean isPreAlarm() throws RemoteException;
	boolean isSensorAutoExcluded() throws RemoteException;
	boolean isSensorNormal() throws RemoteException;
	boolean isShortCutAlarm() throws RemoteException;
	boolean isTampering() throws RemoteException;
	boolean isTest() throws RemoteException;
	boolean isUnknown() throws RemoteException;
	boolean isZonePartialDisable() throws RemoteException;
	/**
	 * The only member here that returns an int instead of a boolean flag.
	 */
	int verify() throws RemoteException;
}
