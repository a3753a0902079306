/*
 * Encrypts and decrypts byte streams with AES-128 in cipher feedback mode, using a full 16-byte
 * feedback register driven by a single-block ECB cipher. Encryption and decryption keep separate
 * registers and positions, so each direction is one continuous stream across calls. For example,
 * one 20-byte call gives the same output as a 7-byte call followed by a 13-byte call.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.util.ArrayUtils;
import axs.util.MathUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Aes128cfb {

	private byte[] eIv;
	private byte[] dIv;

	private final Cipher eCipher;
	private final Cipher dCipher;

	/**
	 * Counts the bytes still unused in the current keystream block; at 0 the register is pushed
	 * through AES before the next byte.
	 */
	private int eIndex;
	private int dIndex;

	public Aes128cfb(
	        byte[] iv,
	        byte[] key) throws NoSuchAlgorithmException,
			NoSuchPaddingException,
			InvalidKeyException {
		this.eIv = Arrays.copyOf(ArrayUtils.setArray(iv, 16), 16);
		this.dIv = Arrays.copyOf(ArrayUtils.setArray(iv, 16), 16);

		this.eCipher = Cipher.getInstance("AES/ECB/NoPadding");
		SecretKeySpec key1 = new SecretKeySpec(ArrayUtils.setArray(key, 16), "AES");
		eCipher.init(Cipher.ENCRYPT_MODE, key1);

		this.dCipher = Cipher.getInstance("AES/ECB/NoPadding");
		SecretKeySpec key2 = new SecretKeySpec(ArrayUtils.setArray(key, 16), "AES");
		// Encrypt mode here is deliberate, because CFB decryption also runs the block cipher
		// forward on the feedback register.
		dCipher.init(Cipher.ENCRYPT_MODE, key2);
	}

	public byte[] encrypt(byte[] input) throws IllegalBlockSizeException,
			BadPaddingException {
		byte[] t = new byte[input.length];
		for (int i = 0; i < t.length; ++i) {
			if (eIndex == 0) {
				eIv = eCipher.doFinal(eIv);
				eIndex = 16;
			}
			int z = 16 - eIndex;
			// The ciphertext byte overwrites the keystream byte, so after 16 bytes the register
			// holds the last ciphertext block, which is encrypted to make the next keystream
			// block.
			eIv[z] ^= input[i];
			t[i] = eIv[z];
			--eIndex;
		}
		return t;
	}

	public byte[] decrypt(byte[] input) throws IllegalBlockSizeException,
			BadPaddingException {
		byte[] t = new byte[input.length];
		for (int i = 0; i < input.length; ++i) {
			if (dIndex == 0) {
				dIv = dCipher.doFinal(dIv);
				dIndex = 16;
			}
			int z = 16 - dIndex;
			byte b = input[i];
			t[i] = MathUtils.getByte(dIv[z] ^ b);
			// The register takes the incoming ciphertext byte, not the plaintext, so both sides
			// feed back the same bytes.
			dIv[z] = b;
			--dIndex;
		}
		return t;
	}
}
