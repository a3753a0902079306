package axs.util;

/**
 * A bounded numeric setting held in two bytes, with its range and default value.
 */
public class UnsignedShort extends BoundedUnsignedType {
	static final long serialVersionUID = 1L;

	public UnsignedShort() {
		this(0, 65535, 0);
	}

	public UnsignedShort(int min, int max, int value) {
		super(min, max, value);
	}

	public int getSize() {
		return 2;
	}

	public byte getUID() {
		return TYPE_UNSIGNED_SHORT;
	}

	public void copyTo(ByteStore store) {
		// The cast keeps the low 16 bits, and set reads them back unsigned, so 65535 round-trips
		// instead of becoming -1.
		store.putShort((short) value);
	}

	public void set(ByteStore store) {
		value = MathUtils.getUnsignedShort(store.getShort());
	}

	public Object clone() {
		return new UnsignedShort(getMin(), getMax(), value);
	}
}
