package axs.util;

/**
 * A bounded numeric setting held in one byte, with its range and default value.
 * The flag marks a value that belongs to the device's reserved configuration.
 */
public class UnsignedByte extends BoundedUnsignedType {
	static final long serialVersionUID = 1L;

	private boolean reserved;

	public UnsignedByte() {
		this(0, 255, 0);
	}

	public UnsignedByte(int min, int max, int value) {
		this(min, max, value, false);
	}

	public UnsignedByte(int min, int max, int value, boolean reserved) {
		super(min, max, value);
		this.reserved = reserved;
	}

	public int getSize() {
		return 1;
	}

	public byte getUID() {
		return TYPE_UNSIGNED_BYTE;
	}

	public void copyTo(ByteStore store) {
		// Only the low eight bits of value are written.
		store.putByte((byte) value);
	}

	public void set(ByteStore store) {
		// The byte is read unsigned, so a stored 0xFF comes back as 255.
		value = MathUtils.getUnsignedByte(store.getByte());
	}

	public boolean isReserved() {
		return reserved;
	}

	public Object clone() {
		// The reserved flag is carried over explicitly, since only the four-argument constructor
		// sets it.
		return new UnsignedByte(getMin(), getMax(), value, reserved);
	}
}
