package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A socket whose streams are transformed (compressed, scrambled, encrypted, traced) the same way
 * on both ends of the connection. The streams are made once, on first use.
 */
abstract class FilterSocket extends Socket {

	private InputStream in;
	private OutputStream out;

	/**
	 * Both ends must wrap the same way, or each reads the other's bytes wrongly.
	 */
	protected abstract InputStream wrap(InputStream in) throws IOException;

	protected abstract OutputStream wrap(OutputStream out) throws IOException;

	@Override
	public synchronized InputStream getInputStream() throws IOException {
		// Wrapped only once: cipher and compression streams keep state, so a second wrapper on the
		// same socket would garble data.
		if (in == null)
			in = wrap(super.getInputStream());
		return in;
	}

	@Override
	public synchronized OutputStream getOutputStream() throws IOException {
		if (out == null)
			out = wrap(super.getOutputStream());
		return out;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + super.toString();
	}
}
