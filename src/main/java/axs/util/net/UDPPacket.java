package axs.util.net;

import java.net.DatagramPacket;

/**
 * A receive buffer for datagrams.
 */
public class UDPPacket {

	public static final int DEFAULT_SIZE = 8192;

	private final byte[] buffer;

	public UDPPacket() {
		this(DEFAULT_SIZE);
	}

	public UDPPacket(final int size) {
		// A size of zero or less falls back to 8192 bytes.
		buffer = new byte[size > 0 ? size : DEFAULT_SIZE];
	}

	/**
	 * A packet over the whole buffer, ready to receive.
	 */
	public DatagramPacket getNewPacket() {
		// Every packet shares the one buffer, so each receive overwrites the data of the one
		// before.
		return new DatagramPacket(buffer, buffer.length);
	}
}
