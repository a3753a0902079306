/*
 * Mutable, sortable key for a bean. Keys order by type first and then by id, and equals and
 * hashCode use the same two fields.
 */
package axs.object.beans;

import java.io.Serializable;

/**
 * Identifies a bean by type and id.
 */
public final class BeanKey implements Serializable, Comparable<BeanKey>
{
	static final long serialVersionUID = -1520719049284355512L;

	public short type;
	public int id;

	public BeanKey()
	{
		this((short) 0, 0);
	}

	public BeanKey(short type, int id)
	{
		this.type = type;
		this.id = id;
	}

	public short getType()
	{
		return type;
	}

	public int getId()
	{
		return id;
	}

	public int compareTo(BeanKey other)
	{
		// Ids are compared only when the types are equal, so type 1 id 9 sorts before type 2 id 0.
		if (type != other.type)
			return type < other.type ? -1 : 1;
		return id < other.id ? -1 : (id == other.id ? 0 : 1);
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof BeanKey && ((BeanKey) o).type == type && ((BeanKey) o).id == id;
	}

	@Override
	public int hashCode()
	{
		return type * 31 + id;
	}

	@Override
	public String toString()
	{
		return BeanConstantsUtils.getBeanTypeLabel(type) + "#" + id;
	}
}
