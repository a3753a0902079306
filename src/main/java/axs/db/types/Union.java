package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;

/**
 * The parameter of an event or a transaction: one kind of value in 8 bytes, told by a type byte.
 * On-disk layout, 9 bytes: the type, then the value.
 */
public class Union extends ExternalizableDbType {

	static final long serialVersionUID = -4526418092307519163L;

	public static final byte TYPE_EMPTY = 0;
	/** One int: for a trap, the index of its custom trap. */
	public static final byte TYPE_INT = 1;
	/** Two ints. */
	public static final byte TYPE_INT_PAIR = 2;
	/** Up to 16 digits, one a nibble. */
	public static final byte TYPE_NIBBLES = 3;
	public static final byte TYPE_LONG = 4;
	/** Up to 8 one-byte characters. */
	public static final byte TYPE_STRING = 5;
	/** The index of a key in a key cabinet. */
	public static final byte TYPE_KEY = 6;
	public static final byte TYPE_BOOLEAN = 7;

	private static final int VALUE_SIZE = 8;

	private byte type = TYPE_EMPTY;
	/**
	 * Always 8 bytes; each setter writes over it from index 0.
	 */
	private final byte[] value = new byte[VALUE_SIZE];

	public byte getType() { return type; }

	public boolean isEmpty() { return type == TYPE_EMPTY; }

	public void clear() {
		type = TYPE_EMPTY;
		java.util.Arrays.fill(value, (byte) 0);
	}

	private ByteStore write(byte type) {
		// Clearing first zeroes any bytes the new type does not use, so no bytes of an old value
		// stay behind.
		clear();
		this.type = type;
		return new ByteStore(value);
	}

	/** The first int of the value. */
	public int getInt() { return new ByteStore(value).getInt(); }

	/** The int at index 0 or 1 of the value. */
	public int getInt(int index) {
		final ByteStore bs = new ByteStore(value);
		// Any index other than 0 reads the second int, at byte 4.
		bs.seek(index == 0 ? 0 : 4);
		return bs.getInt();
	}

	public long getLong() { return new ByteStore(value).getLong(); }

	public void setInt(int v) { write(TYPE_INT).putInt(v); }

	public void setInt(int first, int second) {
		final ByteStore bs = write(TYPE_INT_PAIR);
		bs.putInt(first);
		bs.putInt(second);
	}

	public void setLong(long v) { write(TYPE_LONG).putLong(v); }

	public void setKey(int keyIndex) { write(TYPE_KEY).putInt(keyIndex); }

	/** Sets the digit at a nibble position, 0 to 15, keeping the others. */
	public void setNibble(byte digit, int position) {
		// Positions beyond the 16 nibbles of the 8 bytes are ignored.
		if (position < 0 || position >= VALUE_SIZE * 2) return;
		// The value is cleared only when the type changes, so digits already set stay.
		if (type != TYPE_NIBBLES) write(TYPE_NIBBLES);
		final int i = position / 2;
		// Even positions take the high nibble: digit 7 at position 0 gives value[0] = 0x70.
		value[i] = (byte) ((position & 1) == 0 ? (value[i] & 0x0F) | ((digit & 0xF) << 4) : (value[i] & 0xF0) | (digit & 0xF));
	}

	public int getNibble(int position) {
		final int b = value[position / 2];
		return (position & 1) == 0 ? (b >> 4) & 0xF : b & 0xF;
	}

	/** Up to 8 characters, cut beyond. */
	public void setString(String s) { write(TYPE_STRING).putByteString(s, VALUE_SIZE); }

	/**
	 * Reads the full 8 bytes whatever the type.
	 */
	public String getString() { return new ByteStore(value).getByteString(VALUE_SIZE); }

	/**
	 * Keeps numbers, booleans, a Union and the first 8 characters of any other value's text.
	 */
	public void setObject(Object o) {
		// Long is tested before Number so longs keep 64 bits; other numbers are cut to int, e.g.
		// 3.7 gives 3.
		if (o == null) clear();
		else if (o instanceof Union) set(((Union) o).getByteStore());
		else if (o instanceof Long) setLong(((Long) o).longValue());
		else if (o instanceof Number) setInt(((Number) o).intValue());
		else if (o instanceof Boolean) write(TYPE_BOOLEAN).putBoolean(((Boolean) o).booleanValue());
		else setString(o.toString());
	}

	public byte getUID() { return TYPE_UNION; }

	public int getSize() { return 1 + VALUE_SIZE; }

	public void copyTo(ByteStore bs) {
		bs.putByte(type);
		bs.write(value);
	}

	public void set(ByteStore bs) {
		type = bs.getByte();
		bs.read(value);
	}

	public String toString() {
		switch (type) {
			case TYPE_EMPTY: return "[]";
			case TYPE_INT: return "[int=" + getInt() + "]";
			case TYPE_INT_PAIR: return "[ints=" + getInt(0) + "," + getInt(1) + "]";
			case TYPE_LONG: return "[long=" + getLong() + "]";
			case TYPE_KEY: return "[key=" + getInt() + "]";
			// A boolean is held in the first byte only.
			case TYPE_BOOLEAN: return "[boolean=" + (value[0] != 0) + "]";
			case TYPE_STRING: return "[string=" + getString() + "]";
			case TYPE_NIBBLES: {
				final StringBuilder sb = new StringBuilder("[nibbles=");
				for (int i = 0; i < VALUE_SIZE * 2; i++) sb.append(Character.forDigit(getNibble(i), 16));
				return sb.append(']').toString();
			}
			default: return "[type=" + type + "]";
		}
	}
}
