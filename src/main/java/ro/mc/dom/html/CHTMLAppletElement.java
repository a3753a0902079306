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
     * Object attached from outside through realSetObject; cleared on destroy and on re-initialize,
     * so isActive becomes false.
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
     * Clears the attached object so a reused element does not keep one from its earlier use.
     */
    public final void initialize(CDOMDocument document) {
        super.initialize(document);
        realObject = null;
    }

    public final String getAlt() {
        return getAttribute(7);
    }

    public final void setAlt(String alt) {
        setAttribute(7, alt);
    }

    public final String getArchive() {
        return getAttribute(8);
    }

    public final void setArchive(String archive) {
        setAttribute(8, archive);
    }

    public final String getCode() {
        return getAttribute(23);
    }

    public final void setCode(String code) {
        setAttribute(23, code);
    }

    public final String getCodeBase() {
        return getAttribute(24);
    }

    public final void setCodeBase(String codebase) {
        setAttribute(24, codebase);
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

    public final String getObject() {
        return getAttribute(70);
    }

    public final void setObject(String object) {
        setAttribute(70, object);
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
