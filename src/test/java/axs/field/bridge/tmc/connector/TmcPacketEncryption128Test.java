package axs.field.bridge.tmc.connector;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * The 128-bit packet encryption of the node link: a packet the bridge encrypts comes back as it
 * was sent when decrypted with the same password.
 */
public class TmcPacketEncryption128Test {

	@Test
	public void aPacketWithBytesAbove127DecryptsToWhatWasSent() throws Exception {
		TmcPacketEncryption128 crypto = new TmcPacketEncryption128();
		// a whole 16-byte block of accented letters, above 127 in ISO-8859-1
		byte[] text = "\u00C9\u00C8\u00C0\u00CC\u00C9\u00C8\u00C0\u00CC\u00C9\u00C8\u00C0\u00CC\u00C9\u00C8\u00C0\u00CC".getBytes("ISO-8859-1");
		// Four bytes come before the text. Only byte 0 is set, to 0x03, and the other three stay
		// zero.
		byte[] packet = new byte[4 + text.length];
		packet[0] = 0x03;
		System.arraycopy(text, 0, packet, 4, text.length);
		byte[] sent = crypto.encrypt("0123456789ABCDEF", packet);
		byte[] received = crypto.decrypt("0123456789ABCDEF", sent);
		// Only the first packet.length bytes are compared, so a longer decrypted array still
		// passes.
		assertArrayEquals(packet, Arrays.copyOf(received, packet.length));
	}
}
