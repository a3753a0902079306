package app.util.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Password based key derivation (PKCS #5 v2).
 */
public class PBKDF2 {

	/**
	 * @return len bytes derived from password and salt with HMAC-SHA1 and the given iterations
	 */
	public static byte[] withHmacSHA1(char[] password, byte[] salt, int iterations, int len) throws NoSuchAlgorithmException, InvalidKeySpecException {
		// len is in bytes but PBEKeySpec takes bits, so 16 bytes gives a 128 bit key length.
		final PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, len * 8);
		try {
			return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).getEncoded();
		} finally {
			// Clears the spec's copy of the password even when derivation throws.
			spec.clearPassword();
		}
	}
}
