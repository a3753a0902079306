package axs.xpoint.common.event;

import java.util.EventObject;

/**
 * A value of the source changed from the old value to the new one.
 *
 * @param <T> type of the value
 */
public class ValueChangeEvent<T> extends EventObject
{
    private static final long serialVersionUID = 1L;

    private final T oldValue;
    private final T newValue;

    public ValueChangeEvent(Object source, T oldValue, T newValue)
    {
        // EventObject refuses a null source with an IllegalArgumentException.
        super(source);
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public T getOldValue()
    {
        return oldValue;
    }

    public T getNewValue()
    {
        return newValue;
    }

    @Override
    public String toString()
    {
        // Old 3 and new 5 print as ValueChangeEvent[3 -> 5].
        return getClass().getSimpleName() + "[" + oldValue + " -> " + newValue + "]";
    }
}
