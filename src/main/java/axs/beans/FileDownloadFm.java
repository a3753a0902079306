package axs.beans;

import java.io.Closeable;
import java.io.IOException;
import java.rmi.Remote;

/**
 * A file the server sends a node part by part: the node reads parts while the transfer is
 * working, then checks that it did not fail and compares the hash code of what it got.
 * The server exports it over RMI; closing it releases the transfer on the server.
 */
public interface FileDownloadFm extends Remote, Closeable
{
	/**
	 * While true the caller keeps reading parts; once it is false, isFailed tells whether the file
	 * arrived whole.
	 */
	boolean isWorking() throws IOException;

	/**
	 * The next part, null when none is ready yet.
	 */
	byte[] readPartFile() throws IOException;

	boolean isFailed() throws IOException;

	/**
	 * The hash code of the whole file, as text.
	 */
	String getHashCode() throws IOException;
}
