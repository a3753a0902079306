package app.util.crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * RC4 stream cipher: every call restarts the key stream from the key, so each record is
 * encrypted on its own and decryption is the same operation as encryption.
 */
public class RC4 implements Algorithm {

	private final int[] schedule = new int[256];

	/**
	 * @param key the key bytes
	 * @param use128bits when true the key is first reduced to 128 bits (its MD5 digest)
	 */
	public RC4(byte[] key, boolean use128bits) {
		final byte[] k = use128bits ? md5(key) : key;
		for (int i = 0; i < 256; i++)
			schedule[i] = i;
		// A null or empty key keeps the identity schedule, because the key loop below would take a
		// modulo by zero.
		if (k == null || k.length == 0)
			return;
		for (int i = 0, j = 0; i < 256; i++) {
			// Masking keeps j in 0..255 and reads the key bytes unsigned.
			j = (j + schedule[i] + (k[i % k.length] & 0xFF)) & 0xFF;
			final int t = schedule[i];
			schedule[i] = schedule[j];
			schedule[j] = t;
		}
	}

	private static byte[] md5(byte[] key) {
		try {
			return MessageDigest.getInstance("MD5").digest(key);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private byte[] process(byte[] in, int offset, int len) {
		// Works on a copy so the schedule stays in its keyed start state and each call restarts
		// the stream; concurrent calls do not share state.
		final int[] s = schedule.clone();
		final byte[] out = new byte[len];
		for (int n = 0, i = 0, j = 0; n < len; n++) {
			i = (i + 1) & 0xFF;
			j = (j + s[i]) & 0xFF;
			final int t = s[i];
			s[i] = s[j];
			s[j] = t;
			out[n] = (byte) (in[offset + n] ^ s[(s[i] + s[j]) & 0xFF]);
		}
		return out;
	}

	public byte[] encrypt(byte[] data) {
		return encrypt(data, 0, data.length);
	}

	public byte[] encrypt(byte[] data, int offset, int len) {
		return process(data, offset, len);
	}

	public byte[] decrypt(byte[] data) {
		return process(data, 0, data.length);
	}
}
