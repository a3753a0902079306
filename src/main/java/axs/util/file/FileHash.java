package axs.util.file;

import java.io.File;

/**
 * The hash of a file's content, as text.
 */
public interface FileHash {
	String hash(File file);
}
