/*
 * BASE element of type 7 that stores href and target as plain attributes; unlike the anchor base,
 * its getHref returns the attribute without resolving it.
 */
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
  public CHTMLBaseElement(CDOMDocument document) {
    super(document, 7);
  }

  public final String getHref()
  {
    return getAttribute(ATTR_HREF);
  }

  public final void setHref(String href)
  {
    setAttribute(ATTR_HREF, href);
  }

  public final String getTarget()
  {
    return getAttribute(ATTR_TARGET);
  }

  public final void setTarget(String target)
  {
    setAttribute(ATTR_TARGET, target);
  }
}
