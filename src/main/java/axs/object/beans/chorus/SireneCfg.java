/*
 * Holds a fixed set of siren slots and converts them to and from bytes by marshalling each slot in
 * index order. With 16 slots of 4 bytes each, the block is 64 bytes.
 */
package axs.object.beans.chorus;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The siren rings of a terminal: MAX_SIRENS slots of Siren.SIZE bytes.
 */
public class SireneCfg implements Serializable, Cloneable
{
	static final long serialVersionUID = 1737013722130432103L;

	public static final int MAX_SIRENS = 16;

	private Siren[] sirens = new Siren[MAX_SIRENS];

	public SireneCfg()
	{
		// Every slot gets a Siren, so marshal, unmarshal and toString never meet a null.
		for (int i = 0; i < MAX_SIRENS; i++)
			sirens[i] = new Siren();
	}

	public static int getSize()
	{
		return MAX_SIRENS * Siren.SIZE;
	}

	/**
	 * All the slots, the unused ones included.
	 */
	public Siren[] getSirens()
	{
		// The live array is returned, so edits made by the caller change this configuration.
		return sirens;
	}

	public void marshal(ByteStore bs)
	{
		for (int i = 0; i < MAX_SIRENS; i++)
			sirens[i].marshal(bs);
	}

	public void unmarshal(ByteStore bs)
	{
		for (int i = 0; i < MAX_SIRENS; i++)
			sirens[i].unmarshal(bs);
	}

	@Override
	public Object clone()
	{
		SireneCfg c = new SireneCfg();
		ByteStore bs = new ByteStore(getSize());
		marshal(bs);
		// The rewind is needed so that unmarshal reads the copy from the first byte rather than
		// past the written data.
		bs.rewind();
		c.unmarshal(bs);
		return c;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("SireneCfg[");
		for (int i = 0; i < MAX_SIRENS; i++)
		{
			if (sirens[i].isUsed())
				sb.append(sirens[i]);
		}
		return sb.append(']').toString();
	}
}
