/*
 * Pairs an id with the name shown for it in a choice list. Only the id decides equality and hash,
 * and toString returns the name so a list displays it.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * An id with its display name, as listed for a choice.
 */
public class BaseIdItem implements Serializable
{
	static final long serialVersionUID = 5436904562066404135L;

	protected final int id;
	protected final String name;

	public BaseIdItem(int id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof BaseIdItem && ((BaseIdItem) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return id;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
