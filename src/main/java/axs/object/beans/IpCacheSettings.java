package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TimeField;

/**
 * The cache of resolved addresses of a node: enabled flag, how long an entry lives and how many
 * entries it keeps; 3 bytes.
 */
public class IpCacheSettings extends ExternalizableDbType
{
	static final long serialVersionUID = -5313627213606658624L;

	/**
	 * One byte each for the flag, the time to live and the entry count; copyTo and set must keep
	 * this order.
	 */
	private static final int SIZE = 3;

	private boolean enabled = true;
	private final TimeField timeToLive = new TimeField(10, TimeField.MINUTES);
	private int entries = 64;

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_IP_CACHE_SETTINGS;
	}

	public void copyTo(ByteStore bs)
	{
		bs.putBoolean(enabled);
		bs.putByte(timeToLive.get());
		// Only the low 8 bits are written, so counts above 255 wrap; set reads the byte back
		// unsigned, 0 to 255.
		bs.putByte((byte) entries);
	}

	public void set(ByteStore bs)
	{
		enabled = bs.getBoolean();
		timeToLive.set(bs.getByte());
		entries = bs.getByte() & 0xFF;
	}

	@Override
	public String toString()
	{
		return "[enabled=" + enabled + ",timeToLive=" + timeToLive + ",entries=" + entries + "]";
	}
}
