package axs.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes everything to the wrapped stream; subclasses change single calls.
 */
public class ProxyOutputStream extends FilterOutputStream {

	public ProxyOutputStream(OutputStream out) {
		super(out);
	}

	public void write(byte[] b, int off, int len) throws IOException {
		// Passes the block on whole instead of FilterOutputStream's byte-by-byte loop.
		out.write(b, off, len);
	}
}
