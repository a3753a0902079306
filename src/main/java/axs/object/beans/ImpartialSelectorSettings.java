package axs.object.beans;

import axs.util.ByteStore;

/**
 * The impartial selector needs no settings of its own: it takes nothing of the 32 reserved bytes.
 */
public class ImpartialSelectorSettings extends SelectorSettings
{
	static final long serialVersionUID = -8806318213458396802L;

	public SelectorTypology getTypology()
	{
		return SelectorTypology.IMPARTIAL;
	}

	public int size()
	{
		// Zero bytes: copyTo and set write and read nothing, so the store's position does not
		// move.
		return 0;
	}

	public void copyTo(ByteStore bs)
	{
	}

	public void set(ByteStore bs)
	{
	}

	@Override
	public String toString()
	{
		return "[" + getTypology() + "]";
	}
}
