/*
 * Exposes one integer width property, kept in the base integer attribute storage under the numeric
 * key 157 instead of an ATTR_ constant.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLPreElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLPreElement extends CHTMLElement
      implements HTMLPreElement {

  public CHTMLPreElement(CDOMDocument doc){
    super(doc, 75);
  }

  public final int getWidth() {
    return getAttributeInteger(157);
  }

  public final void setWidth(int width) {
    setAttributeInteger(157, width);
  }

}
