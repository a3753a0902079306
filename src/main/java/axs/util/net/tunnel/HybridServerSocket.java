/*
 * Merges two sources of incoming sockets into one accept: a wrapped plain server socket and a
 * tunnel binding on the same address and port. The constructor starts a daemon thread for each
 * source, and each thread loops until close, queueing every socket it gets. Accept takes from that
 * queue using the timeout kept in settings. An accept failure in a thread is saved and rethrown by
 * the next accept that finds the queue empty.
 */
package axs.util.net.tunnel;

import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A server socket that accepts both the TCP connections of a plain server socket and the
 * connections coming through a tunnel on the same address; a thread waits on each of them.
 */
public class HybridServerSocket extends ServerSocket {

	private static final int BACKLOG = 50;

	private final ServerSocket server;
	private final TunnelledServerSocketBinding binding;
	/**
	 * Passed to bindTo, so the tunnel binding gets the same object that setSoTimeout changes.
	 */
	private final ServerSocketSettings settings = new ServerSocketSettings();
	/**
	 * Unbounded, so add never blocks a worker thread.
	 */
	private final BlockingQueue<Socket> accepted = new LinkedBlockingQueue<Socket>();
	private volatile boolean closed = false;
	/**
	 * Only the latest failure is kept, and accept clears it when it reads it.
	 */
	private volatile IOException failure = null;

	public HybridServerSocket(final ServerSocket server, final TunnelledServerSocketAcceptor acceptor) throws IOException {
		this.server = server;
		this.binding = acceptor.bindTo(new InetSocketAddress(server.getInetAddress(), server.getLocalPort()), BACKLOG, settings);
		start("Hybrid.tcp", new Source() {
			@Override
			public Socket next() throws IOException {
				return HybridServerSocket.this.server.accept();
			}
		});
		start("Hybrid.tunnel", new Source() {
			@Override
			public Socket next() throws IOException {
				return binding.accept();
			}
		});
	}

	private interface Source {
		Socket next() throws IOException;
	}

	private void start(final String name, final Source source) {
		final Thread t = ThreadUtils.newThread(new Runnable() {
			@Override
			public void run() {
				// Close sets the flag before closing both sources, so an exception caused by that
				// closing is neither logged nor saved.
				while (!closed) {
					try {
						final Socket s = source.next();
						// A null from a source is dropped rather than queued.
						if (s != null)
							accepted.add(s);
					} catch (SocketTimeoutException e) {
						// wait again
					} catch (IOException e) {
						if (!closed) {
							Logger.netError(name + " accept failed: " + e);
							failure = e;
							// The one-second pause keeps a source that fails at once from spinning
							// and flooding the log.
							ThreadUtils.suspend(1000);
						}
					}
				}
			}
		}, name + "[" + server.getLocalPort() + "]");
		t.setDaemon(true);
		t.start();
	}

	@Override
	public Socket accept() throws IOException {
		if (closed)
			throw new SocketException("Socket is closed");
		final IOException f = failure;
		failure = null;
		// While sockets are waiting, the saved failure is discarded and a queued socket is
		// returned.
		if (f != null && accepted.isEmpty())
			throw f;
		final int timeout = settings.getSocketTimeout();
		try {
			// A timeout of 0 waits without limit; with 500, poll waits up to 500 ms and returns
			// null, which becomes SocketTimeoutException.
			final Socket s = timeout > 0 ? accepted.poll(timeout, TimeUnit.MILLISECONDS) : accepted.take();
			if (s == null)
				throw new SocketTimeoutException("Accept timed out");
			return s;
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new java.io.InterruptedIOException();
		}
	}

	@Override
	public void close() throws IOException {
		if (closed)
			return;
		closed = true;
		try {
			server.close();
		} finally {
			// The binding is closed even when closing the server socket throws.
			binding.close();
		}
	}

	@Override
	public boolean isClosed() {
		return closed;
	}

	@Override
	public boolean isBound() {
		return server.isBound();
	}

	@Override
	public InetAddress getInetAddress() {
		return server.getInetAddress();
	}

	@Override
	public int getLocalPort() {
		return server.getLocalPort();
	}

	@Override
	public SocketAddress getLocalSocketAddress() {
		return server.getLocalSocketAddress();
	}

	@Override
	public synchronized void setSoTimeout(final int timeout) {
		settings.setSocketTimeout(timeout);
	}

	@Override
	public synchronized int getSoTimeout() {
		return settings.getSocketTimeout();
	}

	@Override
	public String toString() {
		return "Hybrid[" + server + "," + binding + "]";
	}
}
