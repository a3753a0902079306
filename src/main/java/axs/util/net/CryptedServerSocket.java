/*
 * Accepts each TCP connection as a server-side CryptedSocket, obtained through that class's
 * package-level factory.
 */
package axs.util.net;

import java.io.IOException;
import java.net.Socket;

public class CryptedServerSocket extends FilterServerSocket {

	private CryptedServerSocket(final int port, final int backlog, final String host) throws IOException {
		super(port, backlog, host);
	}

	/**
	 * The constructor is private, so instances are made only here.
	 */
	public static CryptedServerSocket getServerSocket(final int port, final int backlog, final String host) throws IOException {
		return new CryptedServerSocket(port, backlog, host);
	}

	@Override
	protected Socket newSocket() {
		return CryptedSocket.getAcceptedSocket();
	}
}
