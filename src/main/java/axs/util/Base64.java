package axs.util;

/**
 * Base64 text of binary data (RFC 4648); line breaks and other characters outside the alphabet
 * are ignored when decoding.
 */
public final class Base64 {

	private Base64() {
	}

	public static String byteArrayToBase64(byte[] data) {
		return data == null ? null : java.util.Base64.getEncoder().encodeToString(data);
	}

	public static byte[] base64ToByteArray(String text) {
		// The MIME decoder skips line breaks and other characters outside the alphabet.
		return text == null ? null : java.util.Base64.getMimeDecoder().decode(text);
	}

	public static byte[] toBase64(byte[] data) {
		return data == null ? null : java.util.Base64.getEncoder().encode(data);
	}

	public static byte[] fromBase64(byte[] text, int offset, int length) {
		final byte[] b = new byte[length];
		System.arraycopy(text, offset, b, 0, length);
		// The range is copied first because the decoder takes a whole array.
		return java.util.Base64.getMimeDecoder().decode(b);
	}
}
