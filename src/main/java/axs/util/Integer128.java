/*
 * Holds an unsigned 128-bit value as two longs. It moves the value to and from a ByteStore as 16
 * bytes, high long first, or parses it from hex text. Ordering compares the high halves unsigned
 * and looks at the low halves only on a tie, so the order matches the numeric one.
 */
package axs.util;

import java.io.Serializable;

/**
 * An unsigned 128-bit number (such as an MD5 hash), held as two longs, most significant first.
 */
public final class Integer128 implements Serializable, Comparable<Integer128> {
	static final long serialVersionUID = 1L;

	public static final int SIZE = 16;

	private final long high;
	private final long low;

	public Integer128(long high, long low) {
		this.high = high;
		this.low = low;
	}

	/** Reads 16 bytes, most significant first. */
	public static Integer128 from(ByteStore store) {
		final long h = store.getLong();
		return new Integer128(h, store.getLong());
	}

	/** Parses up to 32 hex digits; shorter text is a smaller number. */
	public static Integer128 fromHexString(String hex) {
		final String s = hex.trim();
		if (s.length() == 0 || s.length() > 32) throw new NumberFormatException("Invalid 128 bit hex: " + hex);
		// Example: with 20 hex digits split is 4, so the first 4 digits form the high long and the
		// last 16 the low one; with 16 or fewer digits split is 0 and high is 0.
		final int split = Math.max(0, s.length() - 16);
		final long h = split == 0 ? 0L : Long.parseUnsignedLong(s.substring(0, split), 16);
		return new Integer128(h, Long.parseUnsignedLong(s.substring(split), 16));
	}

	public void copyTo(ByteStore store) {
		store.putLong(high);
		store.putLong(low);
	}

	public ByteStore toByteStore() {
		final ByteStore bs = new ByteStore(SIZE);
		copyTo(bs);
		// Rewinds so the returned store is read from its first byte.
		return bs.rewind();
	}

	public int compareTo(Integer128 o) {
		final int c = Long.compareUnsigned(high, o.high);
		return c != 0 ? c : Long.compareUnsigned(low, o.low);
	}

	public boolean equals(Object o) {
		return o instanceof Integer128 && ((Integer128) o).high == high && ((Integer128) o).low == low;
	}

	public int hashCode() {
		// Folds each long's two 32-bit halves together, then XORs the two results.
		return (int) (high ^ (high >>> 32) ^ low ^ (low >>> 32));
	}

	public String toString() {
		return TextUtils.addChars(Long.toHexString(high), 16, true, '0') + TextUtils.addChars(Long.toHexString(low), 16, true, '0');
	}
}
