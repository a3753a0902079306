package axs.util.net;

/**
 * A socket encrypted with the ARCFOUR stream cipher of the JCE.
 */
public class JCESocket extends CipherSocket {

	public JCESocket(final boolean server) {
		super(server);
	}

	@Override
	protected String transformation() {
		return "ARCFOUR";
	}

	@Override
	protected int keyLength() {
		return 16;
	}

	/**
	 * ARCFOUR is a stream cipher and takes no IV.
	 */
	@Override
	protected int ivLength() {
		return 0;
	}
}
