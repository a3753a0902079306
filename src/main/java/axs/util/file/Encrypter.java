/*
 * Implements a reversible XOR scramble: the constructor fills a 4096-byte table from a
 * PseudoRandomNumberGenerator seeded with the key, and crypt XORs each byte with the table entry
 * at its position and with that position shifted right by twelve. Running crypt twice with the
 * same key and start position restores the data, which is why decrypt just calls crypt. The static
 * String helpers turn text into Base64 ciphertext and back.
 */
package axs.util.file;

import axs.util.Base64;
import axs.util.ByteStore;
import axs.util.PseudoRandomNumberGenerator;

/**
 * This class encrypts every information send using a key and the positon of each byte.
 * Each piece of information will be encrypted differently, depending on the key.
 */
public class Encrypter {
    private static final int EXP_TABLE = 12;
    private static final int DIM_TABLE = (int) Math.pow(2, EXP_TABLE);
    private static final int MASK = DIM_TABLE - 1; // see EXP_TABLE

    private byte[] table = new byte[DIM_TABLE];

    public Encrypter() {
        this("");
    }

    public Encrypter(String key) {
        this(key, Long.MAX_VALUE);
    }

    public Encrypter(String key, long maxLength) {
        final PseudoRandomNumberGenerator prng = new PseudoRandomNumberGenerator(key);

        // Only the first min(4096, maxLength) entries are filled; static crypt passes b.length,
        // and a call starting at 0 never reads past that.
        long l = Math.min(table.length, maxLength);
        for (int i = 0; i < l; i++) {
            table[i] = (byte) prng.random(Integer.MAX_VALUE);
        }
    }

    public int crypt(final byte[] b) {
        return crypt(0, b, b.length);
    }

    public int crypt(int pos, byte[] b, final int len) {
        // pos++ yields the old value for the index but the shift sees the new one: at pos 4095 the
        // byte is XORed with table[4095] and 4096 >> 12 = 1.
        for (int i = 0; i < len; i++)
            b[i] ^= table[pos++ & MASK] ^ (pos >> EXP_TABLE);
        // Returns the position after the last byte, so a following call can continue the same
        // stream.
        return pos;
    }

    public static byte[] crypt(String password, byte[] b, boolean cloneIt) {
        if (b == null) return null;
        if (password == null) password = "";

        if (cloneIt) b = ByteStore.getByteArray(b, b.length); // must clone to avoid overwritting input!
        Encrypter e = new Encrypter(password, b.length);
        e.crypt(b);

        return b;
    }

    public static byte[] decrypt(String password, byte[] b, boolean cloneIt) {
        return crypt(password, b, cloneIt);
    }

    public static String crypt(String password, final String base64) {
        if (base64 == null) return null;

        // Uses the platform default charset; decrypt rebuilds the String with the same default.
        byte[] b = base64.getBytes();
        b = crypt(password, b, false);

        return Base64.byteArrayToBase64(b);
    }

    public static String decrypt(String password, final String base64) {
        if (base64 == null) return null;

        byte[] b = Base64.base64ToByteArray(base64);
        decrypt(password, b, false);

        return new String(b);
    }
}
