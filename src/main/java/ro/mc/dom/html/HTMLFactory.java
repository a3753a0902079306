package ro.mc.dom.html;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.DefaultDOMFactory;

/**
 * <p>
 * <code>HTMLFactory</code> provides the implementation of the HTML elements.
 * It has a default processing for unknown elements and a method to determine
 * whether an element has an end tag or not.
 * </p>
 */
public class HTMLFactory extends DefaultDOMFactory
{
    public HTMLFactory()
    {
        super();
    }

    public CDOMDocument createDocument()
    {
        return new CHTMLDocument();
    }

    public CDOMElement createElement(final CDOMDocument document, final int tag)
    {
        // Tag ids outside 0..105 give null. Ids inside the range with no case below also give
        // null, and createDefaultElement builds a plain CHTMLElement for those.
        if (tag < 0 || tag > 105)
            return null;
        CDOMElement elem = null;
        switch (tag) {
        case 0:
            elem = new CHTMLAnchorElement(document);
            break;

        case 4:
            elem = new CHTMLAppletElement(document);
            break;

        case 5:
            elem = new CHTMLAreaElement(document);
            break;

        case 7:
            elem = new CHTMLBaseElement(document);
            break;

        case 8:
            elem = new CHTMLBaseFontElement(document);
            break;

        // These three tag ids share one class, and the id is passed through so the element keeps
        // its own tag.
        case 12:
        case 18:
        case 76:
            elem = new CHTMLQuoteElement(document, tag);
            break;

        case 13:
            elem = new CHTMLBodyElement(document);
            break;

        case 14:
            elem = new CHTMLBRElement(document);
            break;

        case 15:
            elem = new CHTMLButtonElement(document);
            break;

        case 20:
        case 21:
            elem = new CHTMLTableColElement(document, tag);
            break;
        
        case 16:
            elem = new CHTMLTableCaptionElement(document);
            break;

        case 22:
        case 49:
            elem = new CHTMLModElement(document, tag);
            break;

        case 25:
        case 60:    
        case 69:
        case 101:
            elem = new CHTMLListElement(document, tag);
            break;

        case 26:    
        case 47:
        case 55:
            elem = new CHTMLDivElement(document, tag);
            break;

        // This id gets the same list class as the group above but is kept as a separate case.
        case 27:
            elem = new CHTMLListElement(document, tag);
            break;

        case 31:
            elem = new CHTMLFieldSetElement(document);
            break;

        case 32:
            elem = new CHTMLFontElement(document);
            break;

        case 33:
            elem = new CHTMLFormElement(document);
            break;

        case 34:
            elem = new CHTMLFrameElement(document);
            break;

        case 35:
            elem = new CHTMLFrameSetElement(document);
            break;

        case 36:
        case 37:
        case 38:
        case 39:
        case 40:
        case 41:
            elem = new CHTMLHeadingElement(document, tag);
            break;

        case 42:
            elem = new CHTMLHeadElement(document);
            break;

        case 43:
            elem = new CHTMLHRElement(document);
            break;

        case 44:
            elem = new CHTMLHtmlElement(document);
            break;

        case 46:
            elem = new CHTMLIFrameElement(document);
            break;

        case 48:
            elem = new CHTMLImageElement(document);
            break;

        case 50:
            elem = new CHTMLInputElement(document);
            break;

        case 51:
            elem = new CHTMLIsIndexElement(document);
            break;

        case 54:
            elem = new CHTMLLabelElement(document);
            break;

        case 56:
            elem = new CHTMLLegendElement(document);
            break;

        case 57:
            elem = new CHTMLLIElement(document);
            break;

        case 58:
            elem = new CHTMLLinkElement(document);
            break;

        case 59:
            elem = new CHTMLMapElement(document);
            break;

        case 61:
            elem = new CHTMLMetaElement(document);
            break;

        case 68:
            elem = new CHTMLObjectElement(document);
            break;

        case 70:
            elem = new CHTMLOptGroupElement(document);
            break;

        case 71:
            elem = new CHTMLOptionElement(document);
            break;

        case 72:
            elem = new CHTMLParagraphElement(document);
            break;

        case 73:
            elem = new CHTMLParamElement(document);
            break;

        case 75:
            elem = new CHTMLPreElement(document);
            break;

        case 79:
            elem = new CHTMLScriptElement(document);
            break;

        case 80:
            elem = new CHTMLSelectElement(document);
            break;

        case 87:
            elem = new CHTMLStyleElement(document);
            break;

        case 90:
            elem = new CHTMLTableElement(document);
            break;

        // Head, foot and body all use the section class, which checks that its id is one of these
        // three.
        case 91:
        case 94:
        case 96:
            elem = new CHTMLTableSectionElement(document, tag);
            break;

        // Both cell tag ids map to one class; the row's insertCell always uses 92.
        case 92:
        case 95:
            elem = new CHTMLTableCellElement(document, tag);
            break;

        case 93:
            elem = new CHTMLTextAreaElement(document);
            break;

        case 97:
            elem = new CHTMLTitleElement(document);
            break;

        case 98:
            elem = new CHTMLTableRowElement(document);
            break;
        }
        return elem;
    }

    public CDOMElement createDefaultElement(final CDOMDocument document, final int tag)
    {
        // Fallback for tags that createElement does not handle: a plain element that keeps the
        // given tag id.
        return new CHTMLElement(document, tag);
    }
    
    /**
     * The listed tag ids have no end tag; every other id, unknown ones included, is treated as
     * having one.
     */
    public boolean hasCloseTag(int tagId)
    {
		switch (tagId) {
		case 5:
		case 7:
		case 8:
		case 14:
		case 20:
		case 34:
		case 43:
		case 48:
		case 50:
		case 51:
		case 58:
		case 61:
		case 73:
		case 74:
		case 83:
        case 103:
			return false;
		}
		return true;
    }
}
