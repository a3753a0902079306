package axs.xpoint4.event;

import axs.xpoint4.controller.menu.Navigator;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.EventObject;

/**
 * Represents an event that signals a navigation action inside the XPoint application, e.g. an
 * {@link Type#ADVANCE} or a {@link Type#BACKTRACK} action.
 */
public class NavigationEvent extends EventObject
{
	private static final long serialVersionUID = 1L;

	/**
	 * Defines the type of action that this event represents.
	 */
	public enum Type
	{
		ADVANCE, BACKTRACK, ROOT_RESET, PAGE_CHANGE
	}

	private final Type type;

	/**
	 * Creates a new navigation event using a navigator source and an enum type.
	 * 
	 * @param source
	 *            the navigator.
	 * @param type
	 *            the type of action captured by this event.
	 */
	public NavigationEvent(Navigator source, Type type)
	{
		// Checking first gives a NullPointerException instead of the IllegalArgumentException
		// EventObject throws for a null source.
		super(Preconditions.checkNotNull(source));

		// Set the type after checking that it is valid.
		this.type = Preconditions.checkNotNull(type);
	}

	@Override
	public Navigator getSource()
	{
		return (Navigator) super.getSource();
	}

	/**
	 * @return the type of the navigation action.
	 */
	public Type getType()
	{
		return this.type;
	}

	@Override
	public String toString()
	{
		return Objects.toStringHelper(this).add("type", this.type).toString();
	}
}
