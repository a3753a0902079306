package axs.xpoint4.event;

import com.google.common.base.Objects;

import java.util.EventObject;

/**
 * This class represents an event that is being fired when an element of a collection is added,
 * removed or updated. An updated element is described by a pair of before and after values.
 * 
 * 
 * <p>
 * The C element is set as the event <em>source</em>.
 * 
 * @see axs.xpoint.common.event.EventSupport
 * 
 * @param <C>
 *            the type of the collection providing the notified events.
 * @param <E>
 *            the type of the elements inside the container.
 */
public class CollectionChangeEvent<C, E> extends EventObject
{
	private static final long serialVersionUID = 1L;

	private final E before;
	private final E after;

	/**
	 * @param container
	 *            the source of the notifying events.
	 * @param before
	 *            the value of the modified or removed element before its change, otherwise
	 *            {@code null}.
	 * @param after
	 *            the value of the element after its change, or when added to the container,
	 *            otherwise {@code null}.
	 */
	public CollectionChangeEvent(C container, E before, E after)
	{
		// EventObject rejects a null source with an IllegalArgumentException, so a container is
		// always required even though before and after may both be null.
		super(container);

		// Just set the values. No checks at all for null or containedness.
		this.before = before;
		this.after = after;
	}

	/**
	 * @return the collection providing the notifying events.
	 */
	public C getContainer()
	{
		// Same object as getSource(); this name only reads better for collection listeners.
		return getSource();
	}

	/**
	 * @return the value of the updated element before its change, otherwise {@code null}.
	 */
	public E getBefore()
	{
		return before;
	}

	/**
	 * @return the value of the updated element after its change, or when added to the container,
	 *         otherwise {@code null}.
	 */
	public E getAfter()
	{
		return after;
	}

	@SuppressWarnings("unchecked")
	@Override
	public C getSource()
	{
		// Unchecked cast: the constructor stores only a C, so it holds unless the source field of
		// EventObject is changed elsewhere.
		return (C) super.getSource();
	}

	@Override
	public String toString()
	{
		// The container is left out, so printing an event does not print the whole collection.
		return Objects.toStringHelper(this).add("before", before).add("after", after).toString();
	}
}
