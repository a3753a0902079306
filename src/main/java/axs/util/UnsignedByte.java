package axs.util;

/**
 * A bounded numeric setting held in one byte, with its range and default value.
 * The flag marks a value that belongs to the device's reserved configuration.
 */
public class UnsignedByte extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private int min;
	private int max;
	private int value;
	private boolean reserved;

	public UnsignedByte() {
		this(0, 255, 0);
	}

	public UnsignedByte(int min, int max, int value) {
		this(min, max, value, false);
	}

	public UnsignedByte(int min, int max, int value, boolean reserved) {
		this.min = min;
		this.max = max;
		this.reserved = reserved;
		setValue(value);
	}

	public int getSize() {
		return 1;
	}

	public byte getUID() {
		return TYPE_UNSIGNED_BYTE;
	}

	public void copyTo(ByteStore store) {
		store.putByte((byte) value);
	}

	public void set(ByteStore store) {
		value = MathUtils.getUnsignedByte(store.getByte());
	}

	public int getValue() {
		return value;
	}

	/** Values outside the range are ignored. */
	public boolean setValue(int value) {
		if (value < min || value > max) return false;
		this.value = value;
		return true;
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}

	public boolean isReserved() {
		return reserved;
	}

	public String getString() {
		return Integer.toString(value);
	}

	/** Parses a decimal value; text that is not a number in range is ignored. */
	public boolean setString(String text) {
		try {
			return setValue(Integer.parseInt(text.trim()));
		} catch (RuntimeException e) {
			return false;
		}
	}

	public Object clone() {
		return new UnsignedByte(min, max, value, reserved);
	}

	public String toString() {
		return getString();
	}
}
