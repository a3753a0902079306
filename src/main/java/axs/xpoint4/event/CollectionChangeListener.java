package axs.xpoint4.event;

import java.util.EventListener;

/**
 * This interface provides methods to receive notifications from collections where the events
 * ordinarily denote the given event with a triplet of the affected collection and one or two
 * elements, which were affected.
 * 
 * @see CollectionChangeEvent
 * @see CollectionChangeSupport
 * 
 * @param <C>
 *            the type of the collection providing the notifying events.
 * @param <E>
 *            the type of the elements inside the container.
 */
public interface CollectionChangeListener<C, E> extends EventListener
{
	/**
	 * Is fired when an element was added to the collection.
	 * 
	 * @param e
	 *            the triplet of source collection, null value and the added element value.
	 */
	void elementAdded(CollectionChangeEvent<? extends C, ? extends E> e);

	/**
	 * Is fired when an element was removed from the collection.
	 * 
	 * @param e
	 *            the triplet of source collection and the removed element value.
	 */
	void elementRemoved(CollectionChangeEvent<? extends C, ? extends E> e);

	/**
	 * Is fired when an element of the collection was updated.
	 * 
	 * @param e
	 *            the triplet of source collection, the value of the element before its change and
	 *            the value after its change.
	 */
	void elementChanged(CollectionChangeEvent<? extends C, ? extends E> e);
}
