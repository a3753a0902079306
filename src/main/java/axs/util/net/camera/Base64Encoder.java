/*
 * Encodes a string to Base64 by treating each char as one byte, packing three at a time into 24
 * bits and mapping each 6-bit group to the standard alphabet.
 */
package axs.util.net.camera;

public class Base64Encoder {

    public static String encode(String str) {
        // number of '=' characters needed at the end
        int padding = (3 - str.length() % 3) % 3;
        // Pads with NUL chars up to a multiple of three; e.g. "ab" becomes three chars and yields
        // four symbols, and the last symbol is then replaced by a single '='.
        while (str.length() % 3 != 0) {
            str = str + '\0';
        }
        String ret = "";
        for (int i = 0; i < str.length(); i += 3) {
            int val = (str.charAt(i) << 16) + (str.charAt(i + 1) << 8) + str.charAt(i + 2);
            ret += encodeChar((val & 0xFC0000) >> 18);
            ret += encodeChar((val & 0x03F000) >> 12);
            ret += encodeChar((val & 0x000FC0) >> 6);
            ret += encodeChar((val & 0x00003F) >> 0);
        }
        return ret.substring(0, ret.length() - padding) + "==".substring(0, padding);
    }

    static private char encodeChar(int val) {
        if (val == 63) {
            return '/';
        } else if (val == 62) {
            return '+';
        } else if (val >= 52) {
            return (char)( val - 4);
        } else if (val >= 26) {
            return (char)( val + 71);
        } else {
            return (char)( val + 65);
        }
    }
}
