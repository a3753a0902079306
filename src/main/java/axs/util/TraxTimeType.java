/*
 * Keeps two numbers from 0 to 255 that are written to and read from a ByteStore as two unsigned
 * bytes, and shown or parsed as two zero-padded numbers around a separator. Subclasses change only
 * the separator; getString and setString both use it.
 */
package axs.util;

/**
 * A time of day "HH:MM" held in two bytes (hour, minute).
 */
public class TraxTimeType extends ExternalizableDbType {
	static final long serialVersionUID = 1L;

	protected int first;
	protected int second;

	public TraxTimeType() {
		this("00:00");
	}

	public TraxTimeType(String value) {
		// This calls the overridable getSeparator, so a subclass's separator must not depend on
		// its own fields.
		setString(value);
	}

	public int getSize() {
		return 2;
	}

	public byte getUID() {
		return TYPE_TRAX_TIME;
	}

	public void copyTo(ByteStore store) {
		store.putByte((byte) first);
		store.putByte((byte) second);
	}

	public void set(ByteStore store) {
		// Reading unsigned turns byte 200 into 200, not -56.
		first = MathUtils.getUnsignedByte(store.getByte());
		second = MathUtils.getUnsignedByte(store.getByte());
	}

	protected char getSeparator() {
		return ':';
	}

	public String getString() {
		return TextUtils.addChars(Integer.toString(first), 2, true, '0') + getSeparator()
			+ TextUtils.addChars(Integer.toString(second), 2, true, '0');
	}

	/** Text not made of two numbers around the separator is ignored. */
	public boolean setString(String text) {
		if (text == null) return false;
		final int i = text.indexOf(getSeparator());
		if (i < 0) return false;
		try {
			final int a = Integer.parseInt(text.substring(0, i).trim());
			final int b = Integer.parseInt(text.substring(i + 1).trim());
			// This keeps each value within one byte, so the casts in copyTo lose nothing. For
			// example "12:300" is rejected and leaves the fields unchanged.
			if (a < 0 || a > 255 || b < 0 || b > 255) return false;
			first = a;
			second = b;
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public String toString() {
		return getString();
	}
}
