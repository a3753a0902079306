/*
 * Keeps preallocated HTML elements, text nodes and listener lists in static arrays and hands them
 * out in order, so a page can be built without allocating a new object for each tag. initPool
 * fills the arrays once per construction, with one contiguous block for each element class.
 * conversie maps a tag number to its class, startIndex gives that block's first slot, and
 * currentIndex counts how many objects of the block are in use. The create methods take from the
 * pool while usePool is set and objects are left, and otherwise defer to HTMLFactory or a
 * constructor. resetPool rewinds the counters for reuse, and destroyPool releases everything.
 */
package no.mc.content.html;

import com.cyremex.dom.events.EventListener;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.CDOMListenersList;
import ro.mc.dom.CDOMText;
import ro.mc.dom.html.CHTMLAnchorElement;
import ro.mc.dom.html.CHTMLAreaElement;
import ro.mc.dom.html.CHTMLBRElement;
import ro.mc.dom.html.CHTMLBodyElement;
import ro.mc.dom.html.CHTMLDivElement;
import ro.mc.dom.html.CHTMLFontElement;
import ro.mc.dom.html.CHTMLFormElement;
import ro.mc.dom.html.CHTMLFrameElement;
import ro.mc.dom.html.CHTMLHRElement;
import ro.mc.dom.html.CHTMLHeadElement;
import ro.mc.dom.html.CHTMLHtmlElement;
import ro.mc.dom.html.CHTMLIFrameElement;
import ro.mc.dom.html.CHTMLImageElement;
import ro.mc.dom.html.CHTMLInputElement;
import ro.mc.dom.html.CHTMLLIElement;
import ro.mc.dom.html.CHTMLLinkElement;
import ro.mc.dom.html.CHTMLMapElement;
import ro.mc.dom.html.CHTMLMetaElement;
import ro.mc.dom.html.CHTMLOptionElement;
import ro.mc.dom.html.CHTMLParagraphElement;
import ro.mc.dom.html.CHTMLScriptElement;
import ro.mc.dom.html.CHTMLStyleElement;
import ro.mc.dom.html.CHTMLTableCellElement;
import ro.mc.dom.html.CHTMLTableElement;
import ro.mc.dom.html.CHTMLTableRowElement;
import ro.mc.dom.html.CHTMLTableSectionElement;
import ro.mc.dom.html.CHTMLTitleElement;
import ro.mc.dom.html.HTMLFactory;

public final class PoolHTMLFactory extends HTMLFactory
{
    /**
     * Static and false by default, so initPool fills nothing unless setUsePool(true) runs before
     * the factory is built; every instance shares it.
     */
    protected static boolean usePool;

    /**
     * Object counts per element class; the 27 values add up to 645, which is MAX_DOMElemente, so
     * the blocks written by initPool exactly fill elemente.
     */
    private static final int MAX_A = 119;
    private static final int MAX_AREA = 8;
    private static final int MAX_BODY = 2;
    private static final int MAX_BR = 70;
    private static final int MAX_DIV = 32;
    private static final int MAX_FONT = 50;
    private static final int MAX_FORM = 3;
    private static final int MAX_FRAME = 4;
    private static final int MAX_HEAD = 2;
    private static final int MAX_HR = 2;
    private static final int MAX_HTML = 2;
    private static final int MAX_IFRAME = 1;
    private static final int MAX_IMG = 55;
    private static final int MAX_INPUT = 11;
    private static final int MAX_LI = 4;
    private static final int MAX_LINK = 1;
    private static final int MAX_MAP = 2;
    private static final int MAX_META = 7;
    private static final int MAX_OPTION = 32;
    private static final int MAX_P = 9;
    private static final int MAX_SCRIPT = 6;
    private static final int MAX_STYLE = 1;
    private static final int MAX_TABLE = 25;
    private static final int MAX_TBODY = 25;
    private static final int MAX_TDTH = 117;
    private static final int MAX_TITLE = 1;
    private static final int MAX_TR = 54;

    /**
     * Number of element classes, one per block in elemente; it is also the currentIndex slot for
     * listener lists, with the next slot for text nodes.
     */
    private static final int MAX_DOMClasses = 27;
    private static final int MAX_DOMElemente = 645;
    private static final int MAX_CDOM_LISTENERSLIST = 455;
    private static final int MAX_CDOM_TEXT = 234;
    /**
     * Two more than MAX_DOMClasses: currentIndex slots 0 to 26 count elements per class, slot 27
     * counts listener lists and slot 28 counts text nodes.
     */
    private static final int MAX_CLASSES = 29;

