package axs.field.bridge.security.cias;

import axs.util.ByteStore;

/**
 * One message of the Quasar link without its framing: the message code and its data, and whether
 * it was sent to every slave.
 */
public class Packet {

	/** The slave's answer to a poll when it has nothing to send. */
	public static final byte POLL_ANSWER = 0x00;

	private final boolean broadcast;
	private final byte mexCode;
	private final ByteStore data;

	public Packet(boolean broadcast, byte mexCode, ByteStore data) {
		this.broadcast = broadcast;
		this.mexCode = mexCode;
		this.data = data;
	}

	public boolean isBroadcast() {
		return broadcast;
	}

	public byte getMexCode() {
		return mexCode;
	}

	public ByteStore getData() {
		return data;
	}

	/**
	 * Code 0x00 means an empty answer regardless of the data.
	 */
	public boolean isPollingAnswer() {
		return mexCode == POLL_ANSWER;
	}

	@Override
	public String toString() {
		// The 0xFF mask prints a negative code as two digits: (byte) 0x80 prints as "80", not
		// "ffffff80".
		return "[code=0x" + Integer.toHexString(mexCode & 0xFF) + (broadcast ? ",BROADCAST" : "") + ",data=" + data.toHexString() + "]";
	}
}
