/*
 * Declares remote lifecycle commands for a networked device: restart, halt, reboot, JVM restart,
 * time check, recovery, log sending and transaction recovery from a date.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;
import java.util.Date;

@HasManagedReturns
public interface NetDeviceVisibleCommand extends BaseVisibleCommand {
	void restart() throws RemoteException;
	void halt() throws RemoteException;
	void reboot() throws RemoteException;
	@ManagedReturn
	String softwareRelease() throws RemoteException;
	void checkTime() throws RemoteException;
	void restartJVM() throws RemoteException;
	boolean recover() throws RemoteException;
	boolean sendLogs() throws RemoteException;
	int recoverTransactions(Date from) throws RemoteException;
}
