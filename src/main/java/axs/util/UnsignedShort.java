package axs.util;

/**
 * A bounded numeric setting held in two bytes, with its range and default value.
 */
public class UnsignedShort extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private int min;
	private int max;
	private int value;

	public UnsignedShort() {
		this(0, 65535, 0);
	}

	public UnsignedShort(int min, int max, int value) {
		this.min = min;
		this.max = max;
		setValue(value);
	}

	public int getSize() {
		return 2;
	}

	public byte getUID() {
		return TYPE_UNSIGNED_SHORT;
	}

	public void copyTo(ByteStore store) {
		store.putShort((short) value);
	}

	public void set(ByteStore store) {
		value = MathUtils.getUnsignedShort(store.getShort());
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

	public String getString() {
		return Integer.toString(value);
	}

	public boolean setString(String text) {
		try {
			return setValue(Integer.parseInt(text.trim()));
		} catch (RuntimeException e) {
			return false;
		}
	}

	public Object clone() {
		return new UnsignedShort(min, max, value);
	}

	public String toString() {
		return getString();
	}
}
