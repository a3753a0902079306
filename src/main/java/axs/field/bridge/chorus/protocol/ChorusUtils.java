/*
 * Holds static helpers for Chorus frames: a modulus-256 checksum and two tests on byte 3 of a
 * reply.
 */
package axs.field.bridge.chorus.protocol;

public class ChorusUtils {

    /**
     * Takes the two's complement of the sum of the signed bytes in [start, end), so data plus
     * checksum add up to 0 mod 256; for example, a sum of 300 gives 300 % 256 = 44 and 256 - 44 =
     * 212.
     */
    public static byte crcModulus256(int start, int end, byte[] msg) {
        int sum = 0;
        for (int i = start; i < end; ++i) {
            sum += msg[i];
        }
        return (byte) (256 - sum % 256);
    }

    public static boolean isUnconfigured(byte[] res) {
        // A null array or one shorter than four bytes makes the index throw, and that case is
        // answered false.
        try {
            byte b = res[3];
            return b == '5' || b == '7';
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isMemoryEmpty(byte[] res) {
        try {
            byte b = res[3];
            return b == '5';
        } catch (Throwable e) {
            return false;
        }
    }
}
