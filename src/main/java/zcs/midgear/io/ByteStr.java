/*
 * Holds a byte sequence as a window (offset, count) over a byte array. Public constructors build
 * an array of their own, while slice shares its source's array and only moves the window, so
 * slicing copies nothing. Reads are relative to the window, and toBytes and the string conversions
 * copy the window out, so what they return is separate from the shared array.
 */
package zcs.midgear.io;

public class ByteStr extends ByteSeq {

	final byte[] bytes;
	final int offset, count;
	
	public ByteStr(String s) {
		this.bytes = s2b(s);
		this.offset = 0;
		this.count = this.bytes.length;
	}
	
	/**
	 * Each argument is appended by type: Integer keeps its low byte, other Numbers are narrowed
	 * with byteValue, and ByteSeq and String add their chars. Anything else adds its toString. For
	 * example, new ByteStr(0x02, "AB", 'C') yields bytes 02 41 42 43.
	 */
	public ByteStr(Object... args) {
		ByteBuf buf = new ByteBuf();
		for (Object arg : args) {
			if (arg instanceof Byte) {
				buf.append(((Byte)arg).byteValue());
			} else if (arg instanceof Integer) {
				buf.append(((Integer)arg).intValue());
			} else if (arg instanceof Number) {
				buf.append(((Number)arg).byteValue());
			} else if (arg instanceof Character) {
				buf.append(((Character)arg).charValue());
			} else if (arg instanceof ByteSeq) {
				buf.append((ByteSeq)arg);
			} else if (arg instanceof String) {
				buf.append((String)arg);
			} else {
				buf.append(arg.toString());
			}
		}
		this.bytes = buf.toBytes();
		this.offset = 0;
		this.count = this.bytes.length;
	}
	
	/**
	 * Each value is cut to its low byte, so 0x1FF becomes (byte)0xFF.
	 */
	public ByteStr(int... values) {
		this.bytes = new byte[values.length];
		offset = 0;
		count = values.length;
		for (int i = 0; i < values.length; i++) {
			this.bytes[i] = (byte)(values[i] & 0x00FF);
		}
	}
	
	public ByteStr(byte[] bytes) {
		this(bytes, 0, bytes.length);
	}
	
	public ByteStr(byte[] bytes, int from, int to) {
		// Negative indexes are resolved against the input array as absolutize does, since this
		// instance has no length yet at this point.
		int start = from < 0 ? bytes.length + 1 + from : from;
		int end = to < 0 ? bytes.length + 1 + to : to;
		this.count = end - start;
		this.bytes = new byte[this.count];
		System.arraycopy(bytes, start, this.bytes, 0, this.count);
		this.offset = 0;
	}
	
	/**
	 * Take a source with offset 2 and count 6. from 1 and to -1 resolve to start 1 and end 6, so
	 * the new window has offset 3 and count 5.
	 */
	private ByteStr(ByteStr src, int from, int to) {
		// gli indici sono relativi alla finestra di src
		this.bytes = src.bytes;
		int start = src.absolutize(from);
		int end = src.absolutize(to);
		this.offset = src.offset + start;
		this.count = end - start;
	}

	@Override
	public final int length() {
		// Returns the length of the slice window.
		return this.count;
	}
	
	@Override
	public ByteStr toByteString() {
		return this;
	}
	
	@Override
	public ByteStr slice(int from, int to) {
		return new ByteStr(this, from, to);
	}

	@Override
	public byte[] toBytes() {
		byte[] copy = new byte[this.count];
		System.arraycopy(this.bytes, this.offset, copy, 0, this.count);
		return copy;
	}
	
	@Override
	public byte[] toBytes(final int from, final int to) {
		// Returns a copy of the requested range.
		return this.slice(from, to).toBytes();
	}
	
	@Override
	public byte byteAt(final int pos) {
		// The position is used as given and is not counted from the end.
		return this.bytes[this.offset + pos];
	}
	
	@Override
	public char charAt(final int pos) {
		return (char)(this.bytes[this.offset + pos] & 0x00FF);
	}

	@Override
	public String toString(int from, int to) {
		final int start = absolutize(from);
		final int end = absolutize(to);
		// Converts the whole window, then cuts out the requested range.
		return b2s(toBytes()).substring(start, end);
	}
	
	@Override
	public String toString() {
		return b2s(this.toBytes());
	}
	
	@Override
	public String toPrettyString() {
		return fmt(toBytes());
	}

}
