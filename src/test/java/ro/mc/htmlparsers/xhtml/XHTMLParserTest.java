/*
 * Parses XHTML strings into a fresh CHTMLDocument, then checks the resulting tree through
 * getElementById, tag names, attributes, text and the title. One test covers a small complete
 * page; the other covers a page with a very long run of children.
 */
package ro.mc.htmlparsers.xhtml;

import static org.junit.Assert.assertEquals;

import com.cyremex.dom.Element;

import java.io.StringReader;

import org.junit.Test;

import ro.mc.dom.html.CHTMLDocument;

/**
 * XHTML pages: the browser's XHTML parser reads a page through the kXML2 reader into the
 * DOM of the browser, with its elements, attributes and text.
 */
public class XHTMLParserTest {

    /**
     * The page carries an XML declaration, a DOCTYPE, an escaped ampersand and a self-closed br,
     * so one parse exercises each.
     */
    private static final String PAGE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Strict//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-strict.dtd\">\n"
        + "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title>Kiosk page</title></head>\n"
        + "<body>\n"
        + "<h1 id=\"head\">Welcome</h1>\n"
        + "<p id=\"text\" class=\"note\">Please swipe your card &amp; wait.<br/></p>\n"
        + "</body></html>";

    @Test
    public void aLongPageParsesToItsLastElement() throws Exception {
        StringBuffer page = new StringBuffer("<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><p id=\"p\">");
        // Twenty thousand empty br elements inside one paragraph make a long, flat child list.
        for (int i = 0; i < 20000; i++)
            page.append("<br/>");
        page.append("</p><p id=\"end\">end</p></body></html>");
        CHTMLDocument doc = new CHTMLDocument();
        new XHTMLParser().populateDomDocument(doc, new StringReader(page.toString()), null);
        // The count of 20000 holds only if each br becomes one child, with no text nodes between
        // them.
        assertEquals(20000, doc.getElementById("p").getChildNodes().getLength());
        // The end paragraph's parent being body shows that the long paragraph was closed where its
        // end tag stands.
        assertEquals("body", doc.getElementById("end").getParentNode().getNodeName().toLowerCase());
    }

    @Test
    public void anXhtmlPageParsesIntoTheDom() throws Exception {
        CHTMLDocument doc = new CHTMLDocument();
        new XHTMLParser().populateDomDocument(doc, new StringReader(PAGE), null);
        Element head = doc.getElementById("head");
        assertEquals("h1", head.getTagName().toLowerCase());
        assertEquals("body", head.getParentNode().getNodeName().toLowerCase());
        Element text = doc.getElementById("text");
        assertEquals("note", text.getAttribute("class"));
        // The entity &amp; must arrive decoded as a plain ampersand in the first text child.
        assertEquals("Please swipe your card & wait.", text.getFirstChild().getNodeValue());
        assertEquals("br", text.getLastChild().getNodeName().toLowerCase());
        assertEquals("Kiosk page", doc.getTitle());
    }
}
