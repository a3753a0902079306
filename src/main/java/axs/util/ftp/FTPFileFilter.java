package axs.util.ftp;

import org.apache.commons.net.ftp.FTPFile;

/**
 * Chooses the entries of a remote listing to keep.
 */
public interface FTPFileFilter {
	boolean filter(FTPFile file);
}
