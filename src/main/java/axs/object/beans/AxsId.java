/*
 * Immutable id and type pair identifying a system object over RMI; equality needs both fields to
 * match, and the text form is the type label, then # and the id.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * The id and type of a system object, as passed over RMI.
 */
public class AxsId implements Serializable
{
	static final long serialVersionUID = 2915336420390171541L;

	private final int id;
	private final short type;

	public AxsId()
	{
		this(0, (short) 0);
	}

	public AxsId(int id, short type)
	{
		this.id = id;
		this.type = type;
	}

	public int getId()
	{
		return id;
	}

	public short getType()
	{
		return type;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof AxsId && ((AxsId) o).id == id && ((AxsId) o).type == type;
	}

	@Override
	public int hashCode()
	{
		// For example, type 2 and id 5 hash to 67, consistent with equals.
		return type * 31 + id;
	}

	@Override
	public String toString()
	{
		return BeanConstantsUtils.getBeanTypeLabel(type) + "#" + id;
	}
}
