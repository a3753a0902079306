package axs.xpoint4.event;

import axs.xpoint.common.event.EventSupport;

import com.google.common.base.Preconditions;

/**
 * A convenient support class for implementing event-fireable containers.
 * 
 * @see EventSupport
 * @see CollectionChangeEvent
 * @see CollectionChangeListener
 * 
 * @param <C>
 *            the type of the container providing the notified events.
 * @param <E>
 *            the type of the elements inside the container.
 */
public class CollectionChangeSupport<C, E> extends EventSupport<CollectionChangeListener<? super C, ? super E>>
{
	private final C source;

	/**
	 * Constructs a new collection change support.
	 * 
	 * @param container
	 *            the container, which this support serves.
	 */
	public CollectionChangeSupport(C container)
	{
		// The exception will kill us right away if the container is null.
		source = Preconditions.checkNotNull(container);
	}

	/**
	 * Only a convenient method to provide API consistency.
	 * 
	 * @param listener
	 *            a listener ready to get some events.
	 */
	public void addCollectionChangeListener(CollectionChangeListener<? super C, ? super E> listener)
	{
		// The listener bound is contravariant, so a listener written for a supertype of C or E can
		// be registered here.
		addEventListener(listener);
	}

	/**
	 * Only a convenient method to provide API consistency.
	 * 
	 * @param l
	 *            a listener, which should not be notified anymore.
	 */
	public void removeCollectionChangeListener(CollectionChangeListener<? super C, ? super E> l)
	{
		removeEventListener(l);
	}

	/**
	 * Fires an event of a new element being inserted inside the collection.
	 * 
	 * @param after
	 *            the newly inserted value that is contained inside the collection.
	 */
	public void fireInsertion(E after)
	{
		// Get out quickly!
		if (isEmpty())
			return;

		// Create an event with a nice T|null|T triplet.
		CollectionChangeEvent<C, E> e = new CollectionChangeEvent<C, E>(source, null, Preconditions.checkNotNull(after));

		// Loop through the listeners!
		for (CollectionChangeListener<? super C, ? super E> l : this)
			l.elementAdded(e);
	}

	/**
	 * Fires an event of an old element being deleted from the collection.
	 * 
	 * @param before
	 *            the value of the element, which is being removed.
	 */
	public void fireDeletion(E before)
	{
		// Get out quickly!
		if (isEmpty())
			return;

		// Create an event with a nice T|T|null triplet.
		CollectionChangeEvent<C, E> e = new CollectionChangeEvent<C, E>(source, Preconditions.checkNotNull(before), null);

		// Loop through the listeners!
		for (CollectionChangeListener<? super C, ? super E> l : this)
			l.elementRemoved(e);
	}

	/**
	 * Fires an event of an update of an element inside the collection.
	 * 
	 * @param before
	 *            the value of the element before its change.
	 * @param after
	 *            the value of the element after its change.
	 */
	public void fireUpdate(E before, E after)
	{
		// Get out quickly!
		if (isEmpty())
			return;

		// Create an event with a nice T|T|T triplet.
		CollectionChangeEvent<C, E> e = new CollectionChangeEvent<C, E>(
				source, Preconditions.checkNotNull(before), Preconditions.checkNotNull(after));

		// Loop through the listeners!
		for (CollectionChangeListener<? super C, ? super E> l : this)
			l.elementChanged(e);
	}
}
