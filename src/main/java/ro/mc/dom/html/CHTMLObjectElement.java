/*
 * Exposes the attributes of an object element as typed properties, and holds one extra reference,
 * a content document, in a field rather than in the attribute map. Most string getters and setters
 * delegate straight to getAttribute and setAttribute with an ATTR_ constant. Declare is a boolean
 * read as attribute presence, and tab index is an integer kept through the base integer accessors.
 * The content document is cleared both by destroy and by initialize, so a reused instance starts
 * without one.
 */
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

    public CHTMLObjectElement(CDOMDocument doc) {
        super(doc, 68);
    }

    /**
     * Drops the content document reference before the base teardown, so the destroyed element no
     * longer keeps that document reachable.
     */
    public final void destroy() {
        contentDocument = null;
        super.destroy();
    }

    public final void initialize(CDOMDocument doc) {
        super.initialize(doc);
        contentDocument = null;
    }

    public final String getCode() {
        return getAttribute(ATTR_CODE);
    }

    public final void setCode(String code) {
        setAttribute(ATTR_CODE, code);
    }

    public final String getArchive() {
        return getAttribute(ATTR_ARCHIVE);
    }

    public final void setArchive(String archive) {
        setAttribute(ATTR_ARCHIVE, archive);
    }

    public final String getBorder() {
        return getAttribute(ATTR_BORDER);
    }

    public final void setBorder(String border) {
        setAttribute(ATTR_BORDER, border);
    }

    public final String getCodeBase() {
        return getAttribute(ATTR_CODEBASE);
    }

    public final void setCodeBase(String codeBase) {
        setAttribute(ATTR_CODEBASE, codeBase);
    }

    public final String getCodeType() {
        return getAttribute(ATTR_CODETYPE);
    }

    public final void setCodeType(String codeType) {
        setAttribute(ATTR_CODETYPE, codeType);
    }

    public final String getData() {
        return getAttribute(ATTR_DATA);
    }

    public final void setData(String data) {
        setAttribute(ATTR_DATA, data);
    }

    /**
     * True whenever the declare attribute exists, whatever its value; setDeclare passes the flag
     * to the base setAttribute overload that takes a boolean.
     */
    public final boolean getDeclare() {
        return hasAttribute(ATTR_DECLARE);
    }

    public final void setDeclare(boolean declare) {
        setAttribute(ATTR_DECLARE, declare);
    }

    public final String getHeight() {
        return getAttribute(ATTR_HEIGHT);
    }

    public final void setHeight(String height) {
        setAttribute(ATTR_HEIGHT, height);
    }

    public final String getHspace() {
        return getAttribute(ATTR_HSPACE);
    }

    public final void setHspace(String hspace) {
        setAttribute(ATTR_HSPACE, hspace);
    }

    public final String getStandby() {
        return getAttribute(ATTR_STANDBY);
    }

    public final void setStandby(String standby) {
        setAttribute(ATTR_STANDBY, standby);
    }

    /**
     * Tab index is stored as an integer under the numeric key 145 instead of an ATTR_ constant,
     * through the base getAttributeInteger and setAttributeInteger.
     */
    public final int getTabIndex() {
        return getAttributeInteger(145);
    }

    public final void setTabIndex(int tabIndex) {
        setAttributeInteger(145, tabIndex);
    }

    public final String getUseMap() {
        return getAttribute(ATTR_USEMAP);
    }

    public final void setUseMap(String useMap) {
        setAttribute(ATTR_USEMAP, useMap);
    }

    public final String getVspace() {
        return getAttribute(ATTR_VSPACE);
    }

    public final void setVspace(String vspace) {
        setAttribute(ATTR_VSPACE, vspace);
    }

    public final String getWidth() {
        return getAttribute(ATTR_WIDTH);
    }

    public final void setWidth(String width) {
        setAttribute(ATTR_WIDTH, width);
    }

    /**
     * Returns what setContentDocument last stored since the latest initialize or destroy, and may
     * be null.
     */
    public final Document getContentDocument() {
        return contentDocument;
    }

    public final void setContentDocument(Document contentDoc) {
        contentDocument = contentDoc;
    }
}
