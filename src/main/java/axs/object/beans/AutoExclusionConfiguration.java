package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * Automatic exclusion of a failing field device: after failErrors failures within the failure
 * timeout the device is excluded, and, with the check enabled, taken back after the check timeout.
 * 5 bytes: flags, fail errors, failure timeout (seconds, one byte), check timeout (seconds, two
 * bytes).
 */
public class AutoExclusionConfiguration extends ExternalizableDbType
{
	static final long serialVersionUID = 2609108867622598386L;

	/**
	 * Must equal the bytes copyTo writes: 1 flags + 1 + 1 + 2 = 5.
	 */
	private static final int SIZE = 5;

	private boolean enabled = false;
	private boolean checkEnabled = true;
	private int failErrors = 3;
	private int failureTimeoutSecs = 60;
	private int checkTimeoutSecs = 300;

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_AUTO_EXCLUSION_LOGIC;
	}

	public void copyTo(ByteStore bs)
	{
		// Bit 0 is enabled and bit 1 is the check; the defaults give 2.
		bs.putByte((byte) ((enabled ? 1 : 0) | (checkEnabled ? 2 : 0)));
		bs.putByte((byte) failErrors);
		// Only 0 to 255 seconds fit. 300 would be written as 44.
		bs.putByte((byte) failureTimeoutSecs);
		// The check timeout fits 0 to 65535 seconds.
		bs.putShort((short) checkTimeoutSecs);
	}

	public void set(ByteStore bs)
	{
		int flags = bs.getByte();
		enabled = (flags & 1) != 0;
		checkEnabled = (flags & 2) != 0;
		// The masks read the bytes unsigned, so a stored 200 comes back as 200.
		failErrors = bs.getByte() & 0xFF;
		failureTimeoutSecs = bs.getByte() & 0xFF;
		checkTimeoutSecs = bs.getShort() & 0xFFFF;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	public boolean isCheckEnabled()
	{
		return checkEnabled;
	}

	/**
	 * Failures counted within a failure window before the device is excluded.
	 */
	public int getFailErrors()
	{
		return failErrors;
	}

	/**
	 * The failure window, in milliseconds.
	 */
	public int getFailureTimeout()
	{
		// 60 seconds gives 60000; the largest, 255 seconds, gives 255000.
		return failureTimeoutSecs * 1000;
	}

	/**
	 * How long an excluded device stays excluded, in milliseconds.
	 */
	public int getCheckTimeout()
	{
		// At most 65535 seconds, giving 65535000 ms, which still fits an int.
		return checkTimeoutSecs * 1000;
	}

	@Override
	public String toString()
	{
		return "[enabled=" + enabled + ",checkEnabled=" + checkEnabled + ",failErrors=" + failErrors
			+ ",failureTimeout=" + failureTimeoutSecs + "s,checkTimeout=" + checkTimeoutSecs + "s]";
	}
}
