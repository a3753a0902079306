/*
 * Each layout test opens a page given as a string in an embedded browser component inside a
 * visible Swing frame, with a file URL as the page's address. It then waits until the parser has
 * built the document and the layout has sized the boxes, and checks the DOM tree, computed colors,
 * box positions and widths, a Swing list bound to a select element, the find dialog's selection,
 * and a cached resource. elementOf and waitForBox poll the same way, up to 100 tries 100 ms apart,
 * which is about ten seconds each. Two tests open no page: one checks event listener storage and
 * one checks a services property.
 */
package no.mc.content.html;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyremex.component.swing.BrowserComponent;
import com.cyremex.component.swing.BrowserDocumentEvent;
import com.cyremex.component.swing.IBrowserDocumentListener;
import com.cyremex.dom.Element;
import com.cyremex.dom.events.CDOMEvent;
import com.cyremex.dom.events.EventSupport;
import com.cyremex.services.ABrowserServices;
import com.cyremex.services.IBrowser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import no.mc.content.html.tools.HTMLTool_Find;
import no.mc.protocol.http.ProtocolHandler_Net;
import no.mc.services.BrowserOptions;
import no.mc.tester.Browser;

import org.junit.Test;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.html.CHTMLDocument;
import ro.mc.dom.html.CHTMLOptionElement;
import ro.mc.dom.html.CHTMLSelectElement;

/**
 * The embedded browser shows an HTML page. The page goes through the browser's own
 * parser into its DOM, the style sheet into the elements' styles, and the layout into boxes.
 */
public class HtmlPageLayoutTest {

    /**
     * The style sheet makes p.note red with a 20px top margin, and makes #head blue as !important
     * after an h1 rule that sets only border-color to inherit; the table is 400 wide with no cell
     * spacing, its first cell is 100 wide, and its second row has one cell spanning both columns.
     */
    private static final String PAGE =
        "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\">\n"
        + "<html><head><title>Kiosk page</title>\n"
        + "<style type=\"text/css\">p.note { color: #ff0000; margin-top: 20px }\n"
        + "h1 { border-color: inherit } #head { color: #0000ff !important }</style></head>\n"
        + "<body>\n"
        + "<h1 id=\"head\">Welcome</h1>\n"
        + "<p id=\"text\" class=\"note\">Please swipe your card &amp; wait.</p>\n"
        + "<table id=\"grid\" width=\"400\" cellspacing=\"0\">\n"
        + "<tr><td id=\"a\" width=\"100\">A</td><td id=\"b\">B</td></tr>\n"
        + "<tr><td id=\"c\" colspan=\"2\">C</td></tr>\n"
        + "</table>\n"
        + "</body></html>";

