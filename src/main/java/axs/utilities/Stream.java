package axs.utilities;

import axs.util.file.FileUtils;
import axs.util.logger.Logger;

/** 
 * Basic utilities that manages a stream of data regarding a given path.
 * 
 */

public class Stream {
	
	/** Obtains a stream of a given path using the current file utilities. */
	public static byte[] getStream(String path) {
		try {
			return FileUtils.loadBytes(path);
		}
		catch (Exception e) {
			// Failures are logged and reported as null, so callers must check for null.
			Logger.printTrace(e);
			return null;
		}
	} 
	
	/** Sets a stream of a given path using the current file utilities. */
	public static void setStream(String path, byte[] data) {
		try {
			FileUtils.saveBytes(path, data);
		}
		catch (Exception e) {
			// Write failures are only logged; the caller gets no signal.
			Logger.printTrace(e);
		}
	}
}
