/*
 * Snapshots a file's first line, up to 128 bytes cut at the first newline, together with its
 * modification time, and getFileListing turns a list of files into such snapshots sorted by
 * MapUtils. Files whose names end in a DISCARD extension are not read and show N/A.
 */
package axs.util.file;

import axs.util.collection.MapUtils;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ExtFile extends File {
    private static final long serialVersionUID = 3154024304702761581L;
    final private String firstLine;
    final private long lastModified;
    private static final int MAX_LINE_LENGTH = 128;

    private static final String[] DISCARD = new String[] {
	    ".zip", ".jar", ".exe", ".doc"
    };

    public ExtFile(File file, final String firstLine, final long lastModified) {
	super(file.getPath());
	this.firstLine = firstLine;
	this.lastModified = lastModified;
    }

    public long lastModified() {
	// Falls back to the time captured at creation when the file now reports 0, as File does when
	// it no longer exists.
	return super.lastModified() == 0 ? lastModified : super.lastModified();
    }

    public String toString() {
	return super.toString() + " " + firstLine;
    }

    public static File getFile(File file) {
	if (file == null) return null;

	if (endsWith(file, DISCARD)) return new ExtFile(file, "N/A", file.lastModified());

	byte[] b = FileUtils.loadBytes(file, 0, MAX_LINE_LENGTH);
	// An unreadable file still yields an entry, with an empty first line.
	if (b == null) return new ExtFile(file, "", file.lastModified());

	String s = new String(b);
	int i = s.indexOf('\n');
	// A line ending in \r\n keeps its trailing carriage return.
	if (i != -1) s = s.substring(0, i);

	return new ExtFile(file, s, file.lastModified());
    }

    public static Collection getFileListing(List fileList) {
	if (fileList == null) return null;

	final List list = new LinkedList();

	for (File file : (List<File>) fileList) {
	    File f2 = ExtFile.getFile(file);
	    if (f2 != null) list.add(f2);
	}
    	
	return MapUtils.sort(list);
    }

    public static boolean endsWith(File file, String[] exts) {
	try {
	    // Matching is case-insensitive only because every DISCARD extension is lowercase; any
	    // failure, such as a null file, counts as no match.
	    String s = file.getName().toLowerCase();

	    for (int i = 0; i < exts.length; i++)
			if (s.endsWith(exts[i])) return true;
	    return false;
	}
	catch (Throwable t) {
	    return false;
	}
    }

    public final String getFirstLine() {
        return firstLine;
    }
}
