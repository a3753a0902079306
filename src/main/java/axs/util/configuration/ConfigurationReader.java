/*
 * Turns a configuration text into an ordered list of elements that mirrors the file line by line.
 * load reads physical lines and groups them: consecutive remark lines merge into one Remark,
 * consecutive empty lines into one BlankLine, and property lines with continuations are joined
 * into one logical line. readProperty and readType then split a logical line into key and value,
 * or into key, type name and attributes. Type names are resolved through one TypePrototypes
 * instance per reader.
 */
package axs.util.configuration;

import axs.util.configuration.meta.TypePrototypes;
import axs.utilities.strings.StringBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;
import java.util.List;

/**
 * Reads the elements of a configuration file. The file is a properties file (escapes and
 * continuation lines included) where comments ('#' or '!') become {@link Remark remarks}, empty
 * lines {@link BlankLine blank lines}, and lines starting with "#@" declare the type of a key:
 * <code>#@ key TYPE(attribute,...)</code>.
 */
class ConfigurationReader {

	static final String TYPE_PREFIX = "#@";

	private final Reader reader;
	private final TypePrototypes prototypes = new TypePrototypes();

	ConfigurationReader(Reader reader) {
		this.reader = reader;
	}

	List<Element> load() throws IOException {
		final List<Element> elements = new LinkedList<>();
		final BufferedReader in = new BufferedReader(reader);
		int blanks = 0;
		java.lang.StringBuilder remark = null;
		String line;
		while ((line = in.readLine()) != null) {
			final String stripped = ConfigurationUtils.stripLeadingWhitespaces(line);
			final boolean blank = stripped.isEmpty();
			// A "#@" line starts with '#' but is a type declaration, so it is kept apart from
			// remarks here.
			final boolean isRemark = !blank && !stripped.startsWith(TYPE_PREFIX)
				&& (stripped.charAt(0) == '#' || stripped.charAt(0) == '!');
			// Any line that is not a remark closes the pending remark, so a remark made of lines
			// "# a" and "# b" becomes one Remark with the text "a\nb".
			if (remark != null && !isRemark) {
				elements.add(new Remark(remark.toString()));
				remark = null;
			}
			// At most one of the pending remark and the pending blank run is open at a time,
			// because each kind of line closes the other.
			if (blanks > 0 && !blank) {
				elements.add(new BlankLine(blanks));
				blanks = 0;
			}
			if (blank) {
				blanks++;
			} else if (isRemark) {
				final String text = ConfigurationUtils.trimRemark(stripped);
				remark = remark == null ? new java.lang.StringBuilder(text) : remark.append('\n').append(text);
			} else if (stripped.startsWith(TYPE_PREFIX)) {
				elements.add(readType(ConfigurationUtils.trimTypeMetadata(stripped)));
			} else {
				String logical = stripped;
				// While the logical line does not end the property, its last character is dropped
				// and the next physical line is appended without its leading whitespace. At end of
				// input the character is still dropped before the loop stops.
				while (!ConfigurationUtils.isEndOfProperty(logical)) {
					final String next = in.readLine();
					logical = logical.substring(0, logical.length() - 1);
					if (next == null) break;
					logical += ConfigurationUtils.stripLeadingWhitespaces(next);
				}
				elements.add(readProperty(logical));
			}
		}
		// Flushes the remark or the blank run left open when input ends on it.
		if (remark != null) elements.add(new Remark(remark.toString()));
		if (blanks > 0) elements.add(new BlankLine(blanks));
		return elements;
	}

	private static Property readProperty(String line) {
		final StringBuilder buffer = new StringBuilder();
		buffer.append(line);
		// The key runs from the start to keyEnd and the value from valueStart to the end of the
		// line. Both are unescaped.
		final int keyEnd = ConfigurationUtils.getKeyEnd(buffer);
		final String key = ConfigurationUtils.unescapeProperty(buffer, 0, keyEnd);
		final int valueStart = ConfigurationUtils.getValueStart(keyEnd, buffer);
		return new Property(key, ConfigurationUtils.unescapeProperty(buffer, valueStart, buffer.length()));
	}

	/**
	 * The line arrives without the "#@" prefix. The type name follows the key, and the attributes
	 * are split from the text after typeEnd.
	 */
	private TypeMetadata readType(String line) {
		final StringBuilder buffer = new StringBuilder();
		buffer.append(line);
		final int keyEnd = ConfigurationUtils.getKeyEnd(buffer);
		final String key = ConfigurationUtils.unescapeProperty(buffer, 0, keyEnd);
		final int typeStart = ConfigurationUtils.getValueStart(keyEnd, buffer);
		final int typeEnd = ConfigurationUtils.getTypeEnd(typeStart, buffer);
		final String name = ConfigurationUtils.unescapeProperty(buffer, typeStart, typeEnd);
		return new TypeMetadata(key, prototypes.create(name, ConfigurationUtils.splitAttributeString(buffer, typeEnd)));
	}
}
