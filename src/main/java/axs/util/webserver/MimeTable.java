package axs.util.webserver;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * MIME types by file extension, read from a content-types.properties file: either
 * "type: file_extensions=.a,.b;..." entries (the JDK layout) or "extension=type" entries. Names
 * the file does not know are guessed by the JDK.
 */
public class MimeTable {

	/**
	 * Tables are cached by file name: each file is read once, and later edits are not seen.
	 */
	private static final Map<String, MimeTable> TABLES = new HashMap<String, MimeTable>();

	private final Map<String, MimeEntry> byExtension = new HashMap<String, MimeEntry>();

	public static synchronized MimeTable getTable(final String filename) {
		MimeTable t = TABLES.get(filename);
		if (t == null) {
			t = new MimeTable(filename);
			TABLES.put(filename, t);
		}
		return t;
	}

	private MimeTable(final String filename) {
		final Properties p = new Properties();
		try {
			// A missing or unreadable file leaves the table empty; the JDK guesses still work.
			final InputStream in = new FileInputStream(filename);
			try {
				p.load(in);
			} finally {
				in.close();
			}
		} catch (Throwable t) {
			// no file: only the guesses of the JDK
		}
		for (String key : p.stringPropertyNames()) {
			final String value = p.getProperty(key);
			// A key holding a slash is a type. For key "text/html" with value
			// "file_extensions=.htm,.html", both htm and html map to it.
			if (key.indexOf('/') > 0) {
				for (String attribute : value.split(";")) {
					final String a = attribute.trim();
					if (a.startsWith("file_extensions=")) {
						final String[] ext = a.substring("file_extensions=".length()).split(",");
						final MimeEntry e = new MimeEntry(key.trim(), ext);
						for (String x : ext)
							add(x, e);
					}
				}
			} else if (value.indexOf('/') > 0) {
				add(key, new MimeEntry(value.trim(), new String[] { key }));
			}
		}
	}

	private void add(String extension, final MimeEntry entry) {
		// Stored in lower case without the leading dot. A later duplicate replaces an earlier one,
		// and an empty extension is dropped.
		extension = extension.trim().toLowerCase(Locale.ENGLISH);
		if (extension.startsWith("."))
			extension = extension.substring(1);
		if (extension.length() > 0)
			byExtension.put(extension, entry);
	}

	/**
	 * The entry of the extension of the file name, null when unknown.
	 */
	public MimeEntry findByFileName(final String fileName) {
		if (fileName == null)
			return null;
		final int dot = fileName.lastIndexOf('.');
		if (dot >= 0) {
			// Lowercased to match the stored keys. "photo.JPG" looks up "jpg".
			final MimeEntry e = byExtension.get(fileName.substring(dot + 1).toLowerCase(Locale.ENGLISH));
			if (e != null)
				return e;
		}
		// A guessed entry is made anew on every call and never cached. With no dot, its extension
		// is "".
		final String guess = URLConnection.guessContentTypeFromName(fileName);
		return guess == null ? null : new MimeEntry(guess, new String[] { dot >= 0 ? fileName.substring(dot + 1) : "" });
	}
}
