package axs.xpoint.common.event;

import java.util.EventListener;

/**
 * Event listener for value changed.
 */
public interface ValueChangeListener<T> extends EventListener
{
    /**
     * Invoked when value changed
     */
    public void valueChanged(ValueChangeEvent<? extends T> event);
}