    @Test
    public void pageIsParsedStyledAndLaidOut() throws Exception {
        JFrame frame = new JFrame("browser test");
        BrowserComponent browser = new BrowserComponent(new BrowserOptions());
        // A one-element array lets the anonymous listener set a flag the test thread can read, and
        // it also serves as the monitor for wait and notifyAll.
        final boolean[] finished = new boolean[1];
        browser.addBrowserListener(new IBrowserDocumentListener() {
            public void documentEvent(BrowserDocumentEvent event) {
                // Only DOCUMENT_FINISHED ends the wait; every other document event is ignored.
                if (event.getEventID() == BrowserDocumentEvent.DOCUMENT_FINISHED) {
                    // notifyAll needs the monitor held, and it wakes the test thread before its
                    // 200 ms slice runs out.
                    synchronized (finished) {
                        finished[0] = true;
                        finished.notifyAll();
                    }
                }
            }
        });
        frame.getContentPane().add(browser);
        frame.setSize(800, 600);
        frame.setVisible(true);
        try {
            browser.open(PAGE, "text/html", new URL("file:/kiosk/page.html"));
            synchronized (finished) {
                // The deadline is 20 seconds; waiting in 200 ms slices and re-checking the flag
                // after each wake covers a notify that came early and any spurious wakeup, and
                // after the deadline the assert below fails.
                long end = System.currentTimeMillis() + 20000;
                while (!finished[0] && System.currentTimeMillis() < end)
                    finished.wait(200);
            }
            assertTrue("document finished", finished[0]);

            // the document the parser built
            CHTMLDocument doc = (CHTMLDocument) browser.getDocument();
            assertEquals("Kiosk page", doc.getTitle());
            Element head = doc.getElementById("head");
            // Tag and node names are lowercased before comparing because the parser may report
            // them in upper case.
            assertEquals("h1", head.getTagName().toLowerCase());
            assertEquals("Welcome", head.getFirstChild().getNodeValue());
            Element text = doc.getElementById("text");
            // The paragraph's parent is body, so the parser did not nest it under the heading.
            assertEquals("body", text.getParentNode().getNodeName().toLowerCase());
            // The three cells of both rows are counted, asked for by the upper-case tag name.
            assertEquals(3, doc.getElementsByTagName("TD").getLength());
            assertEquals("tr", doc.getElementById("c").getParentNode().getNodeName().toLowerCase());

            // the boxes the layout built
            ACSSSuperBox headBox = waitForBox(head);
            ACSSSuperBox textBox = waitForBox(text);
            assertTrue("heading has a size", headBox.getBoxWidth() > 0 && headBox.getBoxHeight() > 0);
            // Vertical flow: the paragraph's top must be at or below the heading's bottom edge.
            assertTrue("paragraph below the heading",
                textBox.absoluteY >= headBox.absoluteY + headBox.getBoxHeight());
            assertEquals("style sheet color", new Color(0xff0000), textBox.cssElement.color);
            // The h1 rule sets only border-color, so the blue has to come from the later #head
            // rule.
            assertEquals("important rule after a border-color inherit rule", new Color(0x0000ff), headBox.cssElement.color);

            ACSSSuperBox table = waitForBox(doc.getElementById("grid"));
            ACSSSuperBox a = waitForBox(doc.getElementById("a"));
            ACSSSuperBox b = waitForBox(doc.getElementById("b"));
            ACSSSuperBox c = waitForBox(doc.getElementById("c"));
            assertEquals(ACSSSuperBox.CSS_TABLE_BOX, table.getClassId());
            assertEquals(400, table.getBoxWidth());
            assertTrue("table below the paragraph", table.absoluteY >= textBox.absoluteY + textBox.getBoxHeight());
            assertEquals("first row cells side by side", a.absoluteY, b.absoluteY);
            // Without cell spacing, A's width runs from 100 to 109; if A is 100 wide, B must be
            // 300 wide so that the two add up to exactly 400, as checked two lines down.
            assertTrue("fixed column width", a.getBoxWidth() >= 100 && a.getBoxWidth() < 110);
            // B starts exactly at A's right edge, with no gap in between.
            assertEquals("B right of A", a.absoluteX + a.getBoxWidth(), b.absoluteX);
            assertEquals("B takes the rest", 400, a.getBoxWidth() + b.getBoxWidth());
            assertTrue("second row below the first", c.absoluteY >= a.absoluteY + a.getBoxHeight());
            assertEquals("spanning cell", 400, c.getBoxWidth());
        } finally {
            // the browser stays: closing the last browser ends the program
            frame.dispose();
        }
    }

    @Test
    public void theBrowserListsItsKernelAndPlugins() {
        // The property is read through the global services with no page open, and the whole string
        // must match exactly.
        assertEquals("GR-Kernel [1.0] ;", ABrowserServices.getBrowserServices().sysGetProperty("GR-PLUGINS"));
    }

