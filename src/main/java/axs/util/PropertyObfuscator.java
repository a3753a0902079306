package axs.util;

import java.nio.charset.StandardCharsets;

/**
 * The form in which secret values (passwords) are kept in property files: the UTF-8 bytes of
 * the value, mixed with a fixed key, written as hexadecimal digits. It only keeps the values from
 * being read at a glance.
 */
public final class PropertyObfuscator {

	private static final byte[] KEY = "axs.properties".getBytes(StandardCharsets.US_ASCII);

	private PropertyObfuscator() {
	}

	private static byte[] mix(byte[] b) {
		// XOR with the repeating key is its own inverse, so the same mix hides and restores a
		// value. The array is changed in place.
		for (int i = 0; i < b.length; i++) b[i] ^= KEY[i % KEY.length];
		return b;
	}

	/** The kept form of a plain value; null gives null. */
	public static String toObfuscated(String plain) {
		if (plain == null) return null;
		final byte[] b = mix(plain.getBytes(StandardCharsets.UTF_8));
		return CoreUtils.toHexString(b, 0, b.length);
	}

	/** The plain value of a kept form; null gives null. */
	public static String toPlain(String obfuscated) {
		// Same as toPlainFromHex; hex is the only kept form.
		return toPlainFromHex(obfuscated);
	}

	/** The plain value of the hexadecimal kept form; null gives null. */
	public static String toPlainFromHex(String hex) {
		if (hex == null) return null;
		// Surrounding whitespace, such as a trailing space in a property file, is ignored.
		final String h = hex.trim();
		// Every byte needs two digits, so an odd count is refused; non-hex digits throw
		// NumberFormatException from parseInt.
		if ((h.length() & 1) != 0) throw new IllegalArgumentException("odd hex length");
		final byte[] b = new byte[h.length() / 2];
		for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
		return new String(mix(b), StandardCharsets.UTF_8);
	}
}
