/*
 * Extends the networked-device visible commands with remote operations. These cover database
 * resets that return an int, first and last start dates, the socket type, and killing actions by
 * thread id. It also adds data collection, status requests and traps, and forced software and
 * download demands on a remote port. The rest are HTTPS certificate policy and upload, hardware
 * and system statistics, software update, property backup and restore, and stopping database
 * synchronization.
 */
package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

@HasManagedCommands
@HasInterceptedCommands
public interface FMCVisibleCommand extends NetDeviceVisibleCommand {
	//CHECKSTYLE:OFF
	int resetPartialDB() throws RemoteException;
	int resetCompleteDB() throws RemoteException;

	Date getLastStartDateTime() throws RemoteException;
	Date getFirstStartDateTime() throws RemoteException;

	String getSocketType() throws RemoteException;

	void killAction(Integer threadId) throws RemoteException;
	void killAllActions() throws RemoteException;
	Collection getRunningActionsId() throws RemoteException;

	void collectData() throws RemoteException;

	void sendRequestStatus() throws RemoteException;

	void sendTrap(int e) throws RemoteException;

	int forceDemandSw() throws RemoteException;

	int forceDemandDownloadServletJar(int remoteport) throws RemoteException;

	int forceDemandDownloadFileSyst(int remoteport) throws RemoteException;

	public void setHttpsCertificatePolicy(int code) throws RemoteException;

	public Object[] getHttpsCertificateInfo() throws RemoteException;

	public String sendHttpsCertificateForClient(byte[] certificate) throws RemoteException;

	public String sendHttpsCertificateForServer(byte[] certificate) throws RemoteException;


	AxsHardware getHardwareInfo() throws RemoteException;
	SystemStats getSystemStats() throws RemoteException;
	/**
	 * This is the only method here marked with both ManagedCommand and InterceptedCommand,
	 * matching the type-level HasManagedCommands and HasInterceptedCommands annotations.
	 */
	@ManagedCommand
	@InterceptedCommand
	void updateFmSoftware() throws RemoteException;

	public void backupProperties() throws RemoteException;
	public void restoreProperties() throws RemoteException;


	void stopDbSynchronization() throws RemoteException;

	//CHECKSTYLE:ON
}
