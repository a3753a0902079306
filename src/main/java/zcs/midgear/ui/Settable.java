package zcs.midgear.ui;

/**
 * This interface represents an item that wraps some data.
 * <p>
 * It is not exactly a form field because it may not have a value at all:
 * the information could be provided any time.
 * @param <T> wrapped type
 */
public interface Settable<T> {
    
    /**
     * Replace wrapped value.
     */
    void set(T value);
    
    /**
     * Get field type.
     * @return type
     */
    Class<T> getType();
}
