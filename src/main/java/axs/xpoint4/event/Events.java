package axs.xpoint4.event;

import axs.xpoint.common.event.ValueChangeEvent;
import axs.xpoint.common.event.ValueChangeListener;

import com.google.common.base.Preconditions;

import javax.swing.SwingUtilities;

/**
 * Static helper methods for event listeners.
 */
public class Events
{
	private Events()
	{
		// No instances! Use the static helper methods.
	}

	/**
	 * Wraps the provided listener so that its callbacks are always invoked on the Swing EDT.
	 * 
	 * @param listener
	 *            the listener whose callback methods are invoked inside the provided event
	 *            dispatching thread.
	 * @return a Swing-safe listener that can be attached to value change events.
	 */
	public static <T> ValueChangeListener<T> swingSafe(ValueChangeListener<T> listener)
	{
		return new SwingSafeValueChangeListener<T>(listener);
	}

	/**
	 * Implements a value change listener and ensures that each call to the delegate listener will
	 * get dispatched by the Swing event thread via a delegation mechanism.
	 *
	 * @param <T>
	 *            the type of the value available in the event that will be fired to the listener.
	 */
	private static final class SwingSafeValueChangeListener<T> implements ValueChangeListener<T>
	{
		private final ValueChangeListener<T> delegate;

		/**
		 * Private constructor to ensure that the only way to create a swing-safe variant of a given
		 * listener happens via the static factory method {@link Events#swingSafe(ValueChangeListener)}.
		 * 
		 * @param listener
		 *            the listener whose callback methods are invoked inside the provided event
		 *            dispatching thread.
		 */
		private SwingSafeValueChangeListener(ValueChangeListener<T> listener)
		{
			// Null listeners are rejected when wrapping, not later when the first event arrives.
			delegate = Preconditions.checkNotNull(listener);
		}

		@Override
		public void valueChanged(final ValueChangeEvent<? extends T> e)
		{
			// Already on the EDT, the delegate runs synchronously and in order with the other
			// listeners.
			if (SwingUtilities.isEventDispatchThread())
				delegate.valueChanged(e);
			else
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						delegate.valueChanged(e);
					}
				});
		}
	}
}
