package axs.object.beans;

import axs.util.ByteStore;

import java.io.Serializable;

/**
 * The settings of an Impinj RFID gate reader: the power of the four antennas (hundredths of dBm)
 * and which are enabled, the minimum RSSI of a read, the times after which read tags are cleaned
 * up (milliseconds), the timeouts of the transit and of the photocell (milliseconds), the read
 * filters, the sensitive mode and the input pins of the Gardetec gate (entry, exit).
 * SIZE bytes.
 */
public class ImpinjSettings implements Serializable
{
	static final long serialVersionUID = -7391140830549124640L;

	private static final int ANTENNAS = 4;
	/**
	 * 8 for antenna powers, 2 RSSI, 8 cleanup times, 2 each for interval and the two timeouts, 6
	 * single bytes: 30 bytes.
	 */
	private static final int SIZE = ANTENNAS * 2 + 2 + ANTENNAS * 2 + 2 + 2 + 2 + 1 + 1 + 1 + 1 + 1 + 1;

	/**
	 * 3000 hundredths of dBm is 30 dBm per antenna.
	 */
	private final short[] pwrAnt = { 3000, 3000, 3000, 3000 };
	/**
	 * Signed: the only short read back without the unsigned mask, so -70 stays negative.
	 */
	private short rssiMin = -70;
	private final short[] cleanupTime = { 2000, 2000, 2000, 2000 };
	private short cleanupInterval = 500;
	private short noTransitTo = 5000;
	private short fotocTo = 3000;
	private byte wasteRead = 0;
	private byte tagNRead = 1;
	private byte sensitiveTime = 2;
	/**
	 * 0x1E sets bits 1 to 4, one per antenna, and clears bit 0, the sensitive mode.
	 */
	private byte flags = 0x1E; // antennas enabled, sensitive mode off
	private byte gardetecPinEntry = 1;
	private byte gardetecPinExit = 2;

	public static int getSize()
	{
		return SIZE;
	}

	public void copyTo(ByteStore bs)
	{
		// This order is the byte layout; set must read in exactly the same order.
		for (int i = 0; i < ANTENNAS; i++)
			bs.putShort(pwrAnt[i]);
		bs.putShort(rssiMin);
		for (int i = 0; i < ANTENNAS; i++)
			bs.putShort(cleanupTime[i]);
		bs.putShort(cleanupInterval);
		bs.putShort(noTransitTo);
		bs.putShort(fotocTo);
		bs.putByte(wasteRead);
		bs.putByte(tagNRead);
		bs.putByte(sensitiveTime);
		bs.putByte(flags);
		bs.putByte(gardetecPinEntry);
		bs.putByte(gardetecPinExit);
	}

	public void set(ByteStore bs)
	{
		for (int i = 0; i < ANTENNAS; i++)
			pwrAnt[i] = bs.getShort();
		rssiMin = bs.getShort();
		for (int i = 0; i < ANTENNAS; i++)
			cleanupTime[i] = bs.getShort();
		cleanupInterval = bs.getShort();
		noTransitTo = bs.getShort();
		fotocTo = bs.getShort();
		wasteRead = bs.getByte();
		tagNRead = bs.getByte();
		sensitiveTime = bs.getByte();
		flags = bs.getByte();
		gardetecPinEntry = bs.getByte();
		gardetecPinExit = bs.getByte();
	}

	/**
	 * Read as unsigned: a power or time above 32767 is stored as a negative short, e.g. 40000 as
	 * -25536.
	 */
	public int getPwrAnt1() { return pwrAnt[0] & 0xFFFF; }
	public int getPwrAnt2() { return pwrAnt[1] & 0xFFFF; }
	public int getPwrAnt3() { return pwrAnt[2] & 0xFFFF; }
	public int getPwrAnt4() { return pwrAnt[3] & 0xFFFF; }
	public int getRssiMin() { return rssiMin; }
	public int getCleanupTime1() { return cleanupTime[0] & 0xFFFF; }
	public int getCleanupTime2() { return cleanupTime[1] & 0xFFFF; }
	public int getCleanupTime3() { return cleanupTime[2] & 0xFFFF; }
	public int getCleanupTime4() { return cleanupTime[3] & 0xFFFF; }
	public int getCleanupInterval() { return cleanupInterval & 0xFFFF; }
	public int getNoTransitTo() { return noTransitTo & 0xFFFF; }
	public int getFotocTo() { return fotocTo & 0xFFFF; }
	public int getWasteRead() { return wasteRead & 0xFF; }
	public int getTagNRead() { return tagNRead & 0xFF; }
	/** In seconds. */
	public int getSensitiveTime() { return sensitiveTime & 0xFF; }
	public boolean isSensitiveEnabled() { return (flags & 0x01) != 0; }
	public boolean isAntennaEn1() { return (flags & 0x02) != 0; }
	public boolean isAntennaEn2() { return (flags & 0x04) != 0; }
	public boolean isAntennaEn3() { return (flags & 0x08) != 0; }
	public boolean isAntennaEn4() { return (flags & 0x10) != 0; }
	/**
	 * Returned signed, unlike the other byte fields.
	 */
	public int getGardetecPinEntry() { return gardetecPinEntry; }
	public int getGardetecPinExit() { return gardetecPinExit; }

	@Override
	public String toString()
	{
		// Bits 1 to 4 print one digit per antenna, antenna 4 leftmost; 0x1E prints 1111, and
		// leading zeros drop out, so 0x0E prints 111.
		return "[pwr=" + getPwrAnt1() + "/" + getPwrAnt2() + "/" + getPwrAnt3() + "/" + getPwrAnt4() + ",rssiMin=" + rssiMin
			+ ",antennas=" + Integer.toBinaryString((flags >> 1) & 0x0F) + ",sensitive=" + isSensitiveEnabled() + "]";
	}
}
