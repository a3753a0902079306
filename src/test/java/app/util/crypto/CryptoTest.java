/*
 * Checks the RC4, PBKDF2 and XXTEA classes against fixed expected outputs for given keys and
 * inputs, and checks that encrypt followed by decrypt gives the input back.
 */
package app.util.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

/**
 * The ciphers of the readers and bridges: published vectors and round trips.
 */
public class CryptoTest {

	private static String hex(byte[] b) {
		// Pads with leading zeros to two hex digits per byte, so leading zero bytes, which
		// BigInteger drops, still show; for example {0x00, 0x0f} gives "000f".
		return String.format("%0" + (b.length * 2) + "x", new BigInteger(1, b));
	}

	@Test
	public void rc4MatchesTheKnownVectorAndRestartsForEachRecord() throws Exception {
		final RC4 rc4 = new RC4("Key".getBytes("US-ASCII"), false);
		final byte[] plain = "Plaintext".getBytes("US-ASCII");
		assertEquals("bbf316e8d940af0ad3", hex(rc4.encrypt(plain)));
		// every record is encrypted from the start of the key stream
		assertEquals("bbf316e8d940af0ad3", hex(rc4.encrypt(plain, 0, plain.length)));
		assertArrayEquals(plain, rc4.decrypt(rc4.encrypt(plain)));
	}

	@Test
	public void pbkdf2MatchesRfc6070() throws Exception {
		assertEquals("0c60c80f961f0e71f3a9b524af6012062fe037a6",
				hex(PBKDF2.withHmacSHA1("password".toCharArray(), "salt".getBytes("US-ASCII"), 1, 20)));
	}

	@Test
	public void xxteaRoundTripsWithAndWithoutLength() {
		final byte[] key = "0123456789abcdef".getBytes();
		final byte[] plain = { 1, 2, 3, 4, 5, 6, 7 };
		final XXTEA withLength = new XXTEA(true);
		assertArrayEquals(plain, withLength.decrypt(withLength.encrypt(plain, key), key));
		// With false, XXTEA keeps no length, so the 7-byte input comes back as 8 bytes with a zero
		// last byte, and only the first 7 are compared.
		final XXTEA padded = new XXTEA(false);
		final byte[] back = padded.decrypt(padded.encrypt(plain, key), key);
		assertEquals(8, back.length);
		for (int i = 0; i < plain.length; i++)
			assertEquals(plain[i], back[i]);
		assertEquals(0, back[7]);
	}
}
