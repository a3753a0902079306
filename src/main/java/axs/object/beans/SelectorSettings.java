package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The settings of a selector, specific to its typology; they are stored in the 32 bytes the
 * selector record reserves, so size() is at most 32.
 */
public abstract class SelectorSettings implements Serializable, Cloneable
{
	static final long serialVersionUID = 2733127380316627934L;

	public abstract SelectorTypology getTypology();

	/**
	 * Marshalled size in bytes.
	 */
	public abstract int size();

	public abstract void copyTo(ByteStore bs);

	public abstract void set(ByteStore bs);

	/**
	 * A shallow copy: subclasses that hold arrays or objects share them with the copy.
	 */
	@Override
	public SelectorSettings clone()
	{
		try
		{
			return (SelectorSettings) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			// The class is Cloneable, so this cannot be reached.
			throw new InternalError(e.toString());
		}
	}
}
