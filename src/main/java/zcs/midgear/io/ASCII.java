package zcs.midgear.io;

/**
 * Nomi dei caratteri di controllo ASCII (0-31); gli altri byte sono resi in esadecimale.
 */
public class ASCII {

	private static final String[] NAMES = {"NUL", "SOH", "STX", "ETX", "EOT", "ENQ", "ACK", "BEL",
		"BS", "HT", "LF", "VT", "FF", "CR", "SO", "SI", "DLE", "DC1", "DC2", "DC3", "DC4", "NAK",
		"SYN", "ETB", "CAN", "EM", "SUB", "ESC", "FS", "GS", "RS", "US"};

	/** Esempi: 2 da' "STX", 0x1B da' "ESC", 0x80 da' "0x80". */
	public static String name(byte b) {
		// The byte is signed, so 0x80 to 0xFF are negative and fail this test. Only 0 to 31 are
		// named.
		if (b >= 0 && b < NAMES.length) {
			return NAMES[b];
		}
		// The mask gives 0x80 as "0x80" rather than "0xffffff80". Every value reaching here is at
		// least 32, so it always has two hex digits.
		return "0x" + Integer.toHexString(b & 0xFF);
	}
}
