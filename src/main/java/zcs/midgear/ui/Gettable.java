package zcs.midgear.ui;

/**
 * This interface represents an item that wraps some data.
 * @param <T> wrapped type
 */
public interface Gettable<T> extends Element {
    
    /**
     * Get wrapped value.
     * @return current value
     */
    T get();
}
