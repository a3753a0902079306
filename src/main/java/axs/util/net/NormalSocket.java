/*
 * Passes both streams through unchanged. The RMI flag changes only toString, which then starts
 * with "Rmi".
 */
package axs.util.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A plain TCP socket that knows whether RMI uses it.
 */
public class NormalSocket extends FilterSocket {

	private boolean rmiSocket = false;

	/**
	 * NormalServerSocket sets this on each socket it accepts, copying its own flag.
	 */
	public void setRmiSocket(final boolean rmiSocket) {
		this.rmiSocket = rmiSocket;
	}

	@Override
	protected InputStream wrap(final InputStream in) {
		return in;
	}

	@Override
	protected OutputStream wrap(final OutputStream out) {
		return out;
	}

	@Override
	public String toString() {
		return (rmiSocket ? "Rmi" : "") + super.toString();
	}
}
