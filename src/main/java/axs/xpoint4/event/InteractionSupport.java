package axs.xpoint4.event;

import axs.xpoint.common.event.EventSupport;
import axs.xpoint4.controller.InteractivityTracing;

import com.google.common.base.Preconditions;

/**
 * A support class that handles the inner workings of maintaining a list of listeners by exposing
 * methods for adding and removing them as well as firing notifications to them.
 */
public class InteractionSupport extends EventSupport<InteractionListener>
{
	private final InteractivityTracing source;

	/**
	 * Constructs a new inner interaction support instance from a tracing object. The object should
	 * be the one responsible for the tracking of interaction.
	 * 
	 * @param tracing
	 *            the non-null interaction tracing object responsible for the callbacks.
	 */
	public InteractionSupport(InteractivityTracing tracing)
	{
		super();

		// We won't accept an invalid source, i.e. a null pointer, for this type.
		source = Preconditions.checkNotNull(tracing);
	}

	/**
	 * @param listener
	 *            a listener to register for the interaction timeout callbacks.
	 */
	public void addInteractionListener(InteractionListener listener)
	{
		addEventListener(listener);
	}

	/**
	 * @param listener
	 *            a listener to remove from the listener collection.
	 */
	public void removeInteractionListener(InteractionListener listener)
	{
		removeEventListener(listener);
	}

	/**
	 * Fires the interaction timeout callback.
	 */
	public void fireInteractionTimeout()
	{
		// A fresh event, with a fresh timestamp, is built on every call, even when no listener is
		// registered.
		InteractionEvent e = new InteractionEvent(source);

		for (InteractionListener l : this)
			l.interactionTimeout(e);
	}
}
