/*
 * Holds the label and group label shared by the field base classes; the one-argument constructor
 * puts the field in the default group, whose name is the empty string.
 */
package zcs.midgear.ui;

abstract class BaseField {

    private final String labelText;
    
    private final String groupLabelText;

    public BaseField(String labelText) {
        this(Element.DEFAULT_GROUP, labelText);
    }
    public BaseField(String groupLabelText, String labelText) {
        this.groupLabelText = groupLabelText;
        this.labelText = labelText;
    }
    
    /**
     * @see Element#label()
     */
    public String label() {
        return labelText;
    }
    
    /**
     * @see Element#groupLabel()
     */
    public String groupLabel() {
        return groupLabelText;
    }
}
