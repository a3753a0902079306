package zcs.midgear.ui;

/**
 * Utility class with {@code get()}, {@code set()}, {@code getType()}
 * and {@code label()}.
 */
public abstract class WritableField<T> extends BaseField implements Gettable<T>, Settable<T> {

    /**
     * The controller servlet converts submitted text to this type before set(). Only String,
     * Integer, Float and Double are accepted there.
     */
    private final Class<T> type;
    
    public WritableField(String labelText, Class<T> type) {
        super(labelText);
        this.type = type;
    }
    public WritableField(String groupLabelText, String labelText, Class<T> type) {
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
