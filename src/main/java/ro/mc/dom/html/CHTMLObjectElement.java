package ro.mc.dom.html;

import com.cyremex.dom.Document;
import com.cyremex.dom.html.HTMLObjectElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLObjectElement extends CHTMLElement
        implements HTMLObjectElement {

    /*Internal document
     *
     */
    private Document contentDocument;

    /**
     * The fixed tag id passed to the superclass selects the element type for this class.
     */
    public CHTMLObjectElement(CDOMDocument doc) {
        super(doc, 68);
    }

    /**
     * The content document is dropped before the superclass teardown, so a destroyed element holds
     * no reference to it.
     */
    public final void destroy() {
        contentDocument = null;
        super.destroy();
    }

    /**
     * Superclass initialization runs first, and then the content document is cleared, so a reused
     * element never shows the document it had before.
     */
    public final void initialize(CDOMDocument doc) {
        super.initialize(doc);
        contentDocument = null;
    }

    public final String getCode() {
        return getAttribute(23);
    }

    public final void setCode(String code) {
        setAttribute(23, code);
    }

    public final String getArchive() {
        return getAttribute(8);
    }

    public final void setArchive(String archive) {
        setAttribute(8, archive);
    }

    public final String getBorder() {
        return getAttribute(12);
    }

    public final void setBorder(String border) {
        setAttribute(12, border);
    }

    public final String getCodeBase() {
        return getAttribute(24);
    }

    public final void setCodeBase(String codeBase) {
        setAttribute(24, codeBase);
    }

    public final String getCodeType() {
        return getAttribute(25);
    }

    public final void setCodeType(String codeType) {
        setAttribute(25, codeType);
    }

    public final String getData() {
        return getAttribute(32);
    }

    public final void setData(String data) {
        setAttribute(32, data);
    }

    /**
     * Declare is a boolean attribute: it is true when the attribute is present, whatever its
     * value.
     */
    public final boolean getDeclare() {
        return hasAttribute(34);
    }

    public final void setDeclare(boolean declare) {
        setAttribute(34, declare);
    }

    public final String getHeight() {
        return getAttribute(46);
    }

    public final void setHeight(String height) {
        setAttribute(46, height);
    }

    public final String getHspace() {
        return getAttribute(49);
    }

    public final void setHspace(String hspace) {
        setAttribute(49, hspace);
    }

    public final String getStandby() {
        return getAttribute(141);
    }

    public final void setStandby(String standby) {
        setAttribute(141, standby);
    }

    /**
     * Tab index is stored as an integer attribute, not as text.
     */
    public final int getTabIndex() {
        return getAttributeInteger(145);
    }

    public final void setTabIndex(int tabIndex) {
        setAttributeInteger(145, tabIndex);
    }

    public final String getUseMap() {
        return getAttribute(150);
    }

    public final void setUseMap(String useMap) {
        setAttribute(150, useMap);
    }

    public final String getVspace() {
        return getAttribute(156);
    }

    public final void setVspace(String vspace) {
        setAttribute(156, vspace);
    }

    public final String getWidth() {
        return getAttribute(157);
    }

    public final void setWidth(String width) {
        setAttribute(157, width);
    }

    /**
     * The content document is held only in this field and is never read from an attribute.
     */
    public final Document getContentDocument() {
        return contentDocument;
    }

    public final void setContentDocument(Document contentDoc) {
        contentDocument = contentDoc;
    }
}
