package axs.util.ftp;

/**
 * Follows a data transfer: its size, how much was moved, whether to stop it, and its end.
 */
public interface ProgressListener {
	void setSize(long size);
	void setProgress(long progress);
	/**
	 * The progress streams poll this; true makes their next read or write throw an IOException.
	 */
	boolean isCanceled();
	void close();
}
