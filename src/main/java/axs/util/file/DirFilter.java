package axs.util.file;

import java.io.File;

/**
 * Decides whether a {@link FileRetriever} looks into a directory.
 */
public interface DirFilter {
	boolean accept(File directory);
}
