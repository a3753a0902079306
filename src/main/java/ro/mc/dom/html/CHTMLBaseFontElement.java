/*
 * BASEFONT element of type 8 whose color, face and size properties are each read and written
 * directly as the attribute of the same name, as strings with no parsing.
 */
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
  public CHTMLBaseFontElement(CDOMDocument document) {
    super(document, 8);
  }

  public final String getColor()
  {
    return getAttribute(ATTR_COLOR);
  }

  public final void setColor(String text)
  {
    setAttribute(ATTR_COLOR, text);
  }


  public final String getFace()
  {
    return getAttribute(ATTR_FACE);
  }

  public final void setFace(String text)
  {
    setAttribute(ATTR_FACE, text);
  }


  public final String getSize()
  {
    return getAttribute(ATTR_SIZE);
  }

  public final void setSize(String text)
  {
    setAttribute(ATTR_SIZE, text);
  }
}
