/*
 * Models one option of a select list and keeps it in step with its enclosing select. The selected
 * state is cached in selectedStatus, read from the selected attribute only on first use, and
 * changed through updateSelected, which tells the select when the state flips. Text and label
 * changes call updateText so the select can refresh the shown entry. The index comes from a linear
 * scan of the select's option collection, and is -1 when no enclosing select is found.
 */
package ro.mc.dom.html;

import com.cyremex.dom.html.HTMLCollection;
import com.cyremex.dom.html.HTMLOptionElement;
import com.cyremex.dom.html.HTMLSelectElement;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.DOMUtil;

/**
 * Implementation of HTML element
 *
 */
public final class CHTMLOptionElement extends CHTMLElement
        implements HTMLOptionElement {
    /*
     * 0 = not yet read from the attribute, 1 = selected, -1 = not selected
     */
    private int selectedStatus;

    public CHTMLOptionElement(CDOMDocument doc) {
        super(doc, 71);
    }

    public final void initialize(CDOMDocument doc) {
        super.initialize(doc);
        selectedStatus = 0;
    }

    public final boolean getDefaultSelected() {
        return hasAttribute(ATTR_SELECTED);
    }

    /**
     * Writes the attribute, then applies the same state as the current selection, so the select is
     * notified as well.
     */
    public final void setDefaultSelected(boolean defaultSelected) {
        setAttribute(ATTR_SELECTED, defaultSelected);
        //update UI
        setSelected(defaultSelected);
    }

    public final String getText() {
        return getInnerText().trim();
    }

    public final int getIndex() {
        HTMLSelectElement select = getSelect();
        if (select != null) {
            HTMLCollection options = select.getOptions();
            for (int i = 0; i < options.getLength(); i++) {
                if (options.item(i) == this)
                    return i;
            }
            return -1;
        } else
            return -1;
    }

    public final boolean getDisabled() {
        return hasAttribute(ATTR_DISABLED);
    }

    public final void setDisabled(boolean disabled) {
        setAttribute(ATTR_DISABLED, disabled);
    }

    public final String getLabel() {
        return getAttribute(ATTR_LABEL);
    }

    public final void setLabel(String label) {
        setAttribute(ATTR_LABEL, label);
        updateText();
    }

    /**
     * After the first read the cached status wins, so later changes to the selected attribute
     * alone no longer affect this result.
     */
    public final boolean getSelected() {
        if (selectedStatus == 0)
            selectedStatus = hasAttribute(ATTR_SELECTED) ? 1 : -1;
        return selectedStatus == 1;
    }

    public final void setSelected(boolean selected) {
        updateSelected(getIndex(), selected, getSelect());
    }

    /**
     * Falls back from value to label to trimmed text; an option with no value or label whose text
     * is '  Red ' yields 'Red'.
     */
    public final String getValue() {
        String value = getAttribute(ATTR_VALUE);
        if (DOMUtil.isEmptyString(value)) {
            value = getLabel();
            if (DOMUtil.isEmptyString(value))
                value = getText();
        }
        return value;
    }

    public final void setValue(String value) {
        setAttribute(ATTR_VALUE, value);
    }

    public final void setText(String value) {
        DOMUtil.setTextContent(this, value);
        updateText();
    }

    public final CHTMLSelectElement getSelect() {
        return (CHTMLSelectElement) getParentById(80);
    }

    /*
     * Notifies the select only when the selection state actually changes
     */
    public final void updateSelected(
            int index,
            boolean selected,
            CHTMLSelectElement select) {
        // If the status was still 0 (never read), any new status differs, so the first
        // updateSelected call on a fresh option notifies a non-null select.
        int oldStatus = selectedStatus;
        selectedStatus = selected ? 1 : -1;
        if (oldStatus != selectedStatus && select != null)
            select.selectOption(index, selected);
    }

    private final void updateText() {
        CHTMLSelectElement select = getSelect();
        if (select != null)
            select.updateOption(getIndex(), this);
    }
}
