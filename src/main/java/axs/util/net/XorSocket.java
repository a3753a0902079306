/*
 * Scrambles both directions of a socket by xoring each byte with the next byte of a key that
 * repeats along the stream. The input and output wrappers each keep their own position counter, so
 * the two directions start at key index 0 independently. Applying the same xor again restores a
 * byte, so both ends must use the same key and see the same byte sequence from the start.
 */
package axs.util.net;

import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A socket whose bytes are scrambled by xor with a key that repeats along the stream; this class
 * uses a one byte key.
 */
public class XorSocket extends FilterSocket {

	private static final byte[] KEY = { (byte) 0xA5 };

	/**
	 * Subclasses override this to supply a longer key; both wrap methods fetch it once, when the
	 * stream is wrapped.
	 */
	protected byte[] key() {
		return KEY;
	}

	@Override
	protected InputStream wrap(final InputStream in) {
		final byte[] key = key();
		return new FilterInputStream(in) {
			// Position in this stream, used modulo the key length: with a 16 byte key the 17th
			// byte uses key[0] again.
			private int pos = 0;

			@Override
			public int read() throws IOException {
				final int b = in.read();
				// End of stream (-1) passes through without moving pos; the mask keeps the result
				// in 0..255 because the key byte is sign extended in the xor.
				return b < 0 ? b : (b ^ key[pos++ % key.length]) & 0xFF;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				final int n = in.read(b, off, len);
				// Only the n bytes actually read are unscrambled; when n is -1 the loop does not
				// run.
				for (int i = 0; i < n; i++)
					b[off + i] ^= key[pos++ % key.length];
				return n;
			}

			@Override
			public long skip(long n) throws IOException {
				final long s = in.skip(n);
				// Skipped bytes still advance the position so the key stays aligned with the bytes
				// that follow.
				pos += s;
				return s;
			}

			@Override
			public boolean markSupported() {
				// Mark is refused because a reset would replay bytes after pos had already moved
				// past them.
				return false;
			}
		};
	}

	@Override
	protected OutputStream wrap(final OutputStream out) {
		final byte[] key = key();
		return new FilterOutputStream(out) {
			private int pos = 0;

			@Override
			public void write(int b) throws IOException {
				out.write(b ^ key[pos++ % key.length]);
			}

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				// Scrambles into a new array so the caller's buffer is left unchanged.
				final byte[] x = new byte[len];
				for (int i = 0; i < len; i++)
					x[i] = (byte) (b[off + i] ^ key[pos++ % key.length]);
				out.write(x, 0, len);
			}
		};
	}
}
