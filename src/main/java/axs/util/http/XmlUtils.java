/*
 * Parses device XML from a string into a DOM, with external entities and external DTD loading
 * switched off. It also offers lookups of child elements by tag name or by "index" attribute, and
 * writes a node back to text for printing.
 */
package axs.util.http;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reading of the XML replies of devices.
 */
public final class XmlUtils {

	private XmlUtils() {
	}

	public static Document getDocumentFromString(String xml) throws ParserConfigurationException, SAXException, IOException {
		final DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setExpandEntityReferences(false);
		// These three features stop the parser from fetching outside content. The last one is
		// named by an Apache URL, and setFeature throws ParserConfigurationException when the
		// parser implementation does not support a feature.
		f.setFeature("http://xml.org/sax/features/external-general-entities", false);
		f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		f.setXIncludeAware(false);
		// Reading from a StringReader makes the parser take the characters as given rather than
		// decoding bytes.
		return f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
	}

	/** The direct child elements of <code>parent</code> named <code>name</code>. */
	public static List<Element> all(Element parent, String name) {
		final List<Element> list = new ArrayList<Element>();
		// A null parent gives an empty list rather than an exception.
		if (parent == null) return list;
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Only direct children are scanned. getTagName is the qualified name, so "ns:item"
			// does not match "item".
			if (n instanceof Element && name.equals(((Element) n).getTagName())) list.add((Element) n);
		}
		return list;
	}

	/** The first direct child element of <code>parent</code> named <code>name</code>, or null. */
	public static Element getDirectChild(Element parent, String name) {
		final List<Element> list = all(parent, name);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * The element named <code>tag</code> under <code>parent</code> whose "index" attribute is
	 * <code>index</code>, or null.
	 */
	public static Element getElementByTagNameAndIndex(Element parent, String tag, String index) {
		if (parent == null) return null;
		// Unlike all(), getElementsByTagName searches every descendant in document order, and the
		// first match wins.
		final NodeList nodes = parent.getElementsByTagName(tag);
		for (int i = 0; i < nodes.getLength(); i++) {
			final Element e = (Element) nodes.item(i);
			if (index.equals(e.getAttribute("index"))) return e;
		}
		return null;
	}

	/** The node written as XML text; "null" for no node. */
	public static String printNodeInfo(Node node) {
		if (node == null) return "null";
		try {
			// A new transformer is made on each call, and its output has no XML declaration.
			final Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			final StringWriter w = new StringWriter();
			t.transform(new DOMSource(node), new StreamResult(w));
			return w.toString();
		} catch (Exception e) {
			return String.valueOf(node);
		}
	}
}
