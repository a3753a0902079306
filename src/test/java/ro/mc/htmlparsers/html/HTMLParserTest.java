/*
 * Each parser test builds a new document from a string through parse, then checks the tree by id
 * and tag name; text returns a node's first child value, or "" when the node has no children. Two
 * tests cover a node iterator and lookup by namespace, and one checks a constant mapper against
 * the tag table.
 */
package ro.mc.htmlparsers.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;
import com.cyremex.dom.NodeList;
import com.cyremex.dom.traversal.NodeIterator;

import java.io.StringReader;

import org.junit.Test;

import ro.mc.dom.html.CHTMLDocument;
import ro.mc.dom.html.HTMLUtil;
import ro.mc.util.AConstantObjectMapper;
import ro.mc.util.AConstantStringMapper;

/**
 * The lexical cases the parser rests on: attribute forms, comments, declarations, the raw text
 * of scripts and styles, and markup that is left open.
 */
public class HTMLParserTest {

    private static CHTMLDocument parse(String html) {
        CHTMLDocument doc = new CHTMLDocument();
        // The parser fills the given document from the reader; the third argument is null here.
        new HTMLParser().populateDomDocument(doc, new StringReader(html), null);
        return doc;
    }

    @Test
    public void attributesInAllForms() {
        // The forms covered are unquoted, double-quoted with a space, single-quoted, with no
        // value, an unquoted path with slashes, and an empty quoted value.
        CHTMLDocument doc = parse("<body><input id=a type=text value=\"x y\" name='n' checked>"
            + "<img id=\"b\" src=/p/q.gif alt=\"\"></body>");
        Element input = doc.getElementById("a");
        assertEquals("text", input.getAttribute("type"));
        assertEquals("x y", input.getAttribute("value"));
        assertEquals("n", input.getAttribute("name"));
        assertEquals(true, input.hasAttribute("checked"));
        Element img = doc.getElementById("b");
        assertEquals("/p/q.gif", img.getAttribute("src"));
        // img comes right after input as a sibling, so input does not take children.
        assertEquals("input", img.getPreviousSibling().getNodeName().toLowerCase());
    }

    @Test
    public void commentsAndDeclarationsLeaveNoText() {
        CHTMLDocument doc = parse("<!DOCTYPE html><html><body><!-- a <b>comment</b> -->"
            + "<p id=\"p\">one</p><?xml version=\"1.0\"?><p>two</p></body></html>");
        // Markup inside the comment creates no B element.
        assertEquals(0, doc.getElementsByTagName("B").getLength());
        NodeList ps = doc.getElementsByTagName("P");
        assertEquals(2, ps.getLength());
        // Neither the declaration nor the processing instruction adds text, so each paragraph's
        // first child holds just its own word.
        assertEquals("one", ps.item(0).getFirstChild().getNodeValue());
        assertEquals("two", ps.item(1).getFirstChild().getNodeValue());
    }

    @Test
    public void scriptAndStyleTextIsNotMarkup() {
        CHTMLDocument doc = parse("<head><style>p > b { color: red }</style>"
            + "<script>if (a < b) document.write('<b>x</b>');</script></head><body><p>t</p></body>");
        // Style and script content is kept verbatim, including the '>', the '<', and the b tag
        // inside the string.
        assertEquals("p > b { color: red }", text(doc.getElementsByTagName("STYLE").item(0)));
        assertEquals("if (a < b) document.write('<b>x</b>');",
            text(doc.getElementsByTagName("SCRIPT").item(0)));
        assertEquals(0, doc.getElementsByTagName("B").getLength());
        assertEquals(1, doc.getElementsByTagName("P").getLength());
    }

    @Test
    public void openTagsAreClosedAndTextWithLessThanStays() {
        // The first li is never closed, "<" followed by a space is plain text, and the p and body
        // are left open.
        CHTMLDocument doc = parse("<body><ul><li id=\"1\">a<li id=\"2\">b</ul><p id=\"p\">1 < 2<br>end");
        Element first = doc.getElementById("1");
        Element second = doc.getElementById("2");
        // The second li closes the first, so they are siblings under ul rather than nested.
        assertEquals(first.getParentNode(), second.getParentNode());
        Element p = doc.getElementById("p");
        assertEquals("1 < 2", p.getFirstChild().getNodeValue().trim());
        assertEquals("br", p.getFirstChild().getNextSibling().getNodeName().toLowerCase());
        assertNull(doc.getElementById("missing"));
    }

    /**
     * The timeout turns a parse loop that never ends at the cut-off end tag into a failure.
     */
    @Test(timeout = 10000)
    public void anEndTagCutOffByTheEndOfInputEndsTheParse() {
        CHTMLDocument doc = parse("<body><p id=\"p\">x</p");
        assertEquals("x", text(doc.getElementById("p")));
    }

    @Test(timeout = 10000)
    public void anElementIteratorWalksOutOfNestedElements() {
        CHTMLDocument doc = parse("<body><div id=\"a\"><p id=\"b\">x</p></div><p id=\"c\">y</p></body>");
        // The iterator starts at body with whatToShow 1, the element bit, and no filter; in
        // document order it gives a, b, then c after leaving the div, and then null.
        NodeIterator elements = doc.createNodeIterator(doc.getElementById("a").getParentNode(), 1, null);
        assertEquals("a", ((Element) elements.nextNode()).getAttribute("id"));
        assertEquals("b", ((Element) elements.nextNode()).getAttribute("id"));
        assertEquals("c", ((Element) elements.nextNode()).getAttribute("id"));
        assertNull(elements.nextNode());
    }

    @Test
    public void elementsAreFoundByNamespaceAndLocalName() {
        CHTMLDocument doc = parse("<body><p>1</p><div><p>2</p></div></body>");
        // "*" as the namespace matches any namespace, and both p elements, nested or not, are
        // found.
        assertEquals(2, doc.getElementsByTagNameNS("*", "p").getLength());
        assertEquals(2, doc.getElementsByTagNameNS("http://www.w3.org/1999/xhtml", "p").getLength());
        assertEquals(doc.getElementsByTagName("*").getLength(),
            doc.getElementsByTagNameNS("http://www.w3.org/1999/xhtml", "*").getLength());
    }

    @Test
    public void aConstantMapperFindsTheObjectOfANameAfterItsStartIdMoves() {
        // The test mapper reuses the tag table's codes, and each object is its own index as an
        // Integer.
        final int[] codes = ((AConstantStringMapper) HTMLUtil.tagMapper).getData();
        final Object[] objects = new Object[HTMLUtil.tagMapper.getLength()];
        for (int i = 0; i < objects.length; i++)
            objects[i] = Integer.valueOf(i);
        AConstantObjectMapper mapper = new AConstantObjectMapper() {
            public int[] getData() { return codes; }
            public int getLength() { return objects.length; }
            public Object[] getObjects() { return objects; }
        };
        // After the start id is moved to 200, the name lookup must still give the object the test
        // expects from the tag mapper's id for p, and getName must map the new id back to "p".
        mapper.setStartId(200);
        assertEquals(Integer.valueOf(HTMLUtil.tagMapper.getId("p")), mapper.getObject("p"));
        assertEquals("p", mapper.getName(mapper.getId("p")));
    }

    private static String text(Node node) {
        return node.getFirstChild() == null ? "" : node.getFirstChild().getNodeValue();
    }
}
