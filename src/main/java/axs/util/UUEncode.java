package axs.util;

/**
 * Binary data as text on a line protocol: Base64 without line breaks.
 */
public final class UUEncode {

	private UUEncode() {
	}

	public static String encodeBase64(byte[] data) {
		return Base64.byteArrayToBase64(data);
	}

	/**
	 * The text is expected in the single-line form that encodeBase64 produces.
	 */
	public static byte[] decodeBase64(String text) {
		return Base64.base64ToByteArray(text);
	}
}
