package axs.util;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Reads and writes properties in the properties file format.
 */
public final class PropertiesUtilities {

	private static final String NEWLINE = System.getProperty("line.separator", "\n");

	private PropertiesUtilities() {
	}

	public static void load(Properties props, Reader reader) throws IOException {
		props.load(reader);
	}

	public static void store(Properties props, Writer writer, String comments) throws IOException {
		props.store(writer, comments);
	}

	/** Like {@link #store}, with the entries in key order. */
	public static void storeSorted(Properties props, Writer writer, String comments) throws IOException {
		// Every line of the comment gets its own '#', so a multi-line comment stays a comment. The
		// text is written without escaping.
		if (comments != null) writer.write("#" + comments.replace("\n", NEWLINE + "#") + NEWLINE);
		writer.write("#" + new Date() + NEWLINE);
		// Sorted copy of the names; names from the default properties are included, and
		// getProperty looks there too.
		for (String key : new TreeSet<String>(props.stringPropertyNames())) {
			// Storing each entry through its own Properties keeps the library's escaping of keys
			// and values.
			final Properties one = new Properties();
			one.setProperty(key, props.getProperty(key));
			final StringWriter w = new StringWriter();
			one.store(w, null);
			// the escaped entry is the line after the date comment
			for (String line : w.toString().split("\r?\n")) {
				// Drops the date comment and blank lines; the split accepts both \n and \r\n line
				// ends.
				if (!line.startsWith("#") && line.length() > 0) writer.write(line + NEWLINE);
			}
		}
		// Flushed but not closed; the writer stays the caller's.
		writer.flush();
	}
}
