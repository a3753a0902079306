package axs.util.ftp;

import axs.interfaces.Debugger;

/**
 * Follows an FTP transfer: it logs the progress every <code>printEvery</code> percent and
 * cancels the transfer when no block moved for <code>blockTimeoutMillis</code>.
 */
public class FtpTransfertListener extends TransfertListener {
	public FtpTransfertListener(Debugger debugger, int printEvery, int blockTimeoutMillis) {
		// Adds nothing but the FTP wording of the log lines.
		super(debugger, printEvery, blockTimeoutMillis, "FTP transferred: ", "FTP transfer completed.");
	}
}
