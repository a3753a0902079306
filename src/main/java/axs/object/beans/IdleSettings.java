/*
 * Keeps two idle timeouts, one for the user session and one for the system menus, defaulting to
 * one and five minutes. Each is stored as one byte taken from its TimeField.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.TimeField;

/**
 * After how long without activity a terminal leaves the user session and the system menus.
 */
public class IdleSettings extends ExternalizableDbType
{
	static final long serialVersionUID = 7434611307007962361L;

	private static final int SIZE = 2;

	private final TimeField userIdleTimeout = new TimeField(1, TimeField.MINUTES);
	private final TimeField systemIdleTimeout = new TimeField(5, TimeField.MINUTES);

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_IDLE_SETTINGS;
	}

	public void copyTo(ByteStore bs)
	{
		// The user timeout is written before the system timeout; set reads them in the same order,
		// and SIZE counts these two bytes.
		bs.putByte(userIdleTimeout.get());
		bs.putByte(systemIdleTimeout.get());
	}

	public void set(ByteStore bs)
	{
		userIdleTimeout.set(bs.getByte());
		systemIdleTimeout.set(bs.getByte());
	}

	/**
	 * This returns the bean's own final TimeField, so changing it changes these settings.
	 */
	public TimeField getUserIdleTimeout()
	{
		return userIdleTimeout;
	}

	public TimeField getSystemIdleTimeout()
	{
		return systemIdleTimeout;
	}

	@Override
	public String toString()
	{
		return "[userIdleTimeout=" + userIdleTimeout + ",systemIdleTimeout=" + systemIdleTimeout + "]";
	}
}
