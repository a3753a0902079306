package axs.wsm.beans.import_export.format;

import java.io.File;

/**
 * Parameters for importing data to the WSM, including source
 * file and format.
 */
public class ImportIoParams {
	/** Source file to read */
	final File source;
	/** Whether the source file is zipped */
	boolean unzip;
	/** Inferred format of the source file */
	ImportExportFormat format;
	
	/**
	 * Creates a set of parameters to be used during import.
	 * 
	 * @param source source file to read
	 */
	public ImportIoParams(File source) {
		// unzip and format keep their defaults until ImportExportFormat.read sets both through
		// byFile, before any reader runs.
		this.source = source;
	}
}
