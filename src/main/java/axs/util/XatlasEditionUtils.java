package axs.util;

import java.io.File;

/**
 * The working directory of this installation, where the database and the recorder files are.
 */
public final class XatlasEditionUtils {

	private static final String WORKDIR = ".";

	private XatlasEditionUtils() {
	}

	public static String getWorkdir() {
		return WORKDIR;
	}

	public static String appendNameToWorkdir(String name) {
		// With the workdir "." this gives a relative path, resolved against the process's current
		// directory.
		return new File(getWorkdir(), name).getPath();
	}
}
