/*
 * Declares remote commands for controller configuration, time setting, web server restart and APB
 * user map reset by integer. Hardware info, statistics, software update and property backup or
 * restore each take an AxsId. Other commands cover job scheduler and single-job control, queue and
 * buffer statistics, and field manager acquisition. The rest handle email and log sending,
 * configuration changes and the post-evacuation list.
 */
package axs.interfaces.visible;

import axs.beans.AxsHardware;
import axs.beans.SystemStats;
import axs.object.beans.AxsId;
import axs.util.PostEvacuationDataEvol;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Comandi che possono usarsi sulla RMI
 * 
 *
 */
@HasManagedCommands
@HasInterceptedCommands
public interface WsmVisibleCommand extends BaseVisibleCommand {
	
	void configureControllers() throws RemoteException;
	boolean setTime(Date c) throws RemoteException;
	void restartWebServer() throws RemoteException;
	boolean resetApbUsersMap(Integer i) throws RemoteException;
	AxsHardware getHardwareInfo(AxsId axsId) throws RemoteException;
	SystemStats getSystemStats(AxsId axsId) throws RemoteException;
	/**
	 * This is the only method here annotated as both managed and intercepted, matching the
	 * type-level markers, and it takes the AxsId of the target.
	 */
	@ManagedCommand
	@InterceptedCommand
	void updateFmSoftware(AxsId axsId) throws RemoteException;
	/**
	 * softwareRelease, sendLogs and recoverTransactions match NetDeviceVisibleCommand signatures,
	 * so in WsmRemote, which extends both, each resolves to a single method.
	 */
	String softwareRelease() throws RemoteException;
	void backupProperties(AxsId axsId) throws RemoteException;
	void restoreProperties(AxsId axsId) throws RemoteException;
	
	void startJobScheduler() throws RemoteException;
	void stopJobScheduler() throws RemoteException;
	
	Map getDbQueueStatistics() throws RemoteException;
	Map getBuffersStatistics() throws RemoteException;
	
	void acquireFieldManagerNow() throws RemoteException;
	void stopDbSynchronization(AxsId axsId) throws RemoteException;
	void executeJob(Integer i) throws RemoteException;
	void stopJob(Integer i) throws RemoteException;
	boolean sendEmail(String to, String subject, String[] msgLines)	throws RemoteException;
	boolean sendLogs() throws RemoteException;
	void acquireFieldManager(AxsId id) throws RemoteException;
	
	/**
	 * Acquisisce il firmware presente su di un controller DA di un sito remoto.
	 * 
	 * @param axsId chiave di cui si vogliono acquisire i dati
	 * @throws RemoteException
	 */
	void acquireSiteFieldManager(AxsId axsId) throws RemoteException;
	/**
	 * All three settings arrive as strings, so parsing and validation fall to the implementation,
	 * and the boolean carries the result.
	 */
	boolean changeConfiguration(String restartActorSystem, String onSetGracefullyShutdownSiteServer, String maxShutdownWaitingTimeSiteServer)
			throws RemoteException;

	List<PostEvacuationDataEvol> askListPostEvacuation() throws RemoteException;

	int recoverTransactions(Date nonNull) throws RemoteException;

}
