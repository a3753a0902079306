/*
 * Maps the disabled flag and the label of an option group onto its attributes: disabled is true
 * when the attribute is present at all, and label is read and written as a plain string.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLOptGroupElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLOptGroupElement extends CHTMLElement
      implements HTMLOptGroupElement {

  public CHTMLOptGroupElement(CDOMDocument doc){
    super(doc, 70);
  }

  public final boolean getDisabled()
  {
    return hasAttribute(ATTR_DISABLED);
  }

  public final void setDisabled(boolean disabled)
  {
    setAttribute(ATTR_DISABLED, disabled);
  }

  public final String getLabel()
  {
    return getAttribute(ATTR_LABEL);
  }

  public final void setLabel(String label)
  {
    setAttribute(ATTR_LABEL, label);
  }
}
