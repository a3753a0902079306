/*
 * Writes the element list back as text, one element at a time in list order, so that reading the
 * output gives the same sequence of elements. Properties become "key=value" lines and type
 * declarations become "#@ key NAME(a,b)" lines. Remarks become one "# " line per text line, and
 * blank runs become empty lines.
 */
package axs.util.configuration;

import axs.util.configuration.meta.Type;
import axs.utilities.strings.StringBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Writes the elements of a configuration in the format {@link ConfigurationReader} reads.
 */
class ConfigurationWriter {

	private static final String NEWLINE = System.getProperty("line.separator", "\n");

	private final Writer writer;
	private final List<Element> elements;

	ConfigurationWriter(Writer writer, List<Element> elements) {
		this.writer = writer;
		this.elements = elements;
	}

	void store() throws IOException {
		for (Element e : elements) {
			final StringBuilder line = new StringBuilder();
			if (e instanceof Property) {
				final Property p = (Property) e;
				ConfigurationUtils.escapeKey(p.getKey(), line);
				line.append('=');
				// A null value is written as empty text, so it reads back as "".
				ConfigurationUtils.escapeValue(p.getValue() == null ? "" : p.getValue(), line);
				writer.write(line.toString() + NEWLINE);
			} else if (e instanceof TypeMetadata) {
				final TypeMetadata t = (TypeMetadata) e;
				final Type type = t.getType();
				line.append(ConfigurationReader.TYPE_PREFIX).append(' ');
				ConfigurationUtils.escapeKey(t.getKey(), line);
				line.append(' ').append(type.getName());
				final List<String> attributes = type.getAttributes();
				// The parentheses are left out when the type has no attributes, giving "#@ key
				// NAME".
				if (!attributes.isEmpty()) {
					line.append('(');
					for (int i = 0; i < attributes.size(); i++) {
						if (i > 0) line.append(',');
						ConfigurationUtils.escapeAttribute(attributes.get(i), line);
					}
					line.append(')');
				}
				writer.write(line.toString() + NEWLINE);
			} else if (e instanceof Remark) {
				// The limit of -1 keeps trailing empty text lines, so a remark "a\n" writes the
				// two lines "# a" and "# ".
				for (String text : ((Remark) e).getText().split("\n", -1)) writer.write("# " + text + NEWLINE);
			} else if (e instanceof BlankLine) {
				for (int i = 0; i < ((BlankLine) e).getLines(); i++) writer.write(NEWLINE);
			}
		}
		// The writer is flushed but not closed, so it stays usable by whoever passed it in.
		writer.flush();
	}
}
