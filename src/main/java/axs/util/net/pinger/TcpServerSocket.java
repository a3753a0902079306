/*
 * Adapts plain java.net TCP sockets to the IServerSocket and ISocket interfaces. The constructor
 * binds the server and sets its accept timeout, and each accept wraps the new connection in a
 * TcpSocket whose methods delegate to it.
 */
package axs.util.net.pinger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * A TCP server socket for the ISocket transports; accept waits at most the timeout.
 */
public class TcpServerSocket implements IServerSocket {

	private final ServerSocket server;

	public TcpServerSocket(final int port, final int backlog, final int timeout) throws IOException {
		server = new ServerSocket(port, backlog);
		// Accept then throws SocketTimeoutException when timeout milliseconds pass without a
		// connection; 0 waits forever.
		server.setSoTimeout(timeout);
	}

	@Override
	public ISocket accept() throws IOException {
		return new TcpSocket(server.accept());
	}

	@Override
	public InetAddress getLocalAddress() {
		// The constructor binds on all local addresses, so this returns the wildcard address.
		return server.getInetAddress();
	}

	@Override
	public int getLocalPort() {
		return server.getLocalPort();
	}

	@Override
	public void close() throws IOException {
		server.close();
	}

	@Override
	public String toString() {
		return "TcpServerSocket[" + server + "]";
	}

	private static class TcpSocket implements ISocket {
		private final Socket socket;

		TcpSocket(final Socket socket) {
			this.socket = socket;
		}

		@Override
		public void write(byte[] bytes, boolean flush) throws IOException {
			final OutputStream out = socket.getOutputStream();
			out.write(bytes);
			if (flush)
				out.flush();
		}

		@Override
		public int read(byte[] bytes, boolean propagateError) throws IOException {
			return read(bytes, 0, bytes.length, propagateError);
		}

		@Override
		public int read(byte[] bytes, int offset, int len, boolean propagateError) throws IOException {
			final InputStream in = socket.getInputStream();
			try {
				// Returns the count read, which can be less than len, or -1 at end of stream; a
				// read timeout throws SocketTimeoutException into the catch below.
				return in.read(bytes, offset, len);
			} catch (IOException e) {
				if (propagateError)
					throw e;
				// Without propagateError, any failure, including a timeout, returns -1 like end of
				// stream, so callers cannot tell the two apart.
				return -1;
			}
		}

		@Override
		public InetAddress getLocalAddress() {
			return socket.getLocalAddress();
		}

		@Override
		public InetAddress getRemoteAddress() {
			return socket.getInetAddress();
		}

		@Override
		public int getPort() {
			return socket.getPort();
		}

		@Override
		public void close() throws IOException {
			socket.close();
		}

		@Override
		public void setSoTimeout(int timeout) throws IOException {
			socket.setSoTimeout(timeout);
		}

		@Override
		public String toString() {
			return "TcpSocket[" + socket + "]";
		}
	}
}
