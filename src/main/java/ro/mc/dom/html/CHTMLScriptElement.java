package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLScriptElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLScriptElement extends CHTMLElement
      implements HTMLScriptElement {

  public CHTMLScriptElement(CDOMDocument doc){
    super(doc, 79);
  }

  /**
   * The text is not trimmed, unlike option text, so script whitespace is kept.
   */
  public final String getText() {
    return getInnerText();
  }

  public final void setText(String text) {
    DOMUtil.setTextContent(this, text);
  }

  public final String getHtmlFor()
  {
    return getAttribute(41);
  }

  public final void setHtmlFor(String htmlFor)
  {
    setAttribute(41, htmlFor);
  }

  public final String getEvent()
  {
    return getAttribute(39);
  }

  /**
   * The parameter is named charset, but it sets the event attribute.
   */
  public final void setEvent(String charset)
  {
    setAttribute(39, charset);
  }

  public final String getCharset()
  {
    return getAttribute(17);
  }

  public final void setCharset(String charset)
  {
    setAttribute(17, charset);
  }

  /**
   * Defer is true when the attribute is present.
   */
  public final boolean getDefer()
  {
    return hasAttribute(35);
  }

  public final void setDefer(boolean defer)
  {
    setAttribute(35, defer);
  }


  /**
   * The source is the raw attribute; nothing is loaded here.
   */
  public final String getSrc()
  {
    return getAttribute(140);
  }

  public final void setSrc(String src)
  {
    setAttribute(140, src);
  }

}
