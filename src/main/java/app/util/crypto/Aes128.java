/*
 * Encrypts byte arrays with AES under one JCE transformation, using a single Cipher that is
 * initialised again with the same key on every call.
 */
package app.util.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a 128 bit key and the given JCE transformation (for example "AES/ECB/PKCS5Padding").
 */
public class Aes128 {

	private final SecretKeySpec key;
	private final Cipher encCipher;

	public Aes128(byte[] key, String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
		// Only the first 16 bytes of the key are used; an array shorter than 16 bytes makes
		// SecretKeySpec throw IllegalArgumentException.
		this.key = new SecretKeySpec(key, 0, 16, "AES");
		this.encCipher = Cipher.getInstance(transformation);
	}

	public synchronized byte[] encrypt(byte[] data) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException, InvalidAlgorithmParameterException {
		// Initialising before each doFinal resets the shared cipher, and synchronized keeps
		// concurrent calls from interleaving on it.
		encCipher.init(Cipher.ENCRYPT_MODE, key);
		return encCipher.doFinal(data);
	}
}
