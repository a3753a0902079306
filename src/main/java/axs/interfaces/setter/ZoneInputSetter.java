/*
 * Gives zone input alarm and exclusion flags. Disable and enable take no argument, partial disable
 * comes as a parameterless call, a boolean call and a reset, and partial disable of the zone is a
 * separate flag.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a zone input.
 */
public interface ZoneInputSetter extends BaseSetter {
	void resetPartialDisable() throws RemoteException;
	void setAlarm(boolean value) throws RemoteException;
	/**
	 * This is separate from the boolean setDisabled inherited from BaseSetter.
	 */
	void setDisable() throws RemoteException;
	void setEnable() throws RemoteException;
	void setPartialDisable() throws RemoteException;
	void setPartialDisable(boolean value) throws RemoteException;
	void setPreAlarm(boolean value) throws RemoteException;
	void setSensorAutoExcluded(boolean value) throws RemoteException;
	void setSensorNormal(boolean value) throws RemoteException;
	void setShortCutAlarm(boolean value) throws RemoteException;
	void setTest(boolean value) throws RemoteException;
	void setZonePartialDisable(boolean value) throws RemoteException;
}
