/*
 * Presents a tunnel binding as a java.net ServerSocket. Accept, close and the address queries
 * delegate to the binding made in the constructor, and the accept timeout is kept in a settings
 * object handed to that binding.
 */
package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

/**
 * A server socket whose connections come through a tunnel acceptor.
 */
public class TunnelledServerSocket extends ServerSocket {

	private static final int BACKLOG = 50;

	private final ServerSocketSettings settings = new ServerSocketSettings();
	private final TunnelledServerSocketBinding binding;
	/**
	 * The superclass socket is never bound, so closed state, isBound and the address getters are
	 * answered here and by the binding.
	 */
	private volatile boolean closed = false;

	public TunnelledServerSocket(final TunnelledServerSocketAcceptor acceptor, final InetSocketAddress address) throws IOException {
		this.binding = acceptor.bindTo(address, BACKLOG, settings);
	}

	@Override
	public Socket accept() throws IOException {
		if (closed)
			throw new java.net.SocketException("Socket is closed");
		return binding.accept();
	}

	@Override
	public void close() throws IOException {
		if (!closed) {
			closed = true;
			binding.close();
		}
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public boolean isBound() {
		// Always true, because the binding exists from construction on.
		return true;
	}

	@Override
	public InetAddress getInetAddress() {
		return binding.getBoundAddress().getAddress();
	}

	@Override
	public int getLocalPort() {
		return binding.getBoundAddress().getPort();
	}

	@Override
	public SocketAddress getLocalSocketAddress() {
		return binding.getBoundAddress();
	}

	@Override
	public synchronized void setSoTimeout(final int timeout) {
		// A negative timeout is stored as 0, which means no limit.
		settings.setSocketTimeout(timeout);
	}

	@Override
	public synchronized int getSoTimeout() {
		return settings.getSocketTimeout();
	}

	@Override
	public String toString() {
		return "TunnelledServerSocket[" + binding + "]";
	}
}
