package axs.xpoint4.event;

import axs.xpoint.common.event.EventSupport;
import axs.xpoint4.model.XpointData;

import java.util.Set;

/**
 * A support class to fire notifications to the associated listeners. The object attached to the
 * data changes, i.e. an {@link XpointData} object, will construct an object of this class, which
 * can afterwards register {@link DataChangeListener}s.
 * 
 * @see XpointData
 * @see DataChangeEvent
 * @see DataChangeListener
 */
public class DataChangeSupport extends EventSupport<DataChangeListener>
{
	private final XpointData data;

	/**
	 * Constructs an instance of the support data-type by providing the data source, i.e. the data
	 * object.
	 * 
	 * @param data
	 *            the data attached to the middleware.
	 */
	public DataChangeSupport(XpointData data)
	{
		// Calls the EventSupport constructor with false, unlike the other supports, which use the
		// default one.
		super(false);

		// No checks! We allow the existence of null-data in order to bind the creation of
		// instances of this type to the construction of data.
		this.data = data;
	}

	/**
	 * @param listener
	 *            a non-null object that will be notified as soon as a change inside the data
	 *            object is performed.
	 */
	public void addDataChangeListener(DataChangeListener listener)
	{
		addEventListener(listener);
	}

	/**
	 * @param listener
	 *            a listener that should not be notified anymore.
	 */
	public void removeDataChangeListener(DataChangeListener listener)
	{
		removeEventListener(listener);
	}

	/**
	 * Fires a change event for an general data modification.
	 * 
	 * @param type
	 *            the type of the data that is modified.
	 */
	public void fireDataChange(DataChangeEvent.DataType type)
	{
		// The event constructor rejects null data, so firing throws NullPointerException when data
		// is null, even with no listeners registered.
		DataChangeEvent e = new DataChangeEvent(data, type);

		for (DataChangeListener l : this)
			l.dataChanged(e);
	}

	/**
	 * Fires a change event for an specific data modification associated with certain
	 * identifiers.
	 * 
	 * @param type
	 *            the type of the modified data.
	 * @param identifiers
	 *            the set of identifiers that refer to the images/items/time models etc.
	 *            {@link DataChangeEvent#getIdentifiers()}.
	 */
	public void fireDataChange(DataChangeEvent.DataType type, Set<Integer> identifiers)
	{
		// No early return when there are no listeners: an event is always built, so a null type or
		// identifiers throws either way.
		DataChangeEvent e = new DataChangeEvent(data, type, identifiers);

		for (DataChangeListener l : this)
			l.dataChanged(e);
	}
}
