/*
 * Wraps another server socket and forwards accept, close, state and timeout calls to it. Accept
 * loops until the acceptor allows the caller's address, closing each refused connection and
 * waiting for the next; a null acceptor allows every connection.
 */
package axs.util.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * A server socket that closes at once every accepted connection its acceptor refuses.
 */
public class CheckedServerSocket extends ServerSocket {

	private final RMIAcceptor acceptor;
	private final ServerSocket server;

	public CheckedServerSocket(final RMIAcceptor acceptor, final ServerSocket server) throws IOException {
		this.acceptor = acceptor;
		this.server = server;
	}

	@Override
	public Socket accept() throws IOException {
		while (true) {
			// Blocks in the wrapped socket, so a timeout set through setSoTimeout applies here and
			// its SocketTimeoutException leaves the loop.
			final Socket s = server.accept();
			if (acceptor == null || acceptor.allow(s.getInetAddress()))
				return s;
			// A failed close is ignored because the connection is dropped either way; the loop
			// then waits for the next one.
			try {
				s.close();
			} catch (IOException e) {
				// refused anyway
			}
		}
	}

	@Override
	public void close() throws IOException {
		// Closing the wrapped socket also makes an accept blocked on it throw, which ends the
		// accept loop.
		server.close();
	}

	@Override
	public boolean isClosed() {
		return server.isClosed();
	}

	@Override
	public boolean isBound() {
		return server.isBound();
	}

	@Override
	public int getLocalPort() {
		return server.getLocalPort();
	}

	@Override
	public InetAddress getInetAddress() {
		return server.getInetAddress();
	}

	@Override
	public SocketAddress getLocalSocketAddress() {
		return server.getLocalSocketAddress();
	}

	@Override
	public synchronized void setSoTimeout(int timeout) throws SocketException {
		server.setSoTimeout(timeout);
	}

	@Override
	public synchronized int getSoTimeout() throws IOException {
		return server.getSoTimeout();
	}

	@Override
	public String toString() {
		return "Checked" + server;
	}
}
