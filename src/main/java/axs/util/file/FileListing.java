/*
 * Walks a directory tree depth-first: each level is sorted in File's natural path order, and each
 * entry is added just before the entries of its subdirectory.
 */
package axs.util.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * All the files and directories under a directory, sorted, each directory followed by its content.
 */
public final class FileListing {

	private FileListing() {
	}

	public static List<File> getFileListing(String directory) throws FileNotFoundException {
		final File dir = new File(directory);
		if (!dir.isDirectory()) throw new FileNotFoundException("Not a directory: " + directory);
		final List<File> result = new ArrayList<File>();
		add(dir, result);
		return result;
	}

	private static void add(File dir, List<File> result) {
		final File[] files = dir.listFiles();
		// listFiles returns null when a directory cannot be read, and that subtree is then skipped
		// without an error.
		if (files == null) return;
		Arrays.sort(files);
		for (File f : files) {
			result.add(f);
			if (f.isDirectory()) add(f, result);
		}
	}
}