    /**
     * Size of conversie, so tags 0 to 104 have an entry there.
     */
    private static final int maxID = 105;

    /**
     * The listener and text pools are used from index 0 upward, with currentIndex slots 27 and 28
     * holding their next free position.
     */
    private static CDOMListenersList listeners[] = new CDOMListenersList[MAX_CDOM_LISTENERSLIST];
    private static CDOMText domText[] = new CDOMText[MAX_CDOM_TEXT];

    /**
     * All pooled elements, with the class blocks laid end to end in the order initPool creates
     * them, A first and TR last.
     */
    private static CDOMElement elemente[] = new CDOMElement[MAX_DOMElemente];

    /**
     * First slot in elemente of each class block; a block ends where the next one starts, or at
     * 645 for the last.
     */
    private static int startIndex[] = new int[MAX_DOMClasses];
    /**
     * How many objects of each block have been handed out since the last reset; added to
     * startIndex, it gives the next slot.
     */
    private static int currentIndex[] = new int[MAX_CLASSES];
    /**
     * Tag number to class index, or -1 for a tag with no pooled class; for example, tag 5 maps to
     * class 1, whose block starts at 119.
     */
    private static int conversie[] = new int[maxID];

    /**
     * The arrays are static and shared, so each new instance refills them and drops whatever an
     * earlier fill held.
     */
    PoolHTMLFactory()
    {
        initPool();
    }

    /**
     * A tag outside 0 to maxID gives null here, unlike createDefaultElement; inside the range, a
     * pooled element is reused when one is left, and the superclass builds it otherwise.
     */
    public CDOMElement createElement(final CDOMDocument document, final int tag)
    {
        if ((tag < 0) || (tag > maxID))
        {
            return null;
        }

        CDOMElement elem = null;

        if (usePool)
        {
            elem = getElement(tag);
            if (elem != null)
            {
                // Pooled elements were built with a null document, so each is bound to the
                // caller's document before it is handed out.
                elem.initialize(document);
                return elem;
            }
        }

        return super.createElement(document, tag);
    }

    /**
     * Same lookup as createElement, but every miss, including an out-of-range tag, goes to the
     * superclass default.
     */
    public CDOMElement createDefaultElement(final CDOMDocument document, final int tag)
    {
        if ((tag < 0) || (tag > maxID))
        {
            return super.createDefaultElement(document, tag);
        }

        CDOMElement elem = null;

        if (usePool)
        {
            elem = getElement(tag);
            if (elem != null)
            {
                elem.initialize(document);
                return elem;
            }
        }

        return super.createDefaultElement(document, tag);
    }

    /**
     * Takes the next text node from its pool; the document and kind are used only when a new node
     * must be constructed, because pooling is off or all 234 nodes have been handed out.
     */
    public CDOMText createText(final CDOMDocument document, final short kind)
    {
        CDOMText text = null;

        if (usePool)
        {
            text = getText();

            if (text != null)
            {
                return text;
            }
        }

        return new CDOMText(document, kind);
    }

    /**
     * With pooling on, a pooled list is re-initialized with the listener and document; when the
     * pool is spent or its slot is empty, as after initPool ran with pooling off, a new list is
     * built, so the result is never null.
     */
    public CDOMListenersList createListenersList(final EventListener listener, final CDOMDocument document)
    {
        CDOMListenersList list = null;

        if (usePool)
        {
            list = getListener();
            if (list != null)
            {
                list.initialize(listener, document);
            }
            else
            {
                list = new CDOMListenersList(listener, document);
            }

            return list;
        }

        list = new CDOMListenersList(listener, document);
        return list;
    }

    /**
     * Turns pooling on or off.
     *
     * @param mode boolean
     */
    public static final void setUsePool(final boolean mode)
    {
        // Affects only later calls: turning pooling on after construction makes the create methods
        // advance pool counters but find the slots empty and build new objects instead.
        usePool = mode;
    }

    /**
     * Returns the next unused element of the tag's class, or null when the tag has no class, its
     * block is empty or used up, or any lookup throws; a null makes the caller fall back to the
     * superclass.
     */
    private final CDOMElement getElement(final int objID)
    {
        try
        {
            if ((objID < 0) || (objID > maxID) || (conversie[objID] < 0))
            {
                return null;
            }

            final int c = conversie[objID];
            // End of the block: for AREA, class 1, this is startIndex[2] = 127; the last class,
            // TR, has no next entry and ends at 645.
            final int indexMaxim = ((c + 1) < MAX_DOMClasses) ? startIndex[c + 1] :
                                                                MAX_DOMElemente;

            // Catches a block of zero length, which is what every block but the last becomes when
            // initPool zeroes startIndex after running out of memory.
            if (startIndex[c] >= indexMaxim)
            {
                return null;                                                    // NU mai ai in clasa ta ...
            }

            // For AREA, the first call gives 119 + 0; after eight calls i reaches 127 and the
            // check below returns null.
            int i = startIndex[c] + currentIndex[c];

            if (i > MAX_DOMElemente)
            {
                return null;
            }

            if (i >= indexMaxim)
            {
                return null;
            }

            // Counted before returning, so the slot is not handed out again until resetPool.
            currentIndex[c]++;

            return elemente[i];
        }
        catch (final Exception e)
        {
            return null;
        }
    }

