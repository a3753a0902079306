/*
 * Keeps a growable byte sequence in a StringBuilder, one char per byte from 0 to 255, so the
 * ISO-8859-1 conversions inherited from ByteSeq give back the same bytes. Appends and prepends
 * change the buffer in place and return it for chaining. slice and toByteString copy the current
 * content into a separate ByteStr. Positions may be negative and are resolved by absolutize.
 */
package zcs.midgear.io;

public class ByteBuf extends ByteSeq {

	// Ogni char del buffer rappresenta un byte (0-255)
	private final StringBuilder buffer = new StringBuilder();

	public ByteBuf() {}
	
	public ByteBuf(byte[] bytes) {
		this.buffer.append(b2s(bytes));
	}
	
//////////////////////////////
// overrides
//////////////////////////////
	
	@Override
	public final int length() {
		return this.buffer.length();
	}
	
	@Override
	public ByteStr toByteString() {
		return new ByteStr(this.buffer.toString());
	}
	
	@Override
	public ByteStr slice(int from, int to) {
		// Negative indexes count from the end, with -1 meaning the length. For length 5, slice(1,
		// -1) becomes substring(1, 5) and slice(0, -2) becomes substring(0, 4).
		from = absolutize(from);
		to = absolutize(to);
		return new ByteStr(this.buffer.substring(from, to));
	}

	@Override
	public byte[] toBytes() {
		return s2b(this.buffer.toString());
	}
	
	@Override
	public byte[] toBytes(final int from, final int to) {
		int start = absolutize(from);
		int end = absolutize(to);
		return s2b(this.buffer.substring(start, end));
	}
	
	@Override
	public byte byteAt(final int pos) {
		int at = absolutize(pos);
		return (byte)this.buffer.charAt(at);
	}
	
	@Override
	public char charAt(final int pos) {
		int at = absolutize(pos);
		return this.buffer.charAt(at);
	}

	public void setByteAt(final int pos, byte b) {
		int at = absolutize(pos);
		// Masking avoids sign extension, for example (byte)0x80 becomes char 0x80. That
		// char stays within the one-byte range that s2b and charAt expect.
		this.buffer.setCharAt(at, (char)(b & 0xFF));
	}

	@Override
	public String toString(int from, int to) {
		int start = absolutize(from);
		int end = absolutize(to);
		return this.buffer.substring(start, end);
	}
	
	@Override
	public String toString() {
		return this.buffer.toString();
	}
	
	@Override
	public String toPrettyString() {
		return toPrettyString(this.toBytes());
	}

	public ByteBuf append(byte b) {
		// Same masking as setByteAt: negative bytes are stored as chars 0x80-0xFF.
		this.buffer.append((char)(b & 0xFF));
		return this;
	}
	
	/**
	 * Only the low eight bits are kept, so 0x141 is stored as char 0x41. An int byte value, as
	 * passed by TracingOutputStream.write, lands on this overload.
	 */
	public ByteSeq append(int i) {
		this.buffer.append((char)(i & 0x00FF));
		return this;
	}
	
	/**
	 * Chars are stored unmasked, so they must stay at or below 0xFF to survive the ISO-8859-1
	 * conversion in toBytes.
	 */
	public ByteBuf append(char c) {
		this.buffer.append(c);
		return this;
	}
	
	public ByteBuf append(String str) {
		this.buffer.append(str);
		return this;
	}
	
	public ByteBuf append(ByteSeq bs) {
		this.append(bs.toString());
		return this;
	}
	
	public ByteBuf prepend(byte b) {
		this.buffer.insert(0, (char)(b & 0xFF));
		return this;
	}
	
	public ByteSeq prepend(int i) {
		this.buffer.insert(0, (char)(i & 0x00FF));
		return this;
	}

	public ByteBuf prepend(char c) {
		this.buffer.insert(0, c);
		return this;
	}
	
	public ByteBuf prepend(String str) {
		this.buffer.insert(0, str);
		return this;
	}
	
	public ByteBuf prepend(ByteSeq bs) {
		this.prepend(bs.toString());
		return this;
	}

	/**
	 * On an empty buffer deleteCharAt(-1) throws StringIndexOutOfBoundsException; deleteLast(n)
	 * throws likewise when n exceeds the length.
	 */
	public ByteSeq deleteLast() {
		this.buffer.deleteCharAt(this.buffer.length()-1);
		return this;
	}

	public ByteSeq deleteLast(int n) {
		this.buffer.delete(this.buffer.length()-n, this.buffer.length());
		return this;
	}

	public ByteSeq clear() {
		this.buffer.setLength(0);
		return this;
	}
}
