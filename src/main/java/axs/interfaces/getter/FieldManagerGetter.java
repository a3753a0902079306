/*
 * Remote flags of a field manager, on top of the field controller ones: database download, two
 * defcon levels and high temperature.
 */
package axs.interfaces.getter;

import java.rmi.RemoteException;

/**
 * Status flags of a field manager.
 */
public interface FieldManagerGetter extends FieldControllerGetter {
	boolean isDownloadDB() throws RemoteException;
	boolean isDefCon1() throws RemoteException;
	boolean isDefCon2() throws RemoteException;
	boolean isHighTemperature() throws RemoteException;
}
