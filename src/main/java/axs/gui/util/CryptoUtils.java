/*
 * Helpers that turn a password into DES-encrypted bytes and back, plus Base64 conversion for
 * storing those bytes as text. Encrypt and decrypt build a fresh cipher from the same fixed key on
 * every call. Both swallow any failure and return null, so callers must check for null.
 */
package axs.gui.util;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtils {
	public static byte[] toBase64ByteArray(final String input) {
		try {
			// The MIME decoder ignores line breaks, so text from toBase64String, which is wrapped
			// every 76 characters with newlines, decodes back.
			return Base64.getMimeDecoder().decode(input);
		} catch (IllegalArgumentException e) {
			GuiLogger.printEx(e);
			return null;
		}
	}

	public static String toBase64String(final byte[] enc) {
		return Base64.getMimeEncoder(76, new byte[] { '\n' }).encodeToString(enc);
	}

	public static byte[] encrypt(final String password) {
		Cipher c;
		try {
			// This conversion and the String built in decrypt both use the platform default
			// charset.
			final byte[] bytePwd = password.getBytes();
			c = getCipher(Cipher.ENCRYPT_MODE);
			return c.doFinal(bytePwd);
		} catch (final Exception e) {
			return null;
		}
	}

	public static String decrypt(final byte[] enc) {
		byte[] decrypted;
		try {
			final Cipher c = getCipher(Cipher.DECRYPT_MODE);
			decrypted = c.doFinal(enc);
			return new String(decrypted);
		} catch (final Exception e) {
			return null;
		}
	}

	private static Cipher getCipher(final int mode) throws Exception {
		final Cipher c = Cipher.getInstance("DES");
		c.init(mode, getKey());
		return c;
	}

	private static SecretKey getKey() throws Exception {
		final SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
		final byte[] bytesKey = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
		final DESKeySpec ks = new DESKeySpec(bytesKey);
		return kf.generateSecret(ks);
	}
}
