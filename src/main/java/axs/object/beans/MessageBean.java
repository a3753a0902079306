/*
 * Stores one message text as a versioned bean, with a fixed-width string field and 16 reserved
 * bytes after it.
 */
package axs.object.beans;

import axs.util.ByteStore;

/**
 * A message posted to a user, shown when the user passes.
 */
public class MessageBean extends BaseVersionedBean
{
	static final long serialVersionUID = -8180604612744860716L;

	public static final int MESSAGE_CHARS = 255;

	private String message = "";

	@Override
	public short getType()
	{
		return TYPE_HTML_MESSAGE;
	}

	private int getFreeSpace()
	{
		return 16;
	}

	@Override
	public int getTotalFreeSpace()
	{
		return super.getTotalFreeSpace() + getFreeSpace();
	}

	@Override
	public int getBeanSize()
	{
		// Reserves two bytes per character, 255 * 2 = 510, plus the reserved bytes.
		return super.getBeanSize() + MESSAGE_CHARS * 2 + getFreeSpace();
	}

	@Override
	public void marshal(ByteStore bs)
	{
		super.marshal(bs);
		bs.putString(message, MESSAGE_CHARS);
		bs.move(getFreeSpace());
	}

	@Override
	public void unmarshal(ByteStore bs)
	{
		super.unmarshal(bs);
		String s = bs.getString(MESSAGE_CHARS);
		// A null read becomes an empty string, so getMessage never returns null.
		message = s == null ? "" : s.trim();
		bs.move(getFreeSpace());
	}

	public String getMessage()
	{
		return message;
	}

	@Override
	public String getInternalString()
	{
		return super.getInternalString() + ",message=" + message;
	}
}
