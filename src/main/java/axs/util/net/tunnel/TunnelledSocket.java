/*
 * A java.net Socket whose streams come from a TunnelledSocketConnection instead of a socket of its
 * own. It is made either unconnected by createUnboundSocket and later opened by connect, which
 * binds the local address on the connector and connects to the endpoint, or over an accepted
 * connection by createConnectedSocket. The stream getters require the socket to be open and
 * connected, and its options are kept in its own SocketSettings.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;

/**
 * A socket whose bytes travel through a tunnel connection instead of a TCP connection of its own.
 */
public class TunnelledSocket extends Socket {

	private final TunnelledSocketConnector connector;
	private final SocketSettings settings;
	/**
	 * Null until bind, connect or createConnectedSocket sets it; isBound reports whether it is
	 * set.
	 */
	private InetSocketAddress local = null;
	/**
	 * Volatile, so readers outside the synchronized connect see it once it is set. It is set at
	 * most once, because connect refuses when it is already present.
	 */
	private volatile TunnelledSocketConnection connection;
	private volatile boolean closed = false;

	private TunnelledSocket(final TunnelledSocketConnector connector, final TunnelledSocketConnection connection, final SocketSettings settings) {
		this.connector = connector;
		this.connection = connection;
		this.settings = settings;
	}

	/**
	 * A socket that connects through the connector when connect is called.
	 */
	public static TunnelledSocket createUnboundSocket(final TunnelledSocketConnector connector) {
		return new TunnelledSocket(connector, null, new SocketSettings());
	}

	/**
	 * A socket over a connection already made (an accepted one).
	 */
	public static TunnelledSocket createConnectedSocket(final TunnelledSocketConnection connection) {
		final TunnelledSocket s = new TunnelledSocket(connection.getBinding().getConnector(), connection, new SocketSettings());
		s.local = connection.getBinding().getBoundAddress();
		return s;
	}

	@Override
	public void bind(final SocketAddress bindpoint) throws IOException {
		if (isClosed())
			throw new SocketException("Socket is closed");
		// Any other address type, or null, binds to the wildcard address with port 0.
		local = bindpoint instanceof InetSocketAddress ? (InetSocketAddress) bindpoint : new InetSocketAddress(0);
	}

	@Override
	public void connect(final SocketAddress endpoint) throws IOException {
		connect(endpoint, 0);
	}

	@Override
	public synchronized void connect(final SocketAddress endpoint, final int timeout) throws IOException {
		if (isClosed())
			throw new SocketException("Socket is closed");
		if (connection != null)
			throw new SocketException("Already connected");
		if (!(endpoint instanceof InetSocketAddress))
			throw new IllegalArgumentException("Unsupported address type");
		// A socket that was never bound connects from the wildcard address, port 0.
		if (local == null)
			local = new InetSocketAddress(0);
		// The settings object is passed on, so options set before connect reach the connection;
		// the timeout is in milliseconds, with 0 meaning no limit.
		connection = connector.bindTo(local).connectTo((InetSocketAddress) endpoint, timeout, settings);
	}

	private TunnelledSocketConnection connection() throws SocketException {
		if (isClosed())
			throw new SocketException("Socket is closed");
		// Read once into a local so that the null check and the return use the same value.
		final TunnelledSocketConnection c = connection;
		if (c == null)
			throw new SocketException("Socket is not connected");
		return c;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return connection().getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return connection().getOutputStream();
	}

	@Override
	public synchronized void close() throws IOException {
		if (closed)
			return;
		// The flag is set before the connection closes, so a later close returns at once even if
		// this one throws.
		closed = true;
		final TunnelledSocketConnection c = connection;
		if (c != null)
			c.close();
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public boolean isConnected() {
		return connection != null;
	}

	@Override
	public boolean isBound() {
		return local != null;
	}

	@Override
	public InetAddress getInetAddress() {
		final TunnelledSocketConnection c = connection;
		// Null before connect, or when the connection knows no remote address.
		return c == null || c.getRemoteAddress() == null ? null : c.getRemoteAddress().getAddress();
	}

	@Override
	public int getPort() {
		final TunnelledSocketConnection c = connection;
		return c == null || c.getRemoteAddress() == null ? 0 : c.getRemoteAddress().getPort();
	}

	@Override
	public SocketAddress getRemoteSocketAddress() {
		final TunnelledSocketConnection c = connection;
		return c == null ? null : c.getRemoteAddress();
	}

	@Override
	public InetAddress getLocalAddress() {
		return local == null ? null : local.getAddress();
	}

	@Override
	public int getLocalPort() {
		// Returns -1 while unbound, as java.net.Socket does.
		return local == null ? -1 : local.getPort();
	}

	@Override
	public SocketAddress getLocalSocketAddress() {
		return local;
	}

	@Override
	public void setSoTimeout(final int timeout) {
		// A negative timeout is stored as 0.
		settings.setSoTimeout(timeout);
	}

	@Override
	public int getSoTimeout() {
		return settings.getSoTimeout();
	}

	@Override
	public void setTcpNoDelay(final boolean on) {
		settings.setTcpNoDelay(on);
	}

	@Override
	public boolean getTcpNoDelay() {
		return settings.isTcpNoDelay();
	}

	@Override
	public void setKeepAlive(final boolean on) {
		settings.setKeepAlive(on);
	}

	@Override
	public boolean getKeepAlive() {
		return settings.isKeepAlive();
	}

	@Override
	public String toString() {
		return "TunnelledSocket[" + (connection == null ? "unconnected" : connection.toString()) + "]";
	}
}
