package axs.util.net.tunnel;

/**
 * The messages of the HTTP tunnel protocol; the magic number is the first byte of each request.
 * HAIL registers a listening client, POLL asks for pending connect requests, ACCEPT confirms one
 * and REJECT refuses it; CONNECT, DATA and CLOSE carry an established connection.
 */
public enum SocketOperation {
	/**
	 * The numbers must stay unique and fit in a byte, because valueOf matches on them.
	 */
	HAIL(1), POLL(2), ACCEPT(3), REJECT(4), CONNECT(5), DATA(6), CLOSE(7);

	private final byte magicNumber;

	private SocketOperation(final int magicNumber) {
		this.magicNumber = (byte) magicNumber;
	}

	public byte getMagicNumber() {
		return magicNumber;
	}

	/**
	 * The operation of a magic number, or null.
	 */
	public static SocketOperation valueOf(final byte magicNumber) {
		// An unknown number gives null, so callers must check for it.
		for (SocketOperation op : values())
			if (op.magicNumber == magicNumber)
				return op;
		return null;
	}
}
