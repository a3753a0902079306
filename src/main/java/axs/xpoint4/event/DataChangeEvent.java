package axs.xpoint4.event;

import axs.xpoint4.model.XpointData;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.EventObject;
import java.util.Set;

/**
 * Models an event which is associated with the change of the underlying data.
 * 
 * @see DataChangeListener
 * @see DataChangeSupport
 * @see XpointData
 */
public class DataChangeEvent extends EventObject
{
	/**
	 * Defines the type of data that is being modified inside the data object.
	 */
	public enum DataType
	{
		ITEM, TIME_MODEL, GRAPHIC_SETTINGS, IMAGE, PROFILE, REASON
	}

	private static final long serialVersionUID = 1L;

	private final DataType type;
	private final Set<Integer> identifiers;
	private final boolean identified;

	/**
	 * Constructs an event tied with a global data change.
	 * 
	 * @param source
	 *            a non-null object representing the data context.
	 * @param type
	 *            defines the type of the changed data.
	 */
	public DataChangeEvent(XpointData source, DataType type)
	{
		super(Preconditions.checkNotNull(source));

		// Store the type, after checking for nullity.
		this.type = Preconditions.checkNotNull(type);

		// A global change carries no identifiers.
		identifiers = ImmutableSet.of();
		// Global events always have an empty, immutable identifier set, so callers never get null
		// from getIdentifiers().
		identified = false;
	}

	/**
	 * Constructs an event tied with the change of a data set associated with certain identifiers.
	 * 
	 * @param source
	 *            a non-null object representing the data context.
	 * @param type
	 *            defines the type of the changed data.
	 * @param identifiers
	 *            a set of identifiers indicating the changed data elements.
	 */
	public DataChangeEvent(XpointData source, DataType type, Set<Integer> identifiers)
	{
		// Both constructors reject a null source here rather than leaving it to EventObject, which
		// throws IllegalArgumentException instead of NullPointerException.
		super(Preconditions.checkNotNull(source));

		// Store the type, after checking for nullity.
		this.type = Preconditions.checkNotNull(type);

		// Store the identifiers.
		this.identifiers = Preconditions.checkNotNull(identifiers);

		// We are identified.
		identified = true;
	}

	@Override
	public XpointData getSource()
	{
		return (XpointData) super.getSource();
	}

	/**
	 * @return the type of the data this object represents.
	 */
	public DataType getType()
	{
		return type;
	}

	/**
	 * @return {@code true} if this change is restricted for a set of items referred by certain
	 *         identifiers, otherwise {@code false}.
	 */
	public boolean isIdentified()
	{
		return identified;
	}

	/**
	 * @return {@code true} if the change is global and involves all the data, otherwise
	 *         {@code false}.
	 */
	public boolean isUnidentified()
	{
		return !identified;
	}

	/**
	 * @return the set of identifiers to which the changes will take effect.
	 */
	public Set<Integer> getIdentifiers()
	{
		return identifiers;
	}

	@Override
	public String toString()
	{
		return Objects.toStringHelper(this).add("type", type).add("identified", identified).add("identifiers", identifiers).toString();
	}
}
