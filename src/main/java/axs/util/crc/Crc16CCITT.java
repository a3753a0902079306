package axs.util.crc;

/**
 * CRC-16/CCITT (the "FALSE" variant): polynomial 0x1021, initial value 0xFFFF, not reflected,
 * no final XOR.
 */
public class Crc16CCITT extends Crc16 {

	protected Crc16CCITT() {
	}

	public static short asShort(byte[] b, int off, int len) {
		int crc = 0xFFFF;
		for (int i = off; i < off + len; i++) {
			// The & 0xFF keeps a negative byte from spreading sign bits.
			crc ^= (b[i] & 0xFF) << 8;
			for (int k = 0; k < 8; k++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			// Drops the bit shifted past 16 before the next byte.
			crc &= 0xFFFF;
		}
		// Values above 0x7FFF come back negative.
		return (short) crc;
	}
}
