package axs.sound;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The window the intercom's audio threads send and play sound through.
 */
public class RawPacketTest {

	@Test
	public void aWindowCanCoverTheWholeBuffer() {
		final RawPacket packet = new RawPacket(800);
		packet.set(0, 0);
		packet.fix(800);
		assertEquals(800, packet.getLength());
	}
}
