/*
 * An element that adds no behavior beyond the base class; it is constructed with the fixed id 72.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLParagraphElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLParagraphElement extends CHTMLElement
      implements HTMLParagraphElement {

  public CHTMLParagraphElement(CDOMDocument doc){
    super(doc, 72);
  }
}