    /** A node's listeners of one event go, those of its other events stay. */
    @Test
    public void removingTheListenersOfOneEventKeepsTheOthers() {
        EventSupport listeners = new EventSupport();
        listeners.setEvent(CDOMEvent.EVENT_CLICK, "click");
        listeners.setEvent(CDOMEvent.EVENT_BLUR, "blur");
        // Only the click entry is removed, and adding it again below shows that its slot can be
        // used after removal.
        listeners.removeEvent(CDOMEvent.EVENT_CLICK);
        assertEquals("blur", listeners.getEvent(CDOMEvent.EVENT_BLUR));
        listeners.setEvent(CDOMEvent.EVENT_CLICK, "click again");
        assertEquals("click again", listeners.getEvent(CDOMEvent.EVENT_CLICK));
    }

    @Test
    public void floatedTableClearsAndTakesScriptSpans() throws Exception {
        JFrame frame = new JFrame("browser test");
        BrowserComponent browser = new BrowserComponent(new BrowserOptions());
        frame.getContentPane().add(browser);
        frame.setSize(800, 600);
        frame.setVisible(true);
        try {
            // a floated table with no width that clears the floats before it
            browser.open("<html><body><table align=\"left\" style=\"clear:left\"><tr>"
                + "<td id=\"a\">A</td><td>B</td></tr></table><p id=\"p\">Next</p></body></html>",
                "text/html", new URL("file:/kiosk/float.html"));
            // The test waits only for the paragraph after the table; the floated table without a
            // width must not stop the layout from reaching it.
            Element p = elementOf(browser, "p");
            assertTrue("laid out after the table", waitForBox(p).getBoxWidth() > 0);

            // a script's empty colspan counts as one column, as in the markup; the boxes hear
            // of changes while a script runs
            CHTMLDocument doc = (CHTMLDocument) browser.getDocument();
            // -1 sets every bit of the mask.
            doc.setListenersMask(-1);
            Element a = doc.getElementById("a");
            a.setAttribute("colspan", "");
            // waitForBox returns the cell's existing box at once, since the cell already has a
            // width, and its colSpan is read after the attribute change.
            assertEquals(1, ((CSSTableCellBox) waitForBox(a)).colSpan);
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void aListFollowsTheUsersChoiceAndTypedLettersAfterAScriptAddsAnOption() throws Exception {
        JFrame frame = new JFrame("browser test");
        BrowserComponent browser = new BrowserComponent(new BrowserOptions());
        frame.getContentPane().add(browser);
        frame.setSize(800, 600);
        frame.setVisible(true);
        try {
            browser.open("<html><body><form><select id=\"s\" size=\"3\"><option value=\"a\">A</option>"
                + "</select></form></body></html>", "text/html", new URL("file:/kiosk/list.html"));
            CHTMLSelectElement select = null;
            // The loop waits for the select and for the Swing control that backs it, up to 100
            // tries; if neither appears, select stays null and the next statement throws.
            for (int i = 0; i < 100 && (select == null || select.getFormHostObject() == null); i++) {
                Thread.sleep(100);
                CHTMLDocument doc = (CHTMLDocument) browser.getDocument();
                select = doc == null ? null : (CHTMLSelectElement) doc.getElementById("s");
            }
            CHTMLOptionElement option = (CHTMLOptionElement) select.getOwnerDocument().createElement("OPTION");
            option.setValue("b");
            option.setText("B");
            // With null as the second argument the new option goes last, so option B is at index 1
            // and A stays at index 0.
            select.add(option, null);
            // A select with size 3 is shown as a JList inside a scroll pane, and the list is that
            // pane's viewport view.
            JScrollPane pane = (JScrollPane) ((IFormControl) select.getFormHostObject()).getComponent();
            JList list = (JList) pane.getViewport().getView();
            // Choosing index 1 in the Swing list has to update the DOM value to "b".
            list.setSelectedIndex(1);
            assertEquals("b", select.getValue());

            // typing a letter jumps to the next option that starts with it
            for (KeyListener listener : list.getKeyListeners())
                if (listener instanceof ContentHandler_FORM)
                    listener.keyPressed(new KeyEvent(list, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_A, 'a'));
            // The key event is handed straight to the form handler's listener. Starting from B at
            // index 1, the next option that starts with "a" is A at index 0, so the search has to
            // wrap around.
            assertEquals("a", select.getValue());
        } finally {
            frame.dispose();
        }
    }

    /** A resource asked for by a browser that closes before it is read reads as empty. */
    @Test
    public void aResourceOfAClosedBrowserReadsAsEmpty() throws Exception {
        // the first browser stays: closing the last browser ends the program
        new BrowserComponent(new BrowserOptions());
        JFrame frame = new JFrame("browser test");
        BrowserComponent component = new BrowserComponent(new BrowserOptions());
        frame.getContentPane().add(component);
        frame.setVisible(true);
        // The last browser in the services list is taken to be the one the component just created.
        IBrowser[] browsers = ABrowserServices.getBrowserServices().getBrowsers();
        Browser browser = (Browser) browsers[browsers.length - 1];
        // The URL gets its handler passed in directly, so the net scheme needs no global
        // registration; port 1 on the loopback address.
        URL url = new URL(null, "net://127.0.0.1:1/closed.gif", new ProtocolHandler_Net());
        // The mirror request is registered with this browser's cache manager before the connection
        // is opened, and the browser is closed before anything is read.
        browser.getCacheManager().addMirrorRequest(url, browser);
        final URLConnection connection = url.openConnection();
        component.dispose();
        frame.dispose();
        final InputStream[] in = new InputStream[1];
        // The read runs on a daemon thread, joined for at most 5 seconds, so a read that blocks
        // can neither hang the test nor keep the JVM running.
        Thread reader = new Thread() {
            public void run() {
                try {
                    in[0] = connection.getInputStream();
                } catch (Exception e) {
                    // the stream stays null
                }
            }
        };
        reader.setDaemon(true);
        reader.start();
        reader.join(5000);
        assertNotNull("the reader goes on", in[0]);
        // A read of -1 at once means the stream is empty, not broken.
        assertEquals(-1, in[0].read());
    }

    @Test
    public void floatBelowACentredBlocksFloatStaysInsideTheBody() throws Exception {
        JFrame frame = new JFrame("browser test");
        BrowserComponent browser = new BrowserComponent(new BrowserOptions());
        frame.getContentPane().add(browser);
        frame.setSize(800, 600);
        frame.setVisible(true);
        try {
            // Div w is 10px high and spans the body's width. A 200px centred block holds a 50px
            // left float, and it is followed by a 600px right float.
            browser.open("<html><body><div id=\"w\" style=\"height:10px\"></div>"
                + "<div style=\"width:200px;margin-left:auto;margin-right:auto\">"
                + "<div style=\"float:left;width:50px;height:100px\"></div>x</div>"
                + "<div id=\"r\" style=\"float:right;width:600px;height:10px\"></div></body></html>",
                "text/html", new URL("file:/kiosk/centred.html"));
            Element r = elementOf(browser, "r");
            // the wide right float goes below the centred block's float, into the body's width
            ACSSSuperBox rBox = waitForBox(r);
            ACSSSuperBox wBox = waitForBox(r.getOwnerDocument().getElementById("w"));
            // The right float's right edge has to line up with w's right edge, which is the body's
            // content edge.
            assertEquals(wBox.absoluteX + wBox.getBoxWidth(), rBox.absoluteX + rBox.getBoxWidth());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void outerHtmlReplacesTheElementItself() throws Exception {
        JFrame frame = new JFrame("browser test");
        BrowserComponent browser = new BrowserComponent(new BrowserOptions());
        frame.getContentPane().add(browser);
        frame.setSize(800, 600);
        frame.setVisible(true);
        try {
            browser.open("<html><body><p id=\"p\">Old</p><p id=\"q\">After</p></body></html>",
                "text/html", new URL("file:/kiosk/outer.html"));
            Element p = elementOf(browser, "p");
            waitForBox(p);
            CHTMLDocument doc = (CHTMLDocument) browser.getDocument();
            ((CDOMElement) p).setOuterHTML("<div id=\"d\">New</div>");
            Element d = doc.getElementById("d");
            // The old element is detached, and the div takes its place before q.
            assertEquals(null, p.getParentNode());
            assertEquals("body", d.getParentNode().getNodeName().toLowerCase());
            assertEquals(doc.getElementById("q"), d.getNextSibling());
        } finally {
            frame.dispose();
        }
    }

    @Test
    public void findWithWholeWordsPassesOverTheTermInsideALongerWord() throws Exception {
        JFrame frame = new JFrame("browser test");
        BrowserComponent browser = new BrowserComponent(new BrowserOptions());
        frame.getContentPane().add(browser);
        frame.setSize(800, 600);
        frame.setVisible(true);
        HTMLTool_Find find = new HTMLTool_Find();
        try {
            browser.open("<html><body><p id=\"a\">concat cat</p><p id=\"b\">cat</p></body></html>",
                "text/html", new URL("file:/kiosk/find.html"));
            Element a = elementOf(browser, "a");
            // The event manager is reached through the formatter of a laid-out box, which is why
            // the test waits for that box first.
            EventManager manager = waitForBox(a).cssFormatter.eventManager;
            find.init(manager, manager.getViewport(), EventManager.resProvider);
            // Running the tool on the document element opens its dialog; the loop below takes the
            // last visible JDialog that Window.getWindows reports.
            find.execute((ADOMNode) a.getOwnerDocument().getDocumentElement());
            JDialog dialog = null;
            for (Window window : Window.getWindows())
                if (window instanceof JDialog && window.isVisible())
                    dialog = (JDialog) window;
            // Controls are picked by their position in the dialog's panels, so any change to the
            // dialog's layout breaks these casts.
            for (Component part : ((JPanel) dialog.getContentPane().getComponent(0)).getComponents())
                if (part instanceof JTextField)
                    ((JTextField) part).setText("cat");
            ((JCheckBox) ((JPanel) dialog.getContentPane().getComponent(1)).getComponent(1)).doClick();
            ((JButton) ((JPanel) dialog.getContentPane().getComponent(3)).getComponent(0)).doClick();

            // the separate word after "concat" in the first paragraph
            SelectionRange found = manager.getCSSFormatter().getSelection();
            assertEquals(a, found.getRangeStart().getParentNode());
            // In "concat cat" the c at index 3 starts "cat" inside "concat"; the space is at 6, so
            // the separate word starts at 7.
            assertEquals(7, found.getRangeStartIndex());
        } finally {
            // The find tool is destroyed before the frame, and even when an assert fails.
            find.destroy();
            frame.dispose();
        }
    }

    // the element of the id, once the browser has parsed the page
    private static Element elementOf(BrowserComponent browser, String id) throws InterruptedException {
        Element element = null;
        // The loop sleeps before its first look and returns null if the id is still missing after
        // 100 tries.
        for (int i = 0; i < 100 && element == null; i++) {
            Thread.sleep(100);
            CHTMLDocument doc = (CHTMLDocument) browser.getDocument();
            // getDocument can be null while the page is still loading.
            element = doc == null ? null : doc.getElementById(id);
        }
        return element;
    }

    // the box of an element, once the layout has given it a width
    private static ACSSSuperBox waitForBox(Element element) throws InterruptedException {
        // A missing element fails here with a clear message, before any cast.
        assertNotNull(element);
        ACSSSuperBox box = null;
        for (int i = 0; i < 100; i++) {
            // Each DOM node keeps its layout box as its main user object.
            box = (ACSSSuperBox) ((ADOMNode) element).getMainUserObject();
            // A box with zero width is not ready yet, and polling goes on.
            if (box != null && box.getBoxWidth() > 0)
                return box;
            Thread.sleep(100);
        }
        // After 100 tries a box of zero width is still returned; only a missing box fails.
        assertNotNull("box of " + element.getTagName(), box);
        return box;
    }
}
