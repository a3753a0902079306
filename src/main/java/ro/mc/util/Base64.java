package ro.mc.util;

/**
 * Base64 encoding of text, as used for HTTP basic authorization ("user:password").
 */
public final class Base64 {

	private Base64() {
	}

	/**
	 * Encodes the ISO-8859-1 bytes of the text.
	 */
	public static String encode(String text) {
		try {
			// ISO-8859-1 gives one byte per character; characters above 255 become '?'. Every Java
			// platform supports this charset.
			return java.util.Base64.getEncoder().encodeToString(text.getBytes("ISO-8859-1"));
		} catch (java.io.UnsupportedEncodingException ex) {
			return java.util.Base64.getEncoder().encodeToString(text.getBytes());
		}
	}
}
