package axs.util.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A server socket whose accepted sockets are of the same kind as the client ones.
 */
abstract class FilterServerSocket extends ServerSocket {

	protected FilterServerSocket(final int port, final int backlog, final String host) throws IOException {
		// A null or empty host binds every local address.
		super(port, backlog, host == null || host.length() == 0 ? null : InetAddress.getByName(host));
	}

	/**
	 * A new unconnected socket of the kind served.
	 */
	protected abstract Socket newSocket() throws IOException;

	@Override
	public Socket accept() throws IOException {
		// Checked first so that a closed server does not create a socket in vain.
		if (isClosed())
			throw new java.net.SocketException("Socket is closed");
		final Socket s = newSocket();
		// implAccept connects the new socket. Its streams are wrapped later, on first use, the
		// same way as on the client.
		implAccept(s);
		return s;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + super.toString();
	}
}
