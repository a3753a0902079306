package axs.util.crc;

import java.io.IOException;
import java.io.InputStream;

/**
 * CRC-16 (also known as CRC-16/ARC): polynomial 0x8005 reflected, initial value 0, no final XOR.
 */
public class Crc16 {

	private static final int[] TABLE = new int[256];

	static {
		for (int i = 0; i < 256; i++) {
			int c = i;
			// 0xA001 is 0x8005 bit-reversed, so the table works on reflected, low-bit-first data.
			for (int k = 0; k < 8; k++) c = (c & 1) != 0 ? (c >>> 1) ^ 0xA001 : c >>> 1;
			TABLE[i] = c;
		}
	}

	protected Crc16() {
	}

	static int update(int crc, int b) {
		// The 0xFF mask also drops the sign bits of a negative byte widened to int.
		return (crc >>> 8) ^ TABLE[(crc ^ b) & 0xFF];
	}

	/** The CRC of <code>len</code> bytes from <code>off</code>, 0 to 0xFFFF. */
	public static int getCrc(byte[] b, int off, int len) {
		// An empty range gives 0.
		int crc = 0;
		for (int i = off; i < off + len; i++) crc = update(crc, b[i]);
		return crc;
	}

	public static int getCrc(byte[] b) {
		return getCrc(b, 0, b.length);
	}

	/** The CRC of the rest of the stream. */
	public static int getCrc(InputStream in) throws IOException {
		final byte[] buf = new byte[4096];
		int crc = 0, n;
		while ((n = in.read(buf)) > 0) for (int i = 0; i < n; i++) crc = update(crc, buf[i]);
		return crc;
	}
}
