package axs.util.net;

/**
 * A socket encrypted with DES in 8 bit CFB mode.
 */
public class DESSocket extends CipherSocket {

	public DESSocket(final boolean server) {
		super(server);
	}

	@Override
	protected String transformation() {
		return "DES/CFB8/NoPadding";
	}

	@Override
	protected int keyLength() {
		// DES takes an 8-byte key and an 8-byte IV.
		return 8;
	}

	@Override
	protected int ivLength() {
		return 8;
	}
}
