package axs.util.net;

/**
 * A socket encrypted with Blowfish in 8 bit CFB mode.
 */
public class BlowfishSocket extends CipherSocket {

	public BlowfishSocket(final boolean server) {
		super(server);
	}

	@Override
	protected String transformation() {
		return "Blowfish/CFB8/NoPadding";
	}

	@Override
	protected int keyLength() {
		// 16 bytes of the digest, within Blowfish's key range.
		return 16;
	}

	@Override
	protected int ivLength() {
		// One Blowfish block, 8 bytes.
		return 8;
	}
}
