package axs.object.beans.chorus;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The times of day a modem terminal is called: up to MAX_CALLS hour and minute pairs (an hour of
 * 0xFF marks an unused slot) and the minutes a call time stays active.
 */
public class ScheduledCall implements Serializable, Cloneable
{
	static final long serialVersionUID = 4318530260823426617L;

	public static final int MAX_CALLS = 6;
	/**
	 * Six hour and minute pairs plus one window byte: 13 bytes.
	 */
	public static final int SIZE = MAX_CALLS * 2 + 1;
	private static final byte UNUSED = (byte) 0xFF;

	private final byte[] hours = new byte[MAX_CALLS];
	private final byte[] minutes = new byte[MAX_CALLS];
	/**
	 * A call time stays active for 5 minutes by default.
	 */
	private byte window = 5;

	public ScheduledCall()
	{
		// All slots start unused, so a new schedule places no calls.
		for (int i = 0; i < MAX_CALLS; i++)
			hours[i] = UNUSED;
	}

	/**
	 * True when the time falls within the window of one of the call times.
	 */
	public boolean isActive(byte hour, byte minute)
	{
		int now = hour * 60 + minute;
		for (int i = 0; i < MAX_CALLS; i++)
		{
			if (hours[i] == UNUSED)
				continue;
			int start = hours[i] * 60 + minutes[i];
			// Adding a day before the modulo keeps the difference non-negative across midnight: a
			// call at 23:58 and a time of 00:02 give 4 minutes elapsed.
			int elapsed = (now - start + 24 * 60) % (24 * 60);
			// A window of 0 or less still counts the exact call minute.
			if (elapsed < Math.max(1, window))
				return true;
		}
		return false;
	}

	public void marshal(ByteStore bs)
	{
		// Hour then minute for each slot, window last; unmarshal reads the same order.
		for (int i = 0; i < MAX_CALLS; i++)
		{
			bs.putByte(hours[i]);
			bs.putByte(minutes[i]);
		}
		bs.putByte(window);
	}

	public void unmarshal(ByteStore bs)
	{
		for (int i = 0; i < MAX_CALLS; i++)
		{
			hours[i] = bs.getByte();
			minutes[i] = bs.getByte();
		}
		window = bs.getByte();
	}

	@Override
	public Object clone()
	{
		ScheduledCall c = new ScheduledCall();
		System.arraycopy(hours, 0, c.hours, 0, MAX_CALLS);
		System.arraycopy(minutes, 0, c.minutes, 0, MAX_CALLS);
		c.window = window;
		return c;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < MAX_CALLS; i++)
		{
			if (hours[i] != UNUSED)
				sb.append(sb.length() > 1 ? "," : "").append(hours[i]).append(':').append(minutes[i] < 10 ? "0" : "").append(minutes[i]);
		}
		return sb.append(" window=").append(window).append(']').toString();
	}
}
