package axs.object.beans.chorus;

import java.io.Serializable;

/**
 * One siren ring: the time of day, how long it rings (seconds) and on which kinds of day.
 */
public class Siren implements Serializable, Cloneable
{
	static final long serialVersionUID = -6150237049711049002L;

	public static final int SIZE = 4;
	/**
	 * Bits of the days byte; a siren may ring on several kinds of day at once.
	 */
	private static final int WORKING = 0x01, PREFESTIVE = 0x02, HOLYDAY = 0x04;

	/**
	 * -1 marks an unused slot; isUsed accepts only hours 0 to 23.
	 */
	private byte hour = -1;
	private byte minute;
	private byte length;
	private byte days;

	public Siren()
	{
	}

	/**
	 * A siren without hour is an unused slot.
	 */
	public boolean isUsed()
	{
		return hour >= 0 && hour < 24;
	}

	/**
	 * The time as HH:MM.
	 */
	public String getTime()
	{
		// Zero-padding makes the text sort in time order, which the map in SirenUtils relies on.
		return (hour < 10 ? "0" : "") + hour + ":" + (minute < 10 ? "0" : "") + minute;
	}

	public int getLength()
	{
		// Read unsigned: a stored 0xC8 gives 200 seconds, not -56.
		return length & 0xFF;
	}

	public boolean isWorking()
	{
		return (days & WORKING) != 0;
	}

	public boolean isPrefestive()
	{
		return (days & PREFESTIVE) != 0;
	}

	public boolean isHolyday()
	{
		return (days & HOLYDAY) != 0;
	}

	void marshal(axs.util.ByteStore bs)
	{
		// Four bytes in this order make SIZE.
		bs.putByte(hour);
		bs.putByte(minute);
		bs.putByte(length);
		bs.putByte(days);
	}

	void unmarshal(axs.util.ByteStore bs)
	{
		hour = bs.getByte();
		minute = bs.getByte();
		length = bs.getByte();
		days = bs.getByte();
	}

	@Override
	public String toString()
	{
		return "[" + getTime() + ",len=" + getLength() + ",days=" + (isWorking() ? "W" : "-") + (isPrefestive() ? "P" : "-") + (isHolyday() ? "H" : "-") + "]";
	}
}
