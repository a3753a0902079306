package zcs.midgear.ui;

/**
 * Utility class with {@code get()} and {@code label()}.
 * @param <T> value type
 */
public abstract class Field<T> extends BaseField implements Gettable<T> {

    /**
     * Read-only field; subclasses supply get().
     */
    public Field(String labelText) {
        super(labelText);
    }
    public Field(String groupLabelText, String labelText) {
        super(groupLabelText, labelText);
    }
}
