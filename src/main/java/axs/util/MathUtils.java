package axs.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Bit, byte and number helpers: packing and unpacking of nibbles, bytes, shorts and ints,
 * unsigned views, byte order swaps, comparisons and random values.
 * "Left" is the most significant half and "right" the least significant one.
 */
public final class MathUtils {

	/**
	 * SecureRandom backs every random value here, strings included.
	 */
	private static final Random RANDOM = new SecureRandom();

	private MathUtils() {
	}

	// ---------------------------------------------------------------- comparisons

	public static int compareTo(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	public static int compareTo(int a, int b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	public static int compareTo(short a, short b) {
		return compareTo((int) a, (int) b);
	}

	public static int compareTo(byte a, byte b) {
		return compareTo((int) a, (int) b);
	}

	/** false sorts before true. */
	public static int compareTo(boolean a, boolean b) {
		return a == b ? 0 : (a ? 1 : -1);
	}

	/** null sorts before any value. */
	public static int compareTo(Integer a, Integer b) {
		if (a == null) return b == null ? 0 : -1;
		if (b == null) return 1;
		return compareTo(a.intValue(), b.intValue());
	}

	/** Null-safe equality. */
	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	public static int abs(int a) {
		// For Integer.MIN_VALUE the negation overflows and the result is Integer.MIN_VALUE.
		return a < 0 ? -a : a;
	}

	public static long abs(long a) {
		return a < 0 ? -a : a;
	}

	/** <code>value</code> brought inside [min, max]. */
	public static short constraint(short min, short value, short max) {
		return value < min ? min : (value > max ? max : value);
	}

	public static boolean isEven(int a) {
		return (a & 1) == 0;
	}

	public static boolean isOdd(int a) {
		return (a & 1) != 0;
	}

	/** <code>value</code> rounded to the nearest multiple of <code>granularity</code>. */
	public static long round(long value, long granularity) {
		// A granularity of 1, 0 or less leaves the value as it is.
		if (granularity <= 1) return value;
		return roundDiv(value, granularity) * granularity;
	}

	/** a / b rounded half away from zero. */
	public static long roundDiv(long a, long b) {
		final long half = abs(b) / 2;
		// For example, roundDiv(7, 2) = 4, roundDiv(-7, 2) = -4 and roundDiv(5, 3) = 2.
		return (a + (a < 0 ? -half : half)) / b;
	}

	/** <code>part</code> as a percentage of <code>total</code> (0 when total is 0). */
	public static long ratio(long total, long part) {
		// For example, ratio(3, 1) = 33 and ratio(3, 2) = 67.
		return total == 0 ? 0 : roundDiv(part * 100, total);
	}

	/**
	 * The smallest power of two that is greater than <code>value</code> (or equal to it, when
	 * <code>strict</code> is false and <code>value</code> is already one).
	 */
	public static int nextHigher(int value, boolean strict) {
		// Zero and negative values give 1.
		if (value <= 0) return 1;
		final int high = Integer.highestOneBit(value);
		if (high == value && !strict) return value;
		// For example, nextHigher(5, x) = 8, nextHigher(8, false) = 8 and nextHigher(8, true) =
		// 16.
		return high << 1;
	}

	// ---------------------------------------------------------------- byte/char conversions

	public static byte getByte(int value) {
		return (byte) value;
	}

	public static byte getByte(short value) {
		return (byte) value;
	}

	public static byte getByte(char value) {
		return (byte) value;
	}

	public static byte getByte(byte value) {
		return value;
	}

	/** The byte made of two nibbles: <code>left</code> in the high half, <code>right</code> in the low one. */
	public static byte getByte(byte left, byte right) {
		// Only the low nibble of each argument is kept; for example, (0x1A, 0x2B) gives 0xAB.
		return (byte) (((left & 0x0F) << 4) | (right & 0x0F));
	}

	public static byte getByteFromChar(char c) {
		return (byte) c;
	}

	public static char getCharFromByte(byte b) {
		// Masked so that bytes from 0x80 up give chars 128-255 instead of sign-extended values.
		return (char) (b & 0xFF);
	}

	public static char getChar(int value) {
		return (char) value;
	}

	public static byte getLeftNibble(byte b) {
		// Masked after the shift, since a signed shift copies the sign bit; for example, 0xA5
		// gives 0x0A.
		return (byte) ((b >> 4) & 0x0F);
	}

	public static byte getRightNibble(byte b) {
		return (byte) (b & 0x0F);
	}

	public static int getUnsignedByte(byte b) {
		return b & 0xFF;
	}

	public static byte inc(byte b) {
		return (byte) (b + 1);
	}

	public static byte not(byte b) {
		return (byte) ~b;
	}

	/** Inverts every byte of <code>bytes</code> in place and returns it. */
	public static byte[] not(byte[] bytes) {
		// Changes the array given in place; no copy is made.
		for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) ~bytes[i];
		return bytes;
	}

	public static byte xor(byte a, byte b) {
		return (byte) (a ^ b);
	}

	// ---------------------------------------------------------------- shorts

	public static short getShort(byte left, byte right) {
		// Each byte is masked so that a negative right byte does not fill the high half with ones.
		return (short) (((left & 0xFF) << 8) | (right & 0xFF));
	}

	public static short getShort(int value) {
		return (short) value;
	}

	public static byte getLeftByte(short s) {
		// The cast cuts off the sign-extended high bits.
		return (byte) (s >> 8);
	}

	public static byte getRightByte(short s) {
		return (byte) s;
	}

	public static int getUnsignedShort(short s) {
		return s & 0xFFFF;
	}

	public static int getUnsignedShort(byte left, byte right) {
		return getShort(left, right) & 0xFFFF;
	}

	// ---------------------------------------------------------------- ints

	public static int getInt(short left, short right) {
		// For example, getInt(0x1234, 0x5678) = 0x12345678.
		return ((left & 0xFFFF) << 16) | (right & 0xFFFF);
	}

	/** The int made of four bytes, most significant first. */
	public static int getInt(int b3, int b2, int b1, int b0) {
		return ((b3 & 0xFF) << 24) | ((b2 & 0xFF) << 16) | ((b1 & 0xFF) << 8) | (b0 & 0xFF);
	}

	/** Byte <code>index</code> of <code>value</code>, 0 being the least significant. */
	public static int getIndexedByte(int value, int index) {
		// Unsigned shift; for example, getIndexedByte(0x12345678, 1) = 0x56.
		return (value >>> (8 * index)) & 0xFF;
	}

	public static short getLeftShort(int value) {
		return (short) (value >>> 16);
	}

	public static short getRightShort(int value) {
		return (short) value;
	}

	public static long getUnsignedInt(int value) {
		return value & 0xFFFFFFFFL;
	}

	// ---------------------------------------------------------------- longs

	public static long getLong(int left, int right) {
		// right is masked so that its sign does not spill into the high int.
		return ((long) left << 32) | (right & 0xFFFFFFFFL);
	}

	public static int getLeftInt(long value) {
		return (int) (value >>> 32);
	}

	public static int getRightInt(long value) {
		return (int) value;
	}

	// ---------------------------------------------------------------- byte order

	/** The two nibbles of <code>b</code> exchanged. */
	public static byte swap(byte b) {
		// For example, 0xA5 becomes 0x5A.
		return (byte) (((b & 0x0F) << 4) | ((b >> 4) & 0x0F));
	}

	public static short swap(short s) {
		return Short.reverseBytes(s);
	}

	public static int swap(int i) {
		return Integer.reverseBytes(i);
	}

	// ---------------------------------------------------------------- random

	/** A random int in [0, max). */
	public static int randInt(int max) {
		// A bound of 0 or less gives 0 instead of the exception nextInt would throw.
		return max <= 0 ? 0 : RANDOM.nextInt(max);
	}

	/** A random int in [0, max). */
	public static int randInt(long max) {
		// The bound is capped at Integer.MAX_VALUE so that the result fits an int.
		return max <= 0 ? 0 : (int) (Math.abs(RANDOM.nextLong()) % Math.min(max, Integer.MAX_VALUE));
	}

	/** A random int in [min, max]. */
	public static int randInt(int min, int max) {
		// Both ends are included; a max not above min gives min.
		return max <= min ? min : min + RANDOM.nextInt(max - min + 1);
	}

	public static byte[] rand(int size) {
		final byte[] b = new byte[size];
		rand(b);
		return b;
	}

	public static void rand(byte[] bytes) {
		RANDOM.nextBytes(bytes);
	}

	/** <code>size</code> random characters between <code>from</code> and <code>to</code>. */
	public static String randString(char from, char to, int size) {
		final char[] c = new char[Math.max(0, size)];
		// Each char is drawn with both ends included; a negative size gives an empty string.
		for (int i = 0; i < c.length; i++) c[i] = (char) randInt(from, to);
		return new String(c);
	}
}
