/*
 * CSS style declaration for one element that forwards reads and writes of single properties to the
 * document host reached through the element's document. getPropertyValue and setProperty log to
 * standard output and call jsGetNamedProperty and jsSetNamedProperty, which make the host calls.
 * getAttribute and setAttribute route through those same methods.
 */
package ro.mc.dom.css;

import com.cyremex.dom.css.CSSRule;
import com.cyremex.dom.css.CSSStyleDeclaration;
import com.cyremex.dom.css.CSSValue;

import ro.mc.dom.CDOMElement;
import ro.mc.dom.IDocumentHost;

public final class CCSSStyleDeclaration implements CSSStyleDeclaration {

    private CDOMElement element;
	private int count;

    public CCSSStyleDeclaration(CDOMElement element) {
        this.element = element;
    }

    public final String getCssText() {
        return "";
    }

    public final void setCssText(String cssText) {
    }

    public final String getPropertyValue(String name) {
        System.out.println(" CSS-STYLE GET : " + name);
        Object retval = jsGetNamedProperty(name);
        return retval != null ?  String.valueOf(retval) : "";
    }

	public final CSSValue getPropertyCSSValue(String name) {
    	return null;
    }

	public final String removeProperty(String name) {
    	return "";
    }

    public final String getPropertyPriority(String name) {
        return "";
    }

    public final void setProperty(String name, String value, String priority) {
        System.out.println(" CSS-STYLE SET : " + name + " = " + value);
        jsSetNamedProperty(name, value);
    }

    public final int getLength() {
        return count;
    }

    public final String item(int index) {
        return "";
    }

    public final CSSRule getParentRule() {
        return null;
    }

    /**
     * Returns "" when the document has no host; otherwise returns whatever the host gives, and
     * getPropertyValue turns a null from the host into "".
     */
    public final Object jsGetNamedProperty(String name) {
        Object retval = "";
        IDocumentHost proxy;
        if((proxy = element.getDocument().getDocumentHost()) != null)
            retval = proxy.getStyleProperty(element, name);
        return retval;
    }

    /**
     * Claims every name, whether or not the host knows it.
     */
    public final boolean jsHasNamedProperty(String name) {
        return true;
    }

    /**
     * Returns false without a host, otherwise the host's result.
     */
    public final boolean jsSetNamedProperty(String name, Object value) {
        boolean retval = false;
        IDocumentHost proxy;
        if((proxy = element.getDocument().getDocumentHost()) != null)
            retval = proxy.setStyleProperty(element, name, value);
        return retval;
    }

    public final Object getAttribute(String name) {
        return getPropertyValue(name);
    }

    /**
     * value must be non-null because toString is called on it; no priority is passed on.
     */
    public final void setAttribute(String name, Object value) {
        setProperty(name, value.toString(), null);
    }

    public final Object removeAttribute(String name) {
        return removeProperty(name);
    }
}
