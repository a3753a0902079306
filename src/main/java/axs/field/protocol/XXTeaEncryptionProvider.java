/*
 * Encrypts and decrypts byte arrays with XXTEA using a key table chosen by index. The table comes
 * from strings passed to the constructor, converted by TextUtils.toByteArray, or from the built-in
 * table when none are given. getKeyIndex draws a random index for callers to pass back to encrypt
 * or decrypt.
 */
package axs.field.protocol;

import axs.util.ArrayUtils;
import axs.util.MathUtils;
import axs.util.TextUtils;
import app.util.crypto.XXTEA;

/**
 * An XXTEA encryption provider with a list of valid keys
 *
 *
 */
public class XXTeaEncryptionProvider implements EncryptionProvider {

    // placeholder key table; replace with the deployed hex keys
    private static final byte[][] KEYS = toKeys(new String[] { //
            "0000000000000000" });

    private static final XXTEA xxtea = new XXTEA(false);

    private final byte[][] keys;

    public XXTeaEncryptionProvider() {
        this(null);
    }

    public XXTeaEncryptionProvider(String[] encoded) {
        // A null or empty array falls back to the one-entry static table, so keys is never empty
        // and the modulo below never divides by zero.
        keys = (encoded == null || encoded.length <= 0 ? KEYS : toKeys(encoded));
    }

    private static byte[][] toKeys(String[] encoded) {
        final byte[][] keys = new byte[encoded.length][];
        for (int i = 0; i < encoded.length; i++)
            keys[i] = TextUtils.toByteArray(encoded[i]);
        return keys;
    }

    @Override
    public int getKeyIndex() {
        return MathUtils.randInt(keys.length - 1);
    }

    @Override
    public byte[] encrypt(byte[] plaintext, int key) {
        // A non-negative index wraps into the table: with three keys, index 7 uses keys[1].
        return xxtea.encrypt(plaintext, keys[key % keys.length]);
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, int key) {
        return xxtea.decrypt(ciphertext, keys[key % keys.length]);
    }

    @Override
    public byte getType(boolean encrypted) {
        return encrypted ? (byte) 101 : (byte) 102;
    }

    // AN ARBITRARY BYTE ARRAY USED TO SIGN CONNECTIONS
    private static final byte[] SIGN = new byte[] { 0x41, 0x58, 0x45, 0x53, 0x53 };

    @Override
    public byte[] sign(int index) {
        return SIGN;
    }

    @Override
    public boolean checkSign(byte[] info, int index) {
        // index is effectively ignored, since sign returns the same bytes for every index; only
        // the first sign.length bytes of info are compared.
        final byte[] sign = sign(index);
        return ArrayUtils.equals(info, 0, sign, 0, sign.length);
    }

}
