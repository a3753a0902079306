package app.util.crypto;

/**
 * XXTEA (corrected block TEA) block cipher with a 128 bit key.
 */
public class XXTEA {

	private static final int DELTA = 0x9E3779B9;

	private final boolean includeLength;

	/**
	 * @param includeLength when true the plain length is stored in the cipher text and decrypt
	 *        returns exactly the plain bytes; when false the plain text is zero padded to whole
	 *        32 bit words (at least two) and decrypt returns the padded bytes.
	 */
	public XXTEA(boolean includeLength) {
		this.includeLength = includeLength;
	}

	public byte[] encrypt(byte[] data, byte[] key) {
		// Null or empty input is returned as it is, without encryption.
		if (data == null || data.length == 0)
			return data;
		return toBytes(encrypt(toInts(data, includeLength), toInts(fixKey(key), false)), false);
	}

	public byte[] decrypt(byte[] data, byte[] key) {
		if (data == null || data.length == 0)
			return data;
		return toBytes(decrypt(toInts(data, false), toInts(fixKey(key), false)), includeLength);
	}

	private static byte[] fixKey(byte[] key) {
		final byte[] k = new byte[16];
		// Shorter keys are zero padded and longer keys are cut to 16 bytes.
		System.arraycopy(key, 0, k, 0, Math.min(16, key.length));
		return k;
	}

	private static int mx(int sum, int y, int z, int p, int e, int[] k) {
		return (((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4))) ^ ((sum ^ y) + (k[(p & 3) ^ e] ^ z));
	}

	private static int[] encrypt(int[] v, int[] k) {
		final int n = v.length - 1;
		// The number of rounds is 6 + 52 / words: 2 words give 32 rounds and 4 words give 19.
		int z = v[n], y, sum = 0, e, p, q = 6 + 52 / (n + 1);
		while (q-- > 0) {
			sum += DELTA;
			e = (sum >>> 2) & 3;
			for (p = 0; p < n; p++) {
				y = v[p + 1];
				z = v[p] += mx(sum, y, z, p, e, k);
			}
			y = v[0];
			z = v[n] += mx(sum, y, z, p, e, k);
		}
		return v;
	}

	private static int[] decrypt(int[] v, int[] k) {
		final int n = v.length - 1;
		int z, y = v[0], sum, e, p, q = 6 + 52 / (n + 1);
		// Starts from the sum encrypt ends with and counts down to zero; int overflow wraps the
		// same way in both directions.
		sum = q * DELTA;
		while (sum != 0) {
			e = (sum >>> 2) & 3;
			for (p = n; p > 0; p--) {
				z = v[p - 1];
				y = v[p] -= mx(sum, y, z, p, e, k);
			}
			z = v[n];
			y = v[0] -= mx(sum, y, z, p, e, k);
			sum -= DELTA;
		}
		return v;
	}

	// little endian words; with length the byte count is added as last word
	private static int[] toInts(byte[] data, boolean withLength) {
		int n = (data.length + 3) >>> 2;
		// Always at least two words. For example, 5 bytes with length give 2 data words plus the
		// length word, 3 words in all.
		final int[] result = new int[Math.max(2, withLength ? n + 1 : n)];
		if (withLength)
			result[result.length - 1] = data.length;
		for (int i = 0; i < data.length; i++)
			result[i >>> 2] |= (data[i] & 0xFF) << ((i & 3) << 3);
		return result;
	}

	private static byte[] toBytes(int[] data, boolean withLength) {
		int n = data.length << 2;
		if (withLength) {
			final int m = data[data.length - 1];
			// The stored length must fit in the words before the length word, so decrypting with a
			// wrong key can throw here.
			if (m < 0 || m > n - 4)
				throw new IllegalArgumentException("Invalid XXTEA data length: " + m);
			n = m;
		}
		final byte[] result = new byte[n];
		for (int i = 0; i < n; i++)
			result[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
		return result;
	}
}
