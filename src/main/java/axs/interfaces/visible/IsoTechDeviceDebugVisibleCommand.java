package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Debug commands of an IsoTech device.
 */
public interface IsoTechDeviceDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
	/**
	 * Returns a String rather than a java.util.Map, despite the name.
	 */
	String getHttpServerMap() throws RemoteException;
	void resetLegalDateSender() throws RemoteException;
}
