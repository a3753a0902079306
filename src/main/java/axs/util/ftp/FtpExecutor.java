package axs.util.ftp;

import java.io.IOException;

/**
 * Work done with an FTP connection: <code>onConnected</code> when the connection and login
 * succeeded, <code>onUnconnected</code> when they failed; the result is handed back to the caller.
 */
abstract class FtpExecutor {
	abstract Object onConnected(JakartaFtpWrapper ftp) throws IOException;

	/**
	 * FtpPool calls it with null, since no connection could be made.
	 */
	abstract Object onUnconnected(JakartaFtpWrapper ftp);
}
