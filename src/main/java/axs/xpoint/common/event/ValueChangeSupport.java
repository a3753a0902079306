package axs.xpoint.common.event;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

/**
 * Support for fire value change events.
 * 
 * @param <T> options for fire event
 */
public class ValueChangeSupport<T> extends EventSupport<ValueChangeListener<? super T>>
{
    /**
     * Passed to every event as its source; never null.
     */
    private final Object source;

    public ValueChangeSupport(Object source)
    {
        this.source = Preconditions.checkNotNull(source);
    }

    /**
     * @param listener the listener to add
     */
    public void addValueChangeListener(ValueChangeListener<? super T> listener)
    {
        addEventListener(listener);
    }

    /**
     * @param listener the listener to remove
     */
    public void removeValueChangeListener(ValueChangeListener<? super T> listener)
    {
        removeEventListener(listener);
    }

    /**
     * Fire value changed
     * @param oldValue old value
     * @param newValue new value
     */
    public void fireValueChange(T oldValue, T newValue)
    {
        // Equal values, both null included, fire nothing.
        if (Objects.equal(oldValue, newValue))
        {
            return;
        }
        ValueChangeEvent<T> event = new ValueChangeEvent<T>(source, oldValue, newValue);
        // Listeners are called in the order they were added, on the calling thread; an exception
        // from one stops the rest.
        for (ValueChangeListener<? super T> listener : this)
        {
            listener.valueChanged(event);
        }
    }
}
