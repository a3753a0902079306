package axs.util.net.pinger;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A UDP "server socket": accept hands out the bound datagram socket itself, wrapped so closing
 * the wrapper leaves it open; its reads wait at most the timeout.
 */
public class UdpServerSocket implements IServerSocket {

	private final DatagramSocket socket;

	public UdpServerSocket(final int port, final int backlog, final int timeout) throws IOException {
		this(null, port, backlog, timeout);
	}

	/**
	 * @param backlog kept for the server socket form; datagrams have no connection queue
	 */
	public UdpServerSocket(final String host, final int port, final int backlog, final int timeout) throws IOException {
		// The socket is created unbound so that address reuse is set before binding; set after
		// binding, it may not apply.
		socket = new DatagramSocket(null);
		socket.setReuseAddress(true);
		// A null or empty host binds to all interfaces.
		socket.bind(host == null || host.length() == 0 ? new InetSocketAddress(port) : new InetSocketAddress(host, port));
		socket.setSoTimeout(timeout);
	}

	/**
	 * The socket given out by accept; subclasses can change how it sends and receives.
	 */
	protected UdpSocket newUdpSocket(final DatagramSocket socket) {
		return new UdpSocket(socket);
	}

	@Override
	public ISocket accept() throws IOException {
		if (socket.isClosed())
			throw new java.net.SocketException("Socket is closed");
		// accept returns at once without waiting. Every call wraps the same datagram socket, and
		// closing the server closes it for all of them.
		final UdpSocket s = newUdpSocket(socket);
		s.setClosable(false);
		return s;
	}

	@Override
	public InetAddress getLocalAddress() {
		return socket.getLocalAddress();
	}

	@Override
	public int getLocalPort() {
		return socket.getLocalPort();
	}

	@Override
	public void close() {
		socket.close();
	}

	@Override
	public String toString() {
		return "UdpServerSocket[" + getLocalAddress() + ":" + getLocalPort() + "]";
	}
}
