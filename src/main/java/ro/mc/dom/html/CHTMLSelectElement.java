/*
 * Backs a select list whose options are the children matched by OPTIONS_FILTER, held in a lazily
 * built list; each option caches its own selection. When a host is attached, changes made here to
 * selection, size, multiple and the option entries are forwarded to it, and the selected index is
 * read from it. getEncodedData joins name=value pairs with '&' from enabled selected options. The
 * inner list class lets scripts resize the collection or assign options by index.
 */
package ro.mc.dom.html;

import com.cyremex.dom.Node;
import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLElement;
import com.cyremex.dom.html.HTMLOptionElement;
import com.cyremex.dom.html.HTMLSelectElement;
import com.cyremex.dom.traversal.NodeFilter;

import java.net.URLEncoder;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMNamedNodeList;
import ro.mc.dom.DOMUtil;
import ro.mc.dom.ElementNodeFilter;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLSelectElement extends CHTMLFormControlElement
      implements HTMLSelectElement {

  /*
   * Accepts only OPTION elements
   */
  public static final NodeFilter OPTIONS_FILTER
                                    = new ElementNodeFilter(71);

  /*
   * Lazily created by getOptions()
   */
  private CDOMNamedNodeList options;

  public CHTMLSelectElement(CDOMDocument doc){
    super(doc, 80);
  }

  public final void destroy() {
    if (options != null)
      options.destroy();
    options = null;
    super.destroy();
  }

  public final void initialize(CDOMDocument doc) {
    super.initialize(doc);
    // A reused element must not keep a list built over its earlier state, so the list is destroyed
    // here and rebuilt on the next getOptions call.
    if (options != null)
      options.destroy();
    options = null;
  }

  public final int getTypeIntern() {
    // Returns 11 when the size attribute is above 1 and 12 otherwise, so sizes 0 and 1 both give
    // 12.
    return getSize() > 1
          ? 11 : 12;
  }

  public final String getEncodedData(boolean encoded) {
    String name = getName();
    // A select without a name contributes nothing and yields null rather than an empty string.
    if (DOMUtil.isEmptyString(name))
      return null;
    StringBuffer buffer = new StringBuffer(100);
    HTMLCollection list = getOptions();
    String value = "";
    HTMLOptionElement option;
    boolean oneSelected = false;
    for (int i = 0; i < list.getLength(); i++) {
      option = ((HTMLOptionElement)list.item(i));
      // Disabled options are skipped even when selected; a selected option with an empty value
      // still counts as a selection but adds no pair.
      if (!option.getDisabled() && option.getSelected()) {
        oneSelected = true;
        value = option.getValue();
        if (!DOMUtil.isEmptyString(value)) {
          if (encoded) {
            value = URLEncoder.encode(value);
          }
          if (buffer.length() > 0)
            buffer.append('&');
          // With name 'c' and selected options 'red' and 'blue' the result is 'c=red&c=blue'; when
          // encoded, both name and value pass through URLEncoder.
          buffer.append(encoded ? URLEncoder.encode(name) : name).append('=').append(value);
        }
      }
    }
    // no selected option: submit the first one
    if (!oneSelected) {
      // With nothing selected, the first option's value is used even if that option is disabled;
      // an empty list leaves value as "" and the result empty.
      if (list.getLength() > 0) {
        value = ((HTMLOptionElement)list.item(0)).getValue();
      }
      if (!DOMUtil.isEmptyString(value)) {
        if (encoded) {
          name = URLEncoder.encode(name);
          value = URLEncoder.encode(value);
        }
        buffer.append(name).append('=').append(value);
      }
    }
    return buffer.toString();
  }

  /**
   * Returns every option to its default-selected state; updateSelected notifies the host only for
   * options whose state actually changes.
   */
  public final void resetElement() {
    HTMLCollection list = getOptions();
    CHTMLOptionElement option;
    for (int i = 0; i < list.getLength(); i++) {
      option = ((CHTMLOptionElement)list.item(i));
      option.updateSelected(i, option.getDefaultSelected(), this);
    }
  }

  public final long supportedEvents() {
    return 8323378477056L;
  }

  public final String getType() {
    return getMultiple() ? "select-multiple" : "select-one";
  }

  /**
   * With a host attached, its answer is returned directly; otherwise the first selected option
   * wins, disabled or not, and -1 means none.
   */
  public final int getSelectedIndex() {
    if (host != null)
      return host.select();
    HTMLCollection list = getOptions();
    for (int i = 0; i < list.getLength(); i++) {
      HTMLOptionElement option = (HTMLOptionElement)list.item(i);
      if (option.getSelected())
        return i;
    }
    return -1;
  }

  /**
   * An index that yields no option leaves the selection untouched; otherwise every other selected
   * option is cleared first, so exactly one option ends up selected even with multiple set.
   */
  public final void setSelectedIndex(int selectedIndex) {
    CHTMLOptionElement selOption
          = (CHTMLOptionElement)getOptions().item(selectedIndex);
    if (selOption != null) {
      HTMLCollection list = getOptions();
      for (int i = 0; i < list.getLength(); i++) {
        CHTMLOptionElement option = (CHTMLOptionElement)list.item(i);
        if (option.getSelected() && selectedIndex != i)
          option.updateSelected(i, false, this);
      }
      selOption.updateSelected(selectedIndex, true, this);
    }
  }

  /**
   * Unlike getEncodedData this never falls back to the first option: with no enabled selected
   * option it returns "".
   */
  public final String getValue() {
    HTMLCollection list = getOptions();
    String value = "";
    HTMLOptionElement option;
    for (int i = 0; i < list.getLength(); i++) {
      option = ((HTMLOptionElement)list.item(i));
      if (!option.getDisabled() && option.getSelected()) {
        value = option.getValue();
        break;
      }
    }
    return value;
  }

  public void setValue(String value) {
    if (host != null)
      host.setValue(value);
  }

  public final int getLength() {
    return getOptions().getLength();
  }

  public final HTMLCollection getOptions() {
    if (options == null)
      options = new CHTMLOptionsNodeList(this, OPTIONS_FILTER);
    return options;
  }

  public final boolean getMultiple() {
    return hasAttribute(ATTR_MULTIPLE);
  }

  public final void setMultiple(boolean multiple) {
    setAttribute(ATTR_MULTIPLE, multiple);
    if (host != null)
      host.setMultiple(multiple);
  }

  public final int getSize() {
    return getAttributeInteger(138);
  }

  public final void setSize(int size) {
    setAttributeInteger(138, size);
    if (host != null)
      host.setSize(size);
  }

  /**
   * Non-option elements are ignored without error. The host receives the option's text, or its
   * label when the text is empty, at the index found after insertion, then a selection notice if
   * the option is already selected.
   */
  public final void add(HTMLElement element, HTMLElement before) {
    if (!(element instanceof CHTMLOptionElement))
      return ;
    CHTMLOptionElement option = (CHTMLOptionElement)element;
    if (before == null)
      this.appendChild(option);
    else
      DOMUtil.insertBefore(option, before);
    if (host != null) {
      String label = option.getText();
      if (DOMUtil.isEmptyString(label))
        label = option.getLabel();
      int index = option.getIndex();
      host.insertOption(index, label);
      if (option.getSelected()) {
        selectOption(index, true);
      }
    }
  }

  /**
   * An index that yields no option does nothing; otherwise the node is detached and the host drops
   * the entry at the same index.
   */
  public final void remove(int index) {
    Node node = getOptions().item(index);
    if (node != null) {
      DOMUtil.removeFromParent(node);
      if (host != null)
        host.removeOption(index);
    }
  }

  public final Object jsGetIndexedProperty(int index) {
    return getOptions().item(index);
  }

  /*
   * Forwards a selection change to the host
   */
  final void selectOption(int index, boolean selected) {
    if (host != null)
      host.selectOption(index, selected);
  }

  /*
   * Internal use in option
   */
  final void updateOption(int index, CHTMLOptionElement option) {
    // The host entry is refreshed by removing and reinserting it at the same index with the
    // current text, or the label when the text is empty.
    if (host != null) {
      String label = option.getText();
      if (DOMUtil.isEmptyString(label))
        label = option.getLabel();
      host.removeOption(index);
      host.insertOption(index, label);
    }
  }

  /*
   * Internal class
   */
  public final class CHTMLOptionsNodeList extends CDOMNamedNodeList {

    CHTMLOptionsNodeList(ADOMNode target, NodeFilter searcher) {
      super(target, searcher);
    }

    public final int getSelectedIndex() {
      return ((CHTMLSelectElement)host).getSelectedIndex();
    }

    /**
     * Grows by appending new empty options through add, or shrinks by removing at index length
     * repeatedly: going from 5 to 2 calls remove(2) three times. Negative lengths are ignored.
     */
    public final void setLength(int length) {
      int size = super.getLength();
      CHTMLSelectElement select = (CHTMLSelectElement)host;
      if (length > size) {
        for (int i = length - size; i > 0; i--) {
          select.add(new CHTMLOptionElement(select.getDocument()), null);
        }
      } else if (length >= 0 && length < size) {
        for (int i = size - length; i > 0; i--) {
          select.remove(length);
        }
      }
    }

    public final boolean jsSetIndexedProperty(int index, Object value) {
      // Returns true on every path; negative indexes and values that are neither null nor an
      // option are ignored.
      if (index < 0 || !((value == null) || (value instanceof CHTMLOptionElement)))
        return true;
      CHTMLSelectElement select = (CHTMLSelectElement)host;
      CHTMLOptionElement option = (CHTMLOptionElement)value;
      int size = super.getLength();
      // A null value within range removes that option. Otherwise an index past the end, even with
      // a null value, first pads with empty options (size 2, index 4 adds three), and a given
      // option is then placed at index, before the element that follows it.
      if (value == null && index < size) {
        select.remove(index);
      } else {
        if (index >= size) {
          size = index + 1;
          this.setLength(size);
        }
        if (option != null) {
          select.updateOption(index, option);
          select.remove(index);
          select.add(option, (HTMLElement)this.item(index));
          if (option.getSelected())
            select.selectOption(index, true);
        }
      }
      return true;
    }

  }
}
