/*
 * Exposes the source, charset, event, for and defer attributes of a script element as string or
 * boolean properties, and treats its text as the element's own text content.
 */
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
   * Returns the inner text untrimmed, unlike the option element's getText; setText replaces the
   * text content through DOMUtil.
   */
  public final String getText() {
    return getInnerText();
  }

  public final void setText(String text) {
    DOMUtil.setTextContent(this, text);
  }

  public final String getHtmlFor()
  {
    return getAttribute(ATTR_FOR);
  }

  public final void setHtmlFor(String htmlFor)
  {
    setAttribute(ATTR_FOR, htmlFor);
  }

  public final String getEvent()
  {
    return getAttribute(ATTR_EVENT);
  }

  public final void setEvent(String charset)
  {
    setAttribute(ATTR_EVENT, charset);
  }

  public final String getCharset()
  {
    return getAttribute(ATTR_CHARSET);
  }

  public final void setCharset(String charset)
  {
    setAttribute(ATTR_CHARSET, charset);
  }

  /**
   * Defer is true when the attribute is present, regardless of its value.
   */
  public final boolean getDefer()
  {
    return hasAttribute(ATTR_DEFER);
  }

  public final void setDefer(boolean defer)
  {
    setAttribute(ATTR_DEFER, defer);
  }


  public final String getSrc()
  {
    return getAttribute(ATTR_SRC);
  }

  public final void setSrc(String src)
  {
    setAttribute(ATTR_SRC, src);
  }

}
