/*
 * Trax terminal debug commands reached remotely: the cache (clear, dump), procedures (list, delete
 * one, delete all), dumps of activities and trace, biometric templates, batch transactions, and
 * reads of configuration time, select timing and shell version. The lists come back as raw
 * Collections, so callers must cast their elements.
 */
package axs.interfaces.visible;

import axs.util.file.ExtFile;
import axs.util.logger.LogEntrySet;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Debug commands of a Trax terminal: cache, procedures and dumps.
 */
public interface TraxDebugVisibleCommand extends LegacyDeviceDebugVisibleCommand {
	void clearCache() throws RemoteException;
	ExtFile deleteProc(ExtFile file) throws RemoteException;
	Collection deleteProcs() throws RemoteException;
	String dumpActivities() throws RemoteException;
	String dumpCache() throws RemoteException;
	void dumpTrace() throws RemoteException;
	boolean eraseShellExtension() throws RemoteException;
	void forceBiometricTemplates() throws RemoteException;
	void getAllBatchTransactions() throws RemoteException;
	String getConfigurationTime() throws RemoteException;
	Collection getProcList() throws RemoteException;
	LogEntrySet getSelectTiming() throws RemoteException;
	String getShVersion() throws RemoteException;
	boolean isDownloadLegacyTransactionFiles() throws RemoteException;
}
