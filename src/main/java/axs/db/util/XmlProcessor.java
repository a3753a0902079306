/*
 * Writes objects to an XML file by Java serialization, one Base64 element each under a single
 * root, and reads such a file back into a list. exportObjects streams the text while it
 * serializes. importObjects parses the whole document with DOM before it turns each object element
 * back into an object. The class and key attributes are written, but importObjects reads only the
 * element text.
 */
package axs.db.util;

import axs.db.store.Record;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Exports objects to an XML file and reads them back: one "object" element per object, with its
 * class, its key when it is a record, and its serialized form in Base64.
 */
public class XmlProcessor {

	private static final String ROOT = "objects";
	private static final String OBJECT = "object";

	public static void exportObjects(String fileName, Iterator objects) throws IOException {
		final File file = new File(fileName);
		// Creates any missing parent folders first, so FileOutputStream can open a file in a new
		// directory.
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		final Writer w = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
		try {
			w.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + ROOT + ">\n");
			while (objects.hasNext()) {
				final Object o = objects.next();
				// Null entries are skipped, so the file can hold fewer elements than the iterator
				// gave.
				if (o == null) continue;
				final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				// Each object gets its own stream and stream header, so every element decodes on
				// its own.
				final ObjectOutputStream out = new ObjectOutputStream(bytes);
				out.writeObject(o);
				out.close();
				w.write("  <" + OBJECT + " class=\"" + escape(o.getClass().getName()) + "\"");
				if (o instanceof Record) w.write(" key=\"" + escape(String.valueOf(((Record) o).getRecordKey())) + "\"");
				w.write(">" + Base64.getEncoder().encodeToString(bytes.toByteArray()) + "</" + OBJECT + ">\n");
			}
			w.write("</" + ROOT + ">\n");
		} finally {
			w.close();
		}
	}

	public static ListIterator importObjects(String fileName) throws IOException {
		final List list = new ArrayList();
		try {
			final DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Turns off external entities, external DTD loading, XInclude and entity expansion
			// before parsing.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setXIncludeAware(false);
			dbf.setExpandEntityReferences(false);
			final Document doc = dbf.newDocumentBuilder().parse(new File(fileName));
			final NodeList nodes = doc.getElementsByTagName(OBJECT);
			for (int i = 0; i < nodes.getLength(); i++) {
				// trim drops surrounding whitespace, which the basic Base64 decoder would reject.
				final byte[] bytes = Base64.getDecoder().decode(((Element) nodes.item(i)).getTextContent().trim());
				final ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
				try {
					list.add(in.readObject());
				} finally {
					in.close();
				}
			}
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			// Parser setup, Base64 and class-loading failures come out as an IOException that
			// names the file, while IOExceptions pass through unchanged.
			throw new IOException(fileName + ": " + e, e);
		}
		return list.listIterator();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
