/*
 * Adds field manager operations to the shared FMC view: the WSM address, the slave database list,
 * controller configuration, DefCon modality and high temperature.
 */
package axs.interfaces.remote;

import axs.interfaces.setter.FieldManagerSetter;
import axs.object.beans.BaseBean;
import axs.object.beans.FieldManagerBean;
import java.rmi.RemoteException;

/**
 * Remote view of a field manager.
 */
public interface FieldManagerRemote extends FMCRemote, FieldManagerSetter {
	String getWsmAddress() throws RemoteException;
	String getRemoteSlaveDatabaseList() throws RemoteException;
	int configureControllers() throws RemoteException;
	boolean isDefCon1() throws RemoteException;
	boolean isDefCon2() throws RemoteException;
	/**
	 * The three modality setters pair with isDefCon1 and isDefCon2, but setModalityNoDefCon has no
	 * matching getter here.
	 */
	void setModalityDefCon1() throws RemoteException;
	void setModalityDefCon2() throws RemoteException;
	void setModalityNoDefCon() throws RemoteException;
	boolean isHighTemperature() throws RemoteException;
	BaseBean[] getBaseBeans() throws RemoteException;
	/**
	 * Takes the configuration bean together with an IP address.
	 */
	void setConfiguration(FieldManagerBean cfg, String ipAddress) throws RemoteException;
}
