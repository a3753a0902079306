package axs.util.file;

import java.io.File;

/**
 * Tells whether a file changed (appeared, disappeared, or was written) since it was last looked at.
 */
public class FileMonitor {

	private final File file;
	private long lastModified;

	public FileMonitor(String filename) {
		this.file = new File(filename);
		// -1 differs from any real time and from the 0 of a missing file, so the first isChanged
		// is true.
		this.lastModified = -1L;
	}

	/** Whether the file's modification time differs from the one taken by the last {@link #refresh()}. */
	public boolean isChanged() {
		// A missing file reads as 0, so deletion and creation count as changes.
		return file.lastModified() != lastModified;
	}

	/** Takes the file's current modification time. */
	public void refresh() {
		lastModified = file.lastModified();
	}

	public String toString() {
		return file.getPath() + "[" + lastModified + "]";
	}
}
