package axs.interfaces.remote;

import axs.interfaces.visible.FMCDebugVisibleCommand;
import axs.interfaces.visible.FMCVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of a field manager or controller.
 */
public interface FMCRemote extends NetDeviceRemote, FMCVisibleCommand, FMCDebugVisibleCommand {
	String getConnectionLogicInfo() throws RemoteException;
	String getRmiString() throws RemoteException;
	String getDCSDebug() throws RemoteException;
	String getDCSCfgDebug() throws RemoteException;
	/** Lets the queue sender go on after a remote configuration, which locks it. */
	boolean unlockDCS() throws RemoteException;
	String getApbInfo() throws RemoteException;
	boolean isApbEnabled() throws RemoteException;
	boolean isZoneManagerEnabled() throws RemoteException;
	String getZoneReport() throws RemoteException;
	/**
	 * This form takes a zoneId and a verbose flag, while the form above takes neither.
	 */
	String getZoneReport(int zoneId, boolean verbose) throws RemoteException;
	boolean isDownloadDB() throws RemoteException;
	/**
	 * Paired with isDownloadDB; the flag is set over RMI.
	 */
	void setDownloadDB(boolean downloadDB) throws RemoteException;
}
