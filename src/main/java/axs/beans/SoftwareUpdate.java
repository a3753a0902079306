package axs.beans;

import java.io.IOException;

/**
 * The software package the server sends a node for its hardware: a file download that also
 * names the package file.
 */
public interface SoftwareUpdate extends FileDownloadFm
{
	/**
	 * Only the name of the package file; its content comes through the inherited part reads.
	 */
	String getFileName() throws IOException;
}
