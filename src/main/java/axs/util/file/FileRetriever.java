/*
 * Lists the files of one directory, optionally descending into subdirectories, filtering in
 * layers: a DirFilter on directories, a FilenameFilter on the listing, regex patterns on names,
 * and a FileAdder that can veto each addition. getFiles returns a cached array rebuilt only when
 * the directory's modification time changes, or on every call when recursive, since nested changes
 * need not touch the top directory's time.
 */
package axs.util.file;

import axs.util.logger.Logger;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public class FileRetriever {
    private static final File[] EMPTY = new File[0];
    final private File directory;
    final private Pattern[] patterns;
    final private FilenameFilter fileFilter;
    final private FileAdder adder;
    final private boolean recursive;
    final private DirFilter dirFilter;
    private long lastModify;
    private File[] cache = EMPTY;

    public FileRetriever(final String directory, final boolean recursive) {
	this(directory, null, null, null, null, recursive);
    }

    public FileRetriever(final String directory, Pattern[] patterns) {
	this(directory, null, patterns, null, null, false);
    }

    public FileRetriever(final String directory, DirFilter dirFilter, FilenameFilter fileFilter, FileAdder adder, final boolean recursive) {
	this(directory, dirFilter, null, fileFilter, adder, recursive);
    }

    private FileRetriever(final String directory, DirFilter dirFilter, Pattern[] patterns, FilenameFilter fileFilter, FileAdder adder, final boolean recursive) {
	this.recursive = recursive;
	this.directory = new File(directory);
	this.dirFilter = dirFilter;
	this.patterns = patterns;
	this.fileFilter = fileFilter;
	this.adder = adder;
    }

    public File[] getFiles() {
	return refresh();
    }

    /* implementation */

    private File[] refresh() {
	try {
	    if (directory == null) return cache = EMPTY;

	    final long l = directory.lastModified();

	    if (recursive || l != lastModify) {
		lastModify = l;

		cache = refresh(directory);
	    }
	}
	catch (Throwable t) {
	    // Any failure is logged and yields an empty result instead of an exception.
	    Logger.printTrace(t);
	    cache = EMPTY;
	}

	return cache;
    }

    private Pattern getMatchingPattern(String name) {
	// find() matches anywhere in the name, not the whole name.
	for (int i = 0; i < patterns.length; i++)
	    if (patterns[i].matcher(name).find()) return patterns[i];

	return null;
    }

    private boolean isMatching(String name) {
	return patterns == null || getMatchingPattern(name) != null;
    }

    private File[] refresh(final File directory) {
	if (directory != null && directory.isDirectory()) {
	    if (dirFilter != null && !dirFilter.accept(directory)) return EMPTY;

	    final File[] fs = fileFilter == null ? directory.listFiles() : directory.listFiles(fileFilter);
	    if (fs == null) return EMPTY;

	    // In recursive output a subdirectory's contents follow its own entry, each level in sorted
	    // order.
	    Arrays.sort(fs);

	    // With nothing to filter or expand, the sorted listing is returned directly.
	    if (patterns == null && !recursive && adder == null) return fs;

	    @SuppressWarnings("serial")
	    final List list = adder == null ? new LinkedList() : new LinkedList<File>() {
		public boolean add(File file) {
		    return adder.onAdd(file) && super.add(file);
		}
	    };
	    for (int i = 0; i < fs.length; i++) {
		final File file = fs[i];
		// Plain files always pass; directories need dirFilter's approval to be listed or entered.
		if (dirFilter == null || !file.isDirectory() || dirFilter.accept(file)) {
		    if (isMatching(file.getName())) list.add(file);

		    // Symbolic links are not followed, so a linked directory cannot make the walk revisit
		    // a tree.
		    if (recursive && file.isDirectory() && !FileUtils.isSymbolicLink(file)) {
			final File[] fs2 = refresh(file);
			list.addAll(Arrays.asList(fs2));
		    }
		}
	    }

	    return (File[]) list.toArray(new File[list.size()]);
	}
	else return EMPTY;
    }
}
