package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Operator commands of a legacy device: clock and data collection.
 */
public interface LegacyDeviceVisibleCommand extends BaseVisibleCommand {
	void dropDateTime() throws RemoteException;
	/**
	 * The Trax, Siku, GongP3 and FtDevice interfaces add collectData beside these.
	 */
	void pauseDataCollection() throws RemoteException;
	void restartDataCollection() throws RemoteException;
	void syncDateTime() throws RemoteException;
}
