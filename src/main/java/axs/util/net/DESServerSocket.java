/*
 * Accepts each TCP connection as a server-side DESSocket, pairing its per-direction keys with the
 * client's.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

public class DESServerSocket extends FilterServerSocket {

	public DESServerSocket(final int port, final int backlog, final String host) throws IOException {
		super(port, backlog, host);
	}

	@Override
	protected Socket newSocket() {
		return new DESSocket(true);
	}
}
