/*
 * Exposes two string attributes, the value and its value type, each read and written directly
 * through the base attribute accessors with no defaulting or validation.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLParamElement;

import ro.mc.dom.CDOMDocument;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLParamElement extends CHTMLElement
      implements HTMLParamElement {

  public CHTMLParamElement(CDOMDocument doc){
    super(doc, 73);
  }

  public final String getValue() {
    return getAttribute(ATTR_VALUE);
  }

  public final void setValue(String value) {
    setAttribute(ATTR_VALUE, value);
  }

  public final String getValueType() {
    return getAttribute(ATTR_VALUETYPE);
  }

  public final void setValueType(String valueType) {
    setAttribute(ATTR_VALUETYPE, valueType);
  }

}
