/*
 * Holds how a Chorus-like terminal behaves with the host and converts it to and from a fixed
 * 3-byte record through copyTo and set, which must keep the same byte order and bit layout. Eight
 * booleans pack into the first byte and the display time is stored as is. The third byte packs
 * three 2-bit ring counts at bits 0-1, 2-3 and 4-5, plus the no-answer default-sound flag at 0x40.
 * The ring setters mask their values to 2 bits, so a set ring count survives the round trip
 * unchanged.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * How a Chorus-like terminal behaves with the host, in 3 bytes: the flags byte, the online display
 * time (seconds) and the rings of the online answers (2 bits each for granted, denied and no
 * answer, plus the default sound flag of no answer).
 */
public class ChorusTerminalSettings extends ExternalizableDbType
{
	static final long serialVersionUID = -8934506640580201585L;

	/**
	 * Must equal the bytes copyTo writes and set reads: the flags, the display time and the rings.
	 */
	private static final int SIZE = 3;

	private boolean onLineDisplay = true;
	private boolean onLinePrinter;
	private boolean realTimeTransaction = true;
	private boolean batchTransaction = true;
	private boolean remoteEnquiry;
	private boolean tableDisabled;
	private boolean useDefaultSoundOk = true;
	private boolean useDefaultSoundKo = true;
	private boolean useDefaultSoundNb = true;
	private byte onLineDisplayTime = 3;
	/**
	 * The defaults 1, 2 and 3 for granted, denied and no answer each fit in the 2 bits they get.
	 */
	private byte onLineRingsOk = 1;
	private byte onLineRingsKo = 2;
	private byte onLineRingsNb = 3;

	public int getSize()
	{
		return SIZE;
	}

	public byte getUID()
	{
		return TYPE_CHORUS_SETTINGS;
	}

	public void copyTo(ByteStore bs)
	{
		// With the defaults (display, real time, batch and both sounds on), the flags are 0x01 |
		// 0x04 | 0x08 | 0x40 | 0x80 = 0xCD.
		int flags = (onLineDisplay ? 0x01 : 0) | (onLinePrinter ? 0x02 : 0) | (realTimeTransaction ? 0x04 : 0) | (batchTransaction ? 0x08 : 0)
			| (remoteEnquiry ? 0x10 : 0) | (tableDisabled ? 0x20 : 0) | (useDefaultSoundOk ? 0x40 : 0) | (useDefaultSoundKo ? 0x80 : 0);
		bs.putByte((byte) flags);
		bs.putByte(onLineDisplayTime);
		// With the defaults 1, 2 and 3 and the no-answer sound on, this is 1 | 8 | 48 | 64 = 0x79.
		bs.putByte((byte) ((onLineRingsOk & 3) | ((onLineRingsKo & 3) << 2) | ((onLineRingsNb & 3) << 4) | (useDefaultSoundNb ? 0x40 : 0)));
	}

	public void set(ByteStore bs)
	{
		// Only the low eight bits are tested, so a sign-extended byte still reads the 0x80 flag
		// correctly.
		int flags = bs.getByte();
		onLineDisplay = (flags & 0x01) != 0;
		onLinePrinter = (flags & 0x02) != 0;
		realTimeTransaction = (flags & 0x04) != 0;
		batchTransaction = (flags & 0x08) != 0;
		remoteEnquiry = (flags & 0x10) != 0;
		tableDisabled = (flags & 0x20) != 0;
		useDefaultSoundOk = (flags & 0x40) != 0;
		useDefaultSoundKo = (flags & 0x80) != 0;
		onLineDisplayTime = bs.getByte();
		// Bit 7 of this byte is neither written nor read; bit 6 carries the no-answer sound flag.
		int rings = bs.getByte();
		onLineRingsOk = (byte) (rings & 3);
		onLineRingsKo = (byte) ((rings >> 2) & 3);
		onLineRingsNb = (byte) ((rings >> 4) & 3);
		useDefaultSoundNb = (rings & 0x40) != 0;
	}

	public boolean isOnLineDisplay() { return onLineDisplay; }
	public void setOnLineDisplay(boolean value) { onLineDisplay = value; }
	public boolean isOnLinePrinter() { return onLinePrinter; }
	public void setOnLinePrinter(boolean value) { onLinePrinter = value; }
	public boolean isRealTimeTransaction() { return realTimeTransaction; }
	public void setRealTimeTransaction(boolean value) { realTimeTransaction = value; }
	public boolean isBatchTransaction() { return batchTransaction; }
	public void setBatchTransaction(boolean value) { batchTransaction = value; }
	public boolean isRemoteEnquiry() { return remoteEnquiry; }
	public void setRemoteEnquiry(boolean value) { remoteEnquiry = value; }
	public boolean isTableDisabled() { return tableDisabled; }
	public void setTableDisabled(boolean value) { tableDisabled = value; }
	public boolean isUseDefaultSoundOk() { return useDefaultSoundOk; }
	public void setUseDefaultSoundOk(boolean value) { useDefaultSoundOk = value; }
	public boolean isUseDefaultSoundKo() { return useDefaultSoundKo; }
	public void setUseDefaultSoundKo(boolean value) { useDefaultSoundKo = value; }
	public boolean isUseDefaultSoundNb() { return useDefaultSoundNb; }
	public void setUseDefaultSoundNb(boolean value) { useDefaultSoundNb = value; }
	public byte getOnLineDisplayTime() { return onLineDisplayTime; }
	/**
	 * The display time is stored without a range check.
	 */
	public void setOnLineDisplayTime(byte value) { onLineDisplayTime = value; }
	public byte getOnLineRingsOk() { return onLineRingsOk; }
	/**
	 * Masking with 3 keeps only the low two bits, so 5 becomes 1. The packing in copyTo depends on
	 * values of 0 to 3.
	 */
	public void setOnLineRingsOk(byte value) { onLineRingsOk = (byte) (value & 3); }
	public byte getOnLineRingsKo() { return onLineRingsKo; }
	public void setOnLineRingsKo(byte value) { onLineRingsKo = (byte) (value & 3); }
	public byte getOnLineRingsNb() { return onLineRingsNb; }
	public void setOnLineRingsNb(byte value) { onLineRingsNb = (byte) (value & 3); }

	@Override
	public String toString()
	{
		return "[onLineDisplay=" + onLineDisplay + ",onLinePrinter=" + onLinePrinter + ",realTime=" + realTimeTransaction
			+ ",batch=" + batchTransaction + ",remoteEnquiry=" + remoteEnquiry + ",tableDisabled=" + tableDisabled
			+ ",displayTime=" + onLineDisplayTime + ",rings=" + onLineRingsOk + "/" + onLineRingsKo + "/" + onLineRingsNb
			+ ",defaultSound=" + useDefaultSoundOk + "/" + useDefaultSoundKo + "/" + useDefaultSoundNb + "]";
	}
}
