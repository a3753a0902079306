package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The configuration an IO board takes: the modality word (analog/digital inputs from bit 1,
 * analog outputs from bit 9, power check time in bits 13-15), the input filter (samples) and how
 * many repetitions each of the IOS inputs and outputs needs before a change is taken (retain).
 */
public class IOXConfiguration extends ExternalizableDbType
{
	static final long serialVersionUID = -4815627014473227911L;

	public static final int IOS = 8;
	/**
	 * 2 bytes modality, 1 byte filter, one retain byte per IO: 11 bytes.
	 */
	private static final int SIZE = 2 + 1 + IOS;

	private short modality;
	private byte filter;
	private final byte[] retainInput = new byte[IOS];

	public IOXConfiguration()
	{
	}

	/**
	 * Builds the configuration from the bytes at the store's current position.
	 */
	public IOXConfiguration(ByteStore bs)
	{
		set(bs);
	}

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_IOX_CONFIGURATION;
	}

	public void copyTo(ByteStore bs)
	{
		bs.putShort(modality);
		bs.putByte(filter);
		// All IOS retain bytes are written, in index order; set reads them back in that order.
		bs.write(retainInput);
	}

	public void set(ByteStore bs)
	{
		modality = bs.getShort();
		filter = bs.getByte();
		bs.read(retainInput);
	}

	public short getModality()
	{
		return modality;
	}

	public void setModality(short modality)
	{
		this.modality = modality;
	}

	public byte getFilter()
	{
		return filter;
	}

	public void setFilter(byte filter)
	{
		this.filter = filter;
	}

	/**
	 * Out of range indexes read as 0.
	 */
	public byte getRetainInput(int index)
	{
		return index >= 0 && index < IOS ? retainInput[index] : 0;
	}

	public void setRetainInput(int index, byte retain)
	{
		if (index >= 0 && index < IOS)
			retainInput[index] = retain;
	}

	@Override
	public String toString()
	{
		// Modality is printed as unsigned hex and filter as unsigned, so 0x8000 shows as 8000, not
		// negative.
		StringBuilder sb = new StringBuilder("[modality=0x").append(Integer.toHexString(modality & 0xFFFF)).append(",filter=").append(filter & 0xFF).append(",retain=");
		for (int i = 0; i < IOS; i++)
			sb.append(i == 0 ? "" : "/").append(retainInput[i]);
		return sb.append(']').toString();
	}
}
