package axs.util;

import java.io.FileFilter;

/**
 * Names of the work files of archive downloads: "&lt;id&gt;.temp" while downloading,
 * "&lt;id&gt;.compl" once complete.
 */
public interface FileArchiveConstant {
	/**
	 * FILTER compares lower-cased names against these, so they must stay lower case to match.
	 */
	String TEMP_EXTENSION = ".temp";
	String COMPLETE_EXTENSION = ".compl";

	/** Accepts the work files. */
	FileFilter FILTER = file -> file.isFile()
		&& (file.getName().toLowerCase().endsWith(TEMP_EXTENSION) || file.getName().toLowerCase().endsWith(COMPLETE_EXTENSION));
}
