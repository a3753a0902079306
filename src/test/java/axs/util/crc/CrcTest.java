package axs.util.crc;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * The checksums the alarm panel and terminal protocols put on their packets, checked against the
 * standard check value of each variant (the CRC of "123456789").
 */
public class CrcTest {

	/**
	 * Offset 1, length 9 skips the leading 'x', so the offset handling is checked too, not only
	 * whole arrays.
	 */
	private static final byte[] CHECK = "x123456789".getBytes(StandardCharsets.US_ASCII);

	@Test
	public void eachVariantGivesItsStandardCheckValue() throws Exception {
		assertEquals(0xBB3D, Crc16.getCrc(CHECK, 1, 9));
		// The stream form must agree with the array form over the same nine bytes.
		assertEquals(0xBB3D, Crc16.getCrc(new ByteArrayInputStream(CHECK, 1, 9)));
		assertEquals((short) 0x4B37, Crc16Modbus.asShort(CHECK, 1, 9));
		assertEquals((short) 0x29B1, Crc16CCITT.asShort(CHECK, 1, 9));
		assertEquals(0, Crc16.getCrc(new byte[0]));
	}
}
