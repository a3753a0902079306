package axs.util.net;

/**
 * A socket encrypted with triple DES in 8 bit CFB mode.
 */
public class DESedeSocket extends CipherSocket {

	public DESedeSocket(final boolean server) {
		super(server);
	}

	@Override
	protected String transformation() {
		return "DESede/CFB8/NoPadding";
	}

	@Override
	protected int keyLength() {
		// Three 8-byte DES keys, taken from the first 24 digest bytes.
		return 24;
	}

	@Override
	protected int ivLength() {
		return 8;
	}
}
