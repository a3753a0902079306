/*
 * Joins the legacy visible and debug commands and adds acquire, reading allow and prevent, and a
 * firmware release marked ManagedReturn.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

@HasManagedReturns
public interface IsoTechDeviceVisibleCommand extends LegacyDeviceVisibleCommand, LegacyDeviceDebugVisibleCommand {

	void acquire() throws RemoteException;

	@ManagedReturn
	String firmwareRelease() throws RemoteException;

	void setPreventedReading() throws RemoteException;

	void setAllowedReading() throws RemoteException;
}
