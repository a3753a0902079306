/*
 * Maps integer tag ids to HTML element classes and creates HTML documents, extending
 * DefaultDOMFactory. createElement switches on the tag id and gives one shared class to related
 * tags such as headings, lists, quotes, table sections and cells, col and colgroup, and del and
 * ins, passing the id through so each instance keeps its tag. Ids outside 0 to 105, and in-range
 * ids without a case, give null, while createDefaultElement builds a plain CHTMLElement for any
 * id. hasCloseTag reports which tags are written without an end tag.
 */
package ro.mc.dom.html;

import com.cyremex.dom.Element;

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
        // Every document this factory creates is a CHTMLDocument.
        return new CHTMLDocument();
    }

    public CDOMElement createElement(final CDOMDocument document, final int tag)
    {
        // Negative ids and ids above 105 are rejected before the switch, and an in-range id with
        // no matching case also leaves elem null.
        if (tag < 0 || tag > 105)
            return null;
        CDOMElement elem = null;
        switch (tag) {
        case Element.TAG_A:
            elem = new CHTMLAnchorElement(document);
            break;

        case Element.TAG_APPLET:
            elem = new CHTMLAppletElement(document);
            break;

        case Element.TAG_AREA:
            elem = new CHTMLAreaElement(document);
            break;

        case Element.TAG_BASE:
            elem = new CHTMLBaseElement(document);
            break;

        case Element.TAG_BASEFONT:
            elem = new CHTMLBaseFontElement(document);
            break;

        // Shared classes take the tag as a second argument so that one class can serve several
        // ids.
        case Element.TAG_BLOCKQUOTE:
        case Element.TAG_CITE:
        case Element.TAG_Q:
            elem = new CHTMLQuoteElement(document, tag);
            break;

        case Element.TAG_BODY:
            elem = new CHTMLBodyElement(document);
            break;

        case Element.TAG_BR:
            elem = new CHTMLBRElement(document);
            break;

        case Element.TAG_BUTTON:
            elem = new CHTMLButtonElement(document);
            break;

        case Element.TAG_COL:
        case Element.TAG_COLGROUP:
            elem = new CHTMLTableColElement(document, tag);
            break;
        
        case Element.TAG_CAPTION:
            elem = new CHTMLTableCaptionElement(document);
            break;

        case Element.TAG_DEL:
        case Element.TAG_INS:
            elem = new CHTMLModElement(document, tag);
            break;

        case Element.TAG_DIR:
        case Element.TAG_MENU:    
        case Element.TAG_OL:
        case Element.TAG_UL:
            elem = new CHTMLListElement(document, tag);
            break;

        // Layer tags are built as div elements but keep their own id.
        case Element.TAG_DIV:    
        case Element.TAG_ILAYER:
        case Element.TAG_LAYER:
            elem = new CHTMLDivElement(document, tag);
            break;

        // Same list class as the group above, given the DL id.
        case Element.TAG_DL:
            elem = new CHTMLListElement(document, tag);
            break;

        case Element.TAG_FIELDSET:
            elem = new CHTMLFieldSetElement(document);
            break;

        case Element.TAG_FONT:
            elem = new CHTMLFontElement(document);
            break;

        case Element.TAG_FORM:
            elem = new CHTMLFormElement(document);
            break;

        case Element.TAG_FRAME:
            elem = new CHTMLFrameElement(document);
            break;

        case Element.TAG_FRAMESET:
            elem = new CHTMLFrameSetElement(document);
            break;

        case Element.TAG_H1:
        case Element.TAG_H2:
        case Element.TAG_H3:
        case Element.TAG_H4:
        case Element.TAG_H5:
        case Element.TAG_H6:
            elem = new CHTMLHeadingElement(document, tag);
            break;

        case Element.TAG_HEAD:
            elem = new CHTMLHeadElement(document);
            break;

        case Element.TAG_HR:
            elem = new CHTMLHRElement(document);
            break;

        case Element.TAG_HTML:
            elem = new CHTMLHtmlElement(document);
            break;

        case Element.TAG_IFRAME:
            elem = new CHTMLIFrameElement(document);
            break;

        case Element.TAG_IMG:
            elem = new CHTMLImageElement(document);
            break;

        case Element.TAG_INPUT:
            elem = new CHTMLInputElement(document);
            break;

        case Element.TAG_ISINDEX:
            elem = new CHTMLIsIndexElement(document);
            break;

        case Element.TAG_LABEL:
            elem = new CHTMLLabelElement(document);
            break;

        case Element.TAG_LEGEND:
            elem = new CHTMLLegendElement(document);
            break;

        case Element.TAG_LI:
            elem = new CHTMLLIElement(document);
            break;

        case Element.TAG_LINK:
            elem = new CHTMLLinkElement(document);
            break;

        case Element.TAG_MAP:
            elem = new CHTMLMapElement(document);
            break;

        case Element.TAG_META:
            elem = new CHTMLMetaElement(document);
            break;

        case Element.TAG_OBJECT:
            elem = new CHTMLObjectElement(document);
            break;

        case Element.TAG_OPTGROUP:
            elem = new CHTMLOptGroupElement(document);
            break;

        case Element.TAG_OPTION:
            elem = new CHTMLOptionElement(document);
            break;

        case Element.TAG_P:
            elem = new CHTMLParagraphElement(document);
            break;

        case Element.TAG_PARAM:
            elem = new CHTMLParamElement(document);
            break;

        case Element.TAG_PRE:
            elem = new CHTMLPreElement(document);
            break;

        case Element.TAG_SCRIPT:
            elem = new CHTMLScriptElement(document);
            break;

        case Element.TAG_SELECT:
            elem = new CHTMLSelectElement(document);
            break;

        case Element.TAG_STYLE:
            elem = new CHTMLStyleElement(document);
            break;

        case Element.TAG_TABLE:
            elem = new CHTMLTableElement(document);
            break;

        // One class serves all three section tags, and the tag passed in decides which section the
        // element is.
        case Element.TAG_TBODY:
        case Element.TAG_TFOOT:
        case Element.TAG_THEAD:
            elem = new CHTMLTableSectionElement(document, tag);
            break;

        // Both cell tags share the cell class, which keeps the tag it was given.
        case Element.TAG_TD:
        case Element.TAG_TH:
            elem = new CHTMLTableCellElement(document, tag);
            break;

        case Element.TAG_TEXTAREA:
            elem = new CHTMLTextAreaElement(document);
            break;

        case Element.TAG_TITLE:
            elem = new CHTMLTitleElement(document);
            break;

        case Element.TAG_TR:
            elem = new CHTMLTableRowElement(document);
            break;
        }
        return elem;
    }

    public CDOMElement createDefaultElement(final CDOMDocument document, final int tag)
    {
        // Builds a generic element for any id without a range check, including ids createElement
        // rejects.
        return new CHTMLElement(document, tag);
    }
    
    public boolean hasCloseTag(int tagId)
    {
		// Only the listed tags return false; every other id, including unknown ones, is treated as
		// having an end tag.
		switch (tagId) {
		case Element.TAG_AREA:
		case Element.TAG_BASE:
		case Element.TAG_BASEFONT:
		case Element.TAG_BR:
		case Element.TAG_COL:
		case Element.TAG_FRAME:
		case Element.TAG_HR:
		case Element.TAG_IMG:
		case Element.TAG_INPUT:
		case Element.TAG_ISINDEX:
		case Element.TAG_LINK:
		case Element.TAG_META:
		case Element.TAG_PARAM:
		case Element.TAG_PLAINTEXT:
		case Element.TAG_SPACER:
        case Element.TAG_WBR:
			return false;
		}
		return true;
    }
}
