package axs.util;

/**
 * A string of at most <code>chars</code> one-byte characters, stored after a length byte.
 * The flag marks a value that belongs to the device's reserved configuration.
 */
public class PackedStringType extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	private int chars;
	private boolean reserved;
	private String string = "";

	public PackedStringType() {
		this(0);
	}

	public PackedStringType(int chars) {
		this(chars, false);
	}

	public PackedStringType(int chars, boolean reserved) {
		// Clamped to 0..255 because the length is written in one byte.
		this.chars = Math.max(0, Math.min(chars, 255));
		this.reserved = reserved;
	}

	/** The capacity is the length of the default value. */
	public PackedStringType(String value) {
		// A null value throws here; capacities over 255 are clamped and the value is cut to fit.
		this(value, value.length());
	}

	/** A default value in a field of <code>chars</code> characters (the value is cut to fit). */
	public PackedStringType(String value, int chars) {
		this(chars);
		setString(value);
	}

	public int getSize() {
		// The length byte plus a fixed field of chars bytes, whatever the text length.
		return chars + 1;
	}

	public byte getUID() {
		return TYPE_PACKED_STRING;
	}

	public void copyTo(ByteStore store) {
		// The text is never longer than chars (at most 255), so the length fits the byte; set
		// reads it unsigned, so 200 does not come back negative.
		store.putByte((byte) string.length());
		store.putByteString(string, chars);
	}

	public void set(ByteStore store) {
		// A stored length above the capacity is cut to it.
		final int len = Math.min(MathUtils.getUnsignedByte(store.getByte()), chars);
		// The whole field is read, whatever the length, so the store ends up just after this
		// value.
		final String s = store.getByteString(chars);
		string = s.length() > len ? s.substring(0, len) : s;
	}

	public int getChars() {
		return chars;
	}

	public boolean isReserved() {
		return reserved;
	}

	public String getString() {
		return string;
	}

	/** Null is ignored; longer text is cut to the capacity. */
	public boolean setString(String string) {
		if (string == null) return false;
		this.string = string.length() > chars ? string.substring(0, chars) : string;
		return true;
	}

	public Object clone() {
		// Keeps the reserved flag, which the string constructors always leave false.
		PackedStringType p = new PackedStringType(chars, reserved);
		p.string = string;
		return p;
	}

	public String toString() {
		return string;
	}
}
