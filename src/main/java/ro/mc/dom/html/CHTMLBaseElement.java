package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLBaseElement;

import ro.mc.dom.CDOMDocument;

/**
 * HTML BASE element.
 *
 */
public final class CHTMLBaseElement extends CHTMLElement
    implements HTMLBaseElement
{
  /**
   * Element type 7; getHref returns the raw attribute, unlike the anchor, which resolves it
   * against the document.
   */
  public CHTMLBaseElement(CDOMDocument document) {
    super(document, 7);
  }

  public final String getHref()
  {
    return getAttribute(47);
  }

  public final void setHref(String href)
  {
    setAttribute(47, href);
  }

  public final String getTarget()
  {
    return getAttribute(146);
  }

  public final void setTarget(String target)
  {
    setAttribute(146, target);
  }
}
