/*
 * Stores a printer on/off flag and a baud-rate index, one byte each, and maps the index to a speed
 * through BAUD_RATES.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The serial printer of a terminal: on or off, and its speed as an index of BAUD_RATES. On-disk
 * layout, 2 bytes.
 */
public class SerialPrinterConfiguration extends ExternalizableDbType {

	static final long serialVersionUID = 1140337617004561220L;

	public static final int[] BAUD_RATES = { 1200, 2400, 4800, 9600, 19200, 38400, 57600, 115200 };
	/**
	 * Index 3 stands for 9600 baud.
	 */
	private static final byte DEFAULT_BAUD_RATE = 3;

	private boolean enabled;
	private byte baudRate = DEFAULT_BAUD_RATE;

	public boolean isEnabled() { return enabled; }

	public void setEnabled(boolean enabled) { this.enabled = enabled; }

	public byte getBaudRate() { return baudRate; }

	/**
	 * An index outside 0 to 7 is ignored; for example, setBaudRate(8) keeps the current value.
	 */
	public void setBaudRate(byte baudRate) { if (baudRate >= 0 && baudRate < BAUD_RATES.length) this.baudRate = baudRate; }

	/**
	 * set(ByteStore) loads the index unchecked, so an out-of-range value such as 12 yields 9600
	 * here instead of an array error.
	 */
	public int getBaudRateValue() { return BAUD_RATES[baudRate >= 0 && baudRate < BAUD_RATES.length ? baudRate : DEFAULT_BAUD_RATE]; }

	public byte getUID() { return TYPE_SERIAL_PRINTER_CONFIGURATION; }

	public int getSize() { return 2; }

	public void copyTo(ByteStore bs) {
		bs.putBoolean(enabled);
		bs.putByte(baudRate);
	}

	public void set(ByteStore bs) {
		enabled = bs.getBoolean();
		baudRate = bs.getByte();
	}

	public String toString() { return "[printer enabled=" + enabled + ",baud=" + getBaudRateValue() + "]"; }
}
