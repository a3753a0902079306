package axs.gui.util;

import java.io.IOException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class CryptoUtils {
	public static byte[] toBase64ByteArray(final String input) {
		BASE64Decoder d = new BASE64Decoder();
		try {
			return d.decodeBuffer(input);
		} catch (IOException e) {
			GuiLogger.printEx(e);
			return null;
		}
	}

	public static String toBase64String(final byte[] enc) {
		final BASE64Encoder base64encoder = new BASE64Encoder();
		return base64encoder.encode(enc);
	}

	public static byte[] encrypt(final String password) {
		Cipher c;
		try {
			final byte[] bytePwd = password.getBytes();
			c = getCipher(Cipher.ENCRYPT_MODE);
			final byte[] enc = c.doFinal(bytePwd);
			return enc;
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
		final SecretKey ky = kf.generateSecret(ks);
		return ky;
	}
}
