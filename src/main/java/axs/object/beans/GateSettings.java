package axs.object.beans;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The gate driven by a Trax terminal: its typology (0 none), the open and close timeouts and their
 * extended forms, the two outputs with their pulse times and the four inputs. Each value is kept
 * as an unsigned short; getString gives them comma separated, in this order, as the terminal's
 * GT command takes them.
 */
public class GateSettings extends ExternalizableDbType
{
	static final long serialVersionUID = 8040398187347154093L;

	private static final int TYPOLOGY = 0, OPEN_TIMEOUT = 1, CLOSE_TIMEOUT = 2, OPEN_TIME_EXT = 3, CLOSE_TIME_EXT = 4,
		OUTPUT1 = 5, OUTPUT2 = 6, OUT_TIME1 = 7, OUT_TIME2 = 8, INPUT1 = 9, INPUT2 = 10, INPUT3 = 11, INPUT4 = 12, VALUES = 13;
	/**
	 * Two bytes per value: 13 values take 26 bytes.
	 */
	private static final int SIZE = VALUES * 2;

	private final int[] values = new int[VALUES];

	public int getSize()
	{
		return SIZE;
	}

	public final byte getUID()
	{
		return TYPE_TRAX_GATE_SETTINGS;
	}

	public void copyTo(ByteStore bs)
	{
		// The cast keeps the low 16 bits; put already holds each value in 0..65535.
		for (int i = 0; i < VALUES; i++)
			bs.putShort((short) values[i]);
	}

	public void set(ByteStore bs)
	{
		for (int i = 0; i < VALUES; i++)
			values[i] = bs.getShort() & 0xFFFF;
	}

	/**
	 * A gate is configured when it has a typology.
	 */
	public boolean isEnabled()
	{
		return values[TYPOLOGY] != 0;
	}

	public String getString()
	{
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < VALUES; i++)
			sb.append(i == 0 ? "" : ",").append(values[i]);
		return sb.toString();
	}

	private void put(int index, int value)
	{
		// Only the low 16 bits are kept: 65536 becomes 0 and -1 becomes 65535.
		values[index] = value & 0xFFFF;
	}

	public int getTypology() { return values[TYPOLOGY]; }
	public void setTypology(int value) { put(TYPOLOGY, value); }
	public int getOpenTimeout() { return values[OPEN_TIMEOUT]; }
	public void setOpenTimeout(int value) { put(OPEN_TIMEOUT, value); }
	public int getCloseTimeout() { return values[CLOSE_TIMEOUT]; }
	public void setCloseTimeout(int value) { put(CLOSE_TIMEOUT, value); }
	public int getOpenTimeExt() { return values[OPEN_TIME_EXT]; }
	public void setOpenTimeExt(int value) { put(OPEN_TIME_EXT, value); }
	public int getCloseTimeExt() { return values[CLOSE_TIME_EXT]; }
	public void setCloseTimeExt(int value) { put(CLOSE_TIME_EXT, value); }
	public int getOutput1() { return values[OUTPUT1]; }
	public void setOutput1(int value) { put(OUTPUT1, value); }
	public int getOutput2() { return values[OUTPUT2]; }
	public void setOutput2(int value) { put(OUTPUT2, value); }
	public int getOutTime1() { return values[OUT_TIME1]; }
	public void setOutTime1(int value) { put(OUT_TIME1, value); }
	public int getOutTime2() { return values[OUT_TIME2]; }
	public void setOutTime2(int value) { put(OUT_TIME2, value); }
	public int getInput1() { return values[INPUT1]; }
	public void setInput1(int value) { put(INPUT1, value); }
	public int getInput2() { return values[INPUT2]; }
	public void setInput2(int value) { put(INPUT2, value); }
	public int getInput3() { return values[INPUT3]; }
	public void setInput3(int value) { put(INPUT3, value); }
	public int getInput4() { return values[INPUT4]; }
	public void setInput4(int value) { put(INPUT4, value); }

	@Override
	public String toString()
	{
		return "GateSettings[" + getString() + "]";
	}
}
