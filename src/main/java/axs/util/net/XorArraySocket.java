package axs.util.net;

/**
 * A socket whose bytes are scrambled by xor with a 16 byte key repeating along the stream.
 */
public class XorArraySocket extends XorSocket {

	private static final byte[] KEY = {
		(byte) 0x3C, (byte) 0x91, (byte) 0x5E, (byte) 0xA7, (byte) 0x12, (byte) 0xD8, (byte) 0x6B, (byte) 0xF0,
		(byte) 0x49, (byte) 0x2D, (byte) 0xB6, (byte) 0x83, (byte) 0x7A, (byte) 0xE5, (byte) 0x04, (byte) 0xCF
	};

	/**
	 * Both ends must use the same key and start at the same stream position, or the bytes come out
	 * wrong.
	 */
	@Override
	protected byte[] key() {
		return KEY;
	}
}
