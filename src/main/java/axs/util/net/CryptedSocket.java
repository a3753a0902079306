package axs.util.net;

/**
 * A socket encrypted with DES in 8 bit OFB mode.
 */
public class CryptedSocket extends CipherSocket {

	/**
	 * Private: getSocket and getAcceptedSocket fix which side a socket is.
	 */
	private CryptedSocket(final boolean server) {
		super(server);
	}

	/**
	 * A new client socket.
	 */
	public static CryptedSocket getSocket() {
		return new CryptedSocket(false);
	}

	static CryptedSocket getAcceptedSocket() {
		return new CryptedSocket(true);
	}

	@Override
	protected String transformation() {
		return "DES/OFB8/NoPadding";
	}

	@Override
	protected int keyLength() {
		// 8 bytes, the DES key and block size.
		return 8;
	}

	@Override
	protected int ivLength() {
		return 8;
	}
}
