package axs.wsm.beans.import_export.format;

import java.io.File;

/**
 * Parameters for exporting data from the WSM, including destination,
 * format, etc.
 */
public class ExportIoParams {
	/** Destination file to write */
	final File destination;
	/** Whether the output must be zipped */
	final boolean zipResult;
	/** Format being used for export */
	ImportExportFormat format;
	
	/**
	 * Creates a set of parameters to be used during export
	 * 
	 * @param destination destination file to write
	 * @param zipResult whether the output must be zipped
	 */
	public ExportIoParams(File destination, boolean zipResult) {
		// format is left unset here. ImportExportFormat.write fills it in before any writer runs,
		// and handleCompression reads it to name the zip entry.
		this.destination = destination;
		this.zipResult = zipResult;
	}
}
