package axs.util.net;

/**
 * A socket encrypted with AES-128 in counter mode.
 */
public class AxsSocket extends CipherSocket {

	public AxsSocket(final boolean server) {
		super(server);
	}

	@Override
	protected String transformation() {
		return "AES/CTR/NoPadding";
	}

	@Override
	protected int keyLength() {
		return 16;
	}

	@Override
	protected int ivLength() {
		// CTR needs an IV of one AES block, 16 bytes.
		return 16;
	}
}
