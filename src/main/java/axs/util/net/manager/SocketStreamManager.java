package axs.util.net.manager;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * The streams of a TCP connection: it waits for the device to connect when the socket manager
 * listens on a port, otherwise it connects to the device.
 */
public class SocketStreamManager extends ProxyDebugger implements StreamManager {

	private final ISocketManager manager;
	private final String host;
	private final int port;
	private final int connectTimeout;
	private final int timeout;
	private Socket socket;

	/**
	 * @param connectTimeout milliseconds to wait for the connection
	 * @param timeout read timeout in milliseconds, 0 for none
	 */
	public SocketStreamManager(final ISocketManager manager, final Debugger debugger, final String host, final int port, final int connectTimeout, final int timeout) {
		super(debugger);
		this.manager = manager;
		this.host = host;
		this.port = port;
		this.connectTimeout = connectTimeout;
		this.timeout = timeout;
	}

	/**
	 * With a listening manager the device connects to us; otherwise we connect to host:port.
	 */
	private boolean isServer() {
		return manager != null && manager.getPort() != 0;
	}

	@Override
	public synchronized boolean openStreams() {
		if (isOpen())
			return true;
		try {
			Socket s;
			if (isServer()) {
				// Null means no device connected within connectTimeout; this is reported as false,
				// not as an error.
				s = manager.accept(connectTimeout);
				if (s == null)
					return false;
			} else {
				s = new Socket();
				// A connectTimeout of 0 waits without limit.
				s.connect(new InetSocketAddress(host, port), connectTimeout);
			}
			// A timeout of 0 disables the read timeout.
			s.setSoTimeout(timeout);
			socket = s;
			debug("Streams open on " + s);
			return true;
		} catch (IOException e) {
			debug("Unable to open streams to " + host + ":" + port + ": " + e);
			// Drops any stale, already closed socket left from before.
			closeStreams();
			return false;
		}
	}

	@Override
	public synchronized void closeStreams() {
		final Socket s = socket;
		socket = null;
		if (s == null)
			return;
		// Sockets handed out by the manager are closed through it.
		if (isServer())
			manager.close(s);
		else {
			try {
				s.close();
			} catch (IOException e) {
				// closing is all that can be done
			}
		}
	}

	@Override
	public synchronized boolean isOpen() {
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	/**
	 * Throws rather than returning a closed or missing socket.
	 */
	private synchronized Socket socket() throws IOException {
		if (!isOpen())
			throw new IOException("Streams are not open.");
		return socket;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		return socket().getInputStream();
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		return socket().getOutputStream();
	}

	@Override
	public String toString() {
		return "SocketStreamManager[" + (isServer() ? "server@" + manager.getPort() : host + ":" + port) + "]";
	}
}
