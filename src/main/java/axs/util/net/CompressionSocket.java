package axs.util.net;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;

/**
 * A socket whose data is deflated at the best compression level; each flush sends what was
 * written so far.
 */
public class CompressionSocket extends FilterSocket {

	@Override
	protected InputStream wrap(final InputStream in) {
		return ZipSocket.inflate(in);
	}

	@Override
	protected OutputStream wrap(final OutputStream out) {
		// Only the sending side sets the level; inflating reads any level.
		return ZipSocket.deflate(out, Deflater.BEST_COMPRESSION);
	}
}