    /**
     * Hands out listener lists in order from index 0, and null once all 455 are taken.
     */
    private final CDOMListenersList getListener()
    {
        try
        {
            final int i;
            if ((i = currentIndex[MAX_DOMClasses]) >= MAX_CDOM_LISTENERSLIST)
            {
                return null;
            }
            currentIndex[MAX_DOMClasses]++;
            return listeners[i];
        }
        catch (final Exception e)
        {
            return null;
        }
    }

    /**
     * Hands out text nodes in order from index 0, and null once all 234 are taken.
     */
    private final CDOMText getText()
    {
        try
        {
            final int i;
            if ((i = currentIndex[MAX_DOMClasses + 1]) >= MAX_CDOM_TEXT)
            {
                return null;
            }
            currentIndex[MAX_DOMClasses + 1]++;
            return domText[i];
        }
        catch (final Exception e)
        {
            return null;
        }
    }

    /**
     * Re-initializes with null every object handed out since the last reset and sets all counters
     * to 0, so the next page gets the same objects again; nothing from the earlier page may still
     * use them. With pooling off it changes nothing.
     */
    final void resetPool()
    {
        if (!usePool)
        {
            return;
        }

        for (int i = 0; i < MAX_CLASSES; i++)
        {
            try
            {
                switch (i)
                {

                // Slot 27 counts listener lists and slot 28 text nodes; both are rewound from
                // index 0 up to their count.
                case MAX_DOMClasses:
                    for (int j = 0; j < currentIndex[i]; j++)
                    {
                        listeners[j].initialize(null, null);
                    }
                    break;

                case (MAX_DOMClasses + 1):
                    for (int j = 0; j < currentIndex[i]; j++)
                    {
                        domText[j].initialize(null, (short)-1, null);
                    }
                    break;

                default:
                    if (i < MAX_DOMClasses)
                    {
                        for (int j = 0; j < currentIndex[i]; j++)
                        {
                            if (((startIndex[i]) + j) < MAX_DOMElemente)
                            {
                                elemente[startIndex[i] + j].initialize(null);
                            }
                        }
                    }
                    break;
                }
            }
            catch (final Exception e)
            {}
            // Sits outside the try, so a failure on one object still rewinds that counter.
            currentIndex[i] = 0;
        }

    }

    /**
     * Calls destroy on every non-null pooled object and nulls the arrays. Any lookup after this
     * throws inside getElement, getText or getListener and is turned into null, so the create
     * methods build new objects.
     */
    public final void destroyPool()
    {
        for (int i = MAX_CDOM_TEXT; i-- > 0;)
        {
            if (domText[i] != null)
            {
                domText[i].destroy();
            }
            domText[i] = null;
        }
        domText = null;
        for (int i = MAX_CDOM_LISTENERSLIST; i-- > 0;)
        {
            if (listeners[i] != null)
            {
                listeners[i].destroy();
            }
            listeners[i] = null;
        }
        listeners = null;
        for (int i = MAX_DOMElemente; i-- > 0;)
        {
            if (elemente[i] != null)
            {
                elemente[i].destroy();
            }
            elemente[i] = null;
        }
        elemente = null;
        conversie = null;
        currentIndex = null;
        startIndex = null;
    }

