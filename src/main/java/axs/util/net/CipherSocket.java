package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A socket encrypted with a stream cipher mode, so every flushed byte goes out at once. Each
 * direction (client to server, server to client) has its own key and IV, derived from the
 * algorithm name; the server side is the socket accepted by the matching server socket.
 */
abstract class CipherSocket extends FilterSocket {

	/**
	 * Both ends derive their keys from this constant, so they agree without a handshake.
	 */
	private static final String SECRET = "AXSRMISocketFactory";

	private final boolean server;

	protected CipherSocket(final boolean server) {
		this.server = server;
	}

	/** JCE transformation, for example AES/CFB8/NoPadding. */
	protected abstract String transformation();

	protected abstract int keyLength();

	/** IV length, 0 for a cipher without IV. */
	protected abstract int ivLength();

	private Cipher cipher(final int mode, final boolean clientToServer) throws IOException {
		try {
			final String t = transformation();
			// The algorithm is the part before the first slash, e.g. DES from DES/OFB8/NoPadding.
			final String algorithm = t.split("/")[0];
			// Each direction gets its own key and IV, so the two streams never share a keystream.
			final String direction = clientToServer ? "c2s" : "s2c";
			final MessageDigest sha = MessageDigest.getInstance("SHA-256");
			// The key is the first keyLength() bytes of the SHA-256 of constant + algorithm +
			// direction + "key"; for AES c2s, 16 of the 32 bytes are kept.
			final byte[] key = Arrays.copyOf(sha.digest((SECRET + algorithm + direction + "key").getBytes("UTF-8")), keyLength());
			final Cipher c = Cipher.getInstance(t);
			if (ivLength() > 0) {
				final byte[] iv = Arrays.copyOf(sha.digest((SECRET + algorithm + direction + "iv").getBytes("UTF-8")), ivLength());
				c.init(mode, new SecretKeySpec(key, algorithm), new IvParameterSpec(iv));
			} else
				c.init(mode, new SecretKeySpec(key, algorithm));
			return c;
		} catch (GeneralSecurityException e) {
			throw new IOException("Cipher " + transformation() + " not available: " + e, e);
		}
	}

	@Override
	protected InputStream wrap(final InputStream in) throws IOException {
		// The server decrypts c2s and the client decrypts s2c. Output takes the other direction,
		// so each side's output key is the peer's input key.
		return new CipherInputStream(in, cipher(Cipher.DECRYPT_MODE, server));
	}

	@Override
	protected OutputStream wrap(final OutputStream out) throws IOException {
		return new CipherOutputStream(out, cipher(Cipher.ENCRYPT_MODE, !server));
	}
}
