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

  /**
   * Disabled is true when the attribute is present, whatever its value.
   */
  public final boolean getDisabled()
  {
    return hasAttribute(37);
  }

  public final void setDisabled(boolean disabled)
  {
    setAttribute(37, disabled);
  }

  public final String getLabel()
  {
    return getAttribute(53);
  }

  /**
   * Only the attribute changes here; unlike the option element, no select is notified.
   */
  public final void setLabel(String label)
  {
    setAttribute(53, label);
  }
}
