/*
 * Adds the emergency, lock and open gate states, plus configuration sending, to the legacy clock
 * and data-collection commands.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a TLA device.
 */
public interface TlaDeviceVisibleCommand extends LegacyDeviceVisibleCommand {
	void setEmergency() throws RemoteException;
	void setLock() throws RemoteException;
	void setOpen() throws RemoteException;
	void sendConfiguration() throws RemoteException;
}
