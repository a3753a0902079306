package axs.interfaces.remote;

/**
 * Starts the download of a file on demand: 0 when it is queued, 1 when the file is not available,
 * 2 when it cannot be started.
 */
public interface TransfertFileResult {
	/**
	 * Local call with no RemoteException. Any result other than 0 means the download was not
	 * queued.
	 */
	int forceDemandDownloadFile(int id,boolean available);
}
