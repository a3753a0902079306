/*
 * Applet element whose string properties map straight onto attributes and which also holds the
 * runtime object attached to it. realObject is set through realSetObject and read through
 * realGetObject and isActive. destroy and initialize both reset it to null, so after either call
 * the element holds no earlier object.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLAppletElement;

import ro.mc.dom.CDOMDocument;

/**
 * HTML applet element.
 *
*/
public final class CHTMLAppletElement extends CHTMLElement implements HTMLAppletElement
{
    /**
     * Null until realSetObject supplies an object; isActive reports whether one is set.
     */
    protected Object realObject;

      public CHTMLAppletElement(CDOMDocument document) {
        super(document, 4);
      }

    public void destroy() {
        realObject = null;
        super.destroy();
    }

    /**
     * Clears the object after the superclass setup, so an element that is initialized again starts
     * out inactive.
     */
    public final void initialize(CDOMDocument document) {
        super.initialize(document);
        realObject = null;
    }

    public final String getAlt() {
        return getAttribute(ATTR_ALT);
    }

    public final void setAlt(String alt) {
        setAttribute(ATTR_ALT, alt);
    }

    public final String getArchive() {
        return getAttribute(ATTR_ARCHIVE);
    }

    public final void setArchive(String archive) {
        setAttribute(ATTR_ARCHIVE, archive);
    }

    public final String getCode() {
        return getAttribute(ATTR_CODE);
    }

    public final void setCode(String code) {
        setAttribute(ATTR_CODE, code);
    }

    public final String getCodeBase() {
        return getAttribute(ATTR_CODEBASE);
    }

    public final void setCodeBase(String codebase) {
        setAttribute(ATTR_CODEBASE, codebase);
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

    public final String getObject() {
        return getAttribute(ATTR_OBJECT);
    }

    public final void setObject(String object) {
        setAttribute(ATTR_OBJECT, object);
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

    public final Object realGetObject() {
        return realObject;
    }

    public final boolean isActive() {
        return realObject != null;
    }

    public final void realSetObject(Object applet) {
        realObject = applet;
    }
}
