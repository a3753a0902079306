package axs.util.net;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * A socket whose data is deflated (fast level); each flush sends what was written so far.
 */
public class ZipSocket extends FilterSocket {

	static InputStream inflate(final InputStream in) {
		return new InflaterInputStream(in, new Inflater());
	}

	static OutputStream deflate(final OutputStream out, final int level) {
		// 512 byte buffer. With syncFlush true, flush() pushes everything written so far, so the
		// peer can inflate it without waiting for more.
		return new DeflaterOutputStream(out, new Deflater(level), 512, true);
	}

	@Override
	protected InputStream wrap(final InputStream in) {
		return inflate(in);
	}

	@Override
	protected OutputStream wrap(final OutputStream out) {
		return deflate(out, Deflater.BEST_SPEED);
	}
}
