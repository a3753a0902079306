package zcs.midgear.ui;

/**
 * Utility class with {@code get()}, {@code label()} and {@code summary()}.
 * @param <T> value type
 */
public abstract class BigField<T> extends BaseField implements Gettable<T>, WithSummary {
    /**
     * Adds only constructors; subclasses supply get() and summary().
     */
    public BigField(String labelText) {
        super(labelText);
    }
    public BigField(String groupLabelText, String labelText) {
        super(groupLabelText, labelText);
    }
}
