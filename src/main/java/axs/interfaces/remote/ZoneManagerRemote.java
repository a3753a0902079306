package axs.interfaces.remote;

import java.rmi.RemoteException;

/**
 * Remote manager of the zones of a site.
 */
public interface ZoneManagerRemote extends IProxy {
	/**
	 * Each lookup is a remote call; what an unknown id yields is left to the implementation.
	 */
	IZoneRemote getZone(int id) throws RemoteException;
}
