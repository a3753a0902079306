/*
 * Exposes the media attribute and a disabled flag; unlike media, the flag lives only in a field,
 * is not stored as an attribute, and is reset to false by initialize.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLStyleElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLStyleElement extends CHTMLElement
      implements HTMLStyleElement {

  private boolean isDisabled;

  public CHTMLStyleElement(CDOMDocument doc){
    super(doc, 87);
  }

  public final void initialize(CDOMDocument doc) {
    super.initialize(doc);
    isDisabled = false;
  }

  public final boolean getDisabled()
  {
    return isDisabled;
  }

  public final void setDisabled(boolean disabled)
  {
    if (isDisabled == disabled)
      return;
    isDisabled = disabled;
  }

  public final String getMedia()
  {
    return getAttribute(ATTR_MEDIA);
  }

  public final void setMedia(String media)
  {
    setAttribute(ATTR_MEDIA, media);
  }

}
