package axs.util.net;

/**
 * A socket encrypted with AES-128 in 8 bit CFB mode.
 */
public class AESSocket extends CipherSocket {

	public AESSocket(final boolean server) {
		super(server);
	}

	@Override
	protected String transformation() {
		return "AES/CFB8/NoPadding";
	}

	@Override
	protected int keyLength() {
		// 16 bytes of the SHA-256 digest make an AES-128 key.
		return 16;
	}

	@Override
	protected int ivLength() {
		// One AES block.
		return 16;
	}
}
