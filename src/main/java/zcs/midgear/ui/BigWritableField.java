package zcs.midgear.ui;

/**
 * Utility class with {@code get()}, {@code set()}, {@code getType()},
 * {@code label()} and {@code summary()}.
 */
public abstract class BigWritableField<T> 
        extends BaseField implements Gettable<T>, Settable<T>, WithSummary {

    /**
     * Returned by getType(). The controller servlet converts submitted text to this type before
     * calling set(), and it accepts only String, Integer, Float and Double.
     */
    private final Class<T> type;
    
    public BigWritableField(String labelText, Class<T> type) {
        super(labelText);
        this.type = type;
    }
    public BigWritableField(String groupLabelText, String labelText, Class<T> type) {
        super(groupLabelText, labelText);
        this.type = type;
    }

    /**
     * @see Settable#getType()
     */
    @Override
    public Class<T> getType() {
        return type;
    }
}
