package axs.util.crc;

/**
 * CRC-16/MODBUS: polynomial 0x8005 reflected, initial value 0xFFFF, no final XOR. On the line the
 * low byte goes first.
 */
public class Crc16Modbus extends Crc16 {

	protected Crc16Modbus() {
	}

	public static short asShort(byte[] b, int off, int len) {
		int crc = 0xFFFF;
		// Same reflected table as Crc16; only the initial 0xFFFF differs.
		for (int i = off; i < off + len; i++) crc = update(crc, b[i]);
		return (short) crc;
	}
}
