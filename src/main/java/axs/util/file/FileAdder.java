package axs.util.file;

import java.io.File;

/**
 * Decides whether a file found by a {@link FileRetriever} is taken, and may act on it.
 */
public interface FileAdder {
	boolean onAdd(File file);
}
