package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLBaseFontElement;

import ro.mc.dom.CDOMDocument;

/**
 * HTML BASEFONT element.
 *
 */
public final class CHTMLBaseFontElement extends CHTMLElement
    implements HTMLBaseFontElement
{
  /**
   * Element type 8; color, face and size are kept as raw strings.
   */
  public CHTMLBaseFontElement(CDOMDocument document) {
    super(document, 8);
  }

  public final String getColor()
  {
    return getAttribute(26);
  }

  public final void setColor(String text)
  {
    setAttribute(26, text);
  }


  public final String getFace()
  {
    return getAttribute(40);
  }

  public final void setFace(String text)
  {
    setAttribute(40, text);
  }


  public final String getSize()
  {
    return getAttribute(138);
  }

  public final void setSize(String text)
  {
    setAttribute(138, text);
  }
}