    /**
     * Does nothing with pooling off, which leaves every pool slot null.
     */
    private final void initPool()
    {
        if (!usePool)
        {
            return;
        }

        try
        {
            for (int i = 0; i < MAX_CDOM_TEXT; i++)
            {
                domText[i] = new CDOMText(null, (short)-1);
            }
            for (int i = 0; i < MAX_CDOM_LISTENERSLIST; i++)
            {
                listeners[i] = new CDOMListenersList(null, null);
            }
            // All tags start unmapped; only the tags assigned below get a class.
            for (int i = 0; i < maxID; i++)
            {
                conversie[i] = -1;
            }

            // start walks through elemente and c through the class numbers. Each block records its
            // start before it is filled, so startIndex and conversie match the layout getElement
            // reads.
            int start = 0;
            int c = 0;
            conversie[0] = c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_A; i++)
            // ANCHOR
            {
                elemente[start++] = new CHTMLAnchorElement(null);
            }
            conversie[5] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_AREA; i++)
            // AREA
            {
                elemente[start++] = new CHTMLAreaElement(null);
            }
            conversie[13] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_BODY; i++)
            // BODY
            {
                elemente[start++] = new CHTMLBodyElement(null);
            }
            conversie[14] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_BR; i++)
            // BR
            {
                elemente[start++] = new CHTMLBRElement(null);
            }
            conversie[26] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_DIV; i++)
            // DIV
            {
                // The second argument is the same tag number, 26, that maps to this block; TBODY
                // and TDTH below do the same with 91 and 92.
                elemente[start++] = new CHTMLDivElement(null, 26);
            }
            conversie[32] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_FONT; i++)
            // FONT
            {
                elemente[start++] = new CHTMLFontElement(null);
            }
            conversie[33] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_FORM; i++)
            // FORM
            {
                elemente[start++] = new CHTMLFormElement(null);
            }
            conversie[34] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_FRAME; i++)
            // FRAME
            {
                elemente[start++] = new CHTMLFrameElement(null);
            }
            conversie[42] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_HEAD; i++)
            // HEAD
            {
                elemente[start++] = new CHTMLHeadElement(null);
            }
            conversie[43] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_HR; i++)
            // HR
            {
                elemente[start++] = new CHTMLHRElement(null);
            }
            conversie[44] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_HTML; i++)
            // HTML
            {
                elemente[start++] = new CHTMLHtmlElement(null);
            }
            conversie[46] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_IFRAME; i++)
            // IFRAME
            {
                elemente[start++] = new CHTMLIFrameElement(null);
            }
            conversie[48] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_IMG; i++)
            // IMG
            {
                elemente[start++] = new CHTMLImageElement(null);
            }
            conversie[50] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_INPUT; i++)
            // INPUT
            {
                elemente[start++] = new CHTMLInputElement(null);
            }
            conversie[57] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_LI; i++)
            // LI
            {
                elemente[start++] = new CHTMLLIElement(null);
            }
            conversie[58] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_LINK; i++)
            // LINK
            {
                elemente[start++] = new CHTMLLinkElement(null);
            }
            conversie[59] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_MAP; i++)
            // MAP
            {
                elemente[start++] = new CHTMLMapElement(null);
            }
            conversie[61] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_META; i++)
            // META
            {
                elemente[start++] = new CHTMLMetaElement(null);
            }
            conversie[71] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_OPTION; i++)
            // OPTION
            {
                elemente[start++] = new CHTMLOptionElement(null);
            }
            conversie[72] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_P; i++)
            // P
            {
                elemente[start++] = new CHTMLParagraphElement(null);
            }
            conversie[79] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_SCRIPT; i++)
            // SCRIPT
            {
                elemente[start++] = new CHTMLScriptElement(null);
            }
            conversie[87] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_STYLE; i++)
            // STYLE
            {
                elemente[start++] = new CHTMLStyleElement(null);
            }
            conversie[90] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_TABLE; i++)
            // TABLE
            {
                elemente[start++] = new CHTMLTableElement(null);
            }
            conversie[91] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_TBODY; i++)
            // TBODY
            {
                elemente[start++] = new CHTMLTableSectionElement(null, 91);
            }
            // Tags 92 and 95 share one class, so both draw from the same 117 cells.
            conversie[95] = conversie[92] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_TDTH; i++)
            // TDTH
            {
                elemente[start++] = new CHTMLTableCellElement(null, 92);
            }
            conversie[97] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_TITLE; i++)
            // TITLE
            {
                elemente[start++] = new CHTMLTitleElement(null);
            }
            conversie[98] = ++c;
            startIndex[c] = start;
            for (int i = 0; i < MAX_TR; i++)
            // TR
            {
                elemente[start++] = new CHTMLTableRowElement(null);
            }
        }
        catch (final OutOfMemoryError err)
        {
            // Runs out of memory midway: element slots are cleared and every block start is set to
            // 0, so getElement finds no elements and the superclass builds them. Text and listener
            // slots not yet filled stay null and are replaced by new objects on demand.
            for (int i = 0; i < MAX_DOMElemente; i++)
            {
                elemente[i] = null;
            }
            for (int i = 0; i < MAX_DOMClasses; i++)
            {
                startIndex[i] = 0;
            }
        }
    }
}
