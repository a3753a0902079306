/*
 * Stand-in for org.kxml2.io.XmlReader, a pull reader of (X)HTML and XML pages that no registry
 * serves: the members that the browser's XHTML parser calls, handing the work on to kXML2's
 * KXmlParser. It reads leniently (an entity it does not know, such as &nbsp;, is left out instead
 * of ending the page), gives "" for the text of a token that has none, puts an attribute without a
 * prefix in the namespace of its element, and lets a namespace be bound for the names that the
 * page leaves without one.
 */
package org.kxml2.io;

import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlReader {

    private final KXmlParser parser = new KXmlParser();
    private final Hashtable namespaces = new Hashtable(3);

    public XmlReader(Reader reader) throws XmlPullParserException {
        parser.setFeature("http://xmlpull.org/v1/doc/features.html#relaxed", true);
        parser.setInput(reader);
    }

    /** The property that the parser sets, 1, is the processing of namespaces. */
    public void setProperty(int property, boolean value) throws XmlPullParserException {
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, value);
    }

    /** Binds the prefix (null for names without one) to the namespace, where the page binds none. */
    public void pushNamespace(String prefix, String uri) {
        namespaces.put(prefix == null ? "" : prefix, uri);
    }

    public int next() throws XmlPullParserException, IOException {
        return parser.next();
    }

    public String getName() {
        return parser.getName();
    }

    public String getNamespace() {
        String namespace = parser.getNamespace();
        if (namespace == null || namespace.length() == 0) {
            String prefix = parser.getPrefix();
            String bound = (String) namespaces.get(prefix == null ? "" : prefix);
            return bound != null ? bound : "";
        }
        return namespace;
    }

    public String getText() {
        String text = parser.getText();
        return text == null ? "" : text;
    }

    public int getAttributeCount() {
        return parser.getAttributeCount();
    }

    public String getAttributeName(int index) {
        return parser.getAttributeName(index);
    }

    public String getAttributeValue(int index) {
        return parser.getAttributeValue(index);
    }

    /** An attribute without a prefix is in the namespace of its element. */
    public String getAttributeNamespace(int index) {
        String namespace = parser.getAttributeNamespace(index);
        return namespace == null || namespace.length() == 0 ? getNamespace() : namespace;
    }

    /**
     * Leaves the mode in which a script's content is read as it stands: kXML2 reads that content
     * as the text of the page, so the reader is never in that mode.
     */
    public void setIsScript(boolean script) {
    }
}
