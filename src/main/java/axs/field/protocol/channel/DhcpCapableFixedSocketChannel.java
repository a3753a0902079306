package axs.field.protocol.channel;

import axs.util.net.manager.ISocketManager;
import axs.util.net.manager.ISocketMap;
import axs.util.net.manager.SmartSocketManagerFactory;
import axs.util.thread.Wakeable;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * DHCP capable channel over a plain socket: with no local port it connects to the terminal, with
 * one it takes the connection the terminal opens towards the socket manager of that port.
 */
public class DhcpCapableFixedSocketChannel extends DhcpCapableChannel implements Channel {

	private Socket socket;

	public DhcpCapableFixedSocketChannel(DhcpTerminal terminal) {
		super(terminal);
	}

	protected final Socket getSocket() {
		return socket;
	}

	@Override
	protected boolean hasSocket() {
		return socket != null;
	}

	@Override
	public boolean isInited() {
		Socket s = socket;
		// Reads the field once so a concurrent close that nulls it cannot slip between the checks.
		return s != null && s.isConnected() && !s.isClosed() && !s.isInputShutdown() && !s.isOutputShutdown() && initedFlag();
	}

	/** Local port the terminal connects to; 0 when the channel only connects out. */
	protected int getLocalPort() {
		return getTerminal().getLocalPort();
	}

	/** Address, or key of the socket map, of the terminal for the given local port. */
	protected String getIpAddress(int localPort) {
		return getIpAddress();
	}

	protected ISocketMap getSocketMap(int localPort) {
		return null;
	}

	protected final ISocketManager getSocketManager(int localPort) {
		return SmartSocketManagerFactory.get(this, localPort);
	}

	@Override
	protected void open() {
		long now = System.currentTimeMillis();
		// Any previous socket is closed before a new one is opened, so a reopen never holds two
		// sockets.
		close();
		// The reset time is the moment open was called, taken before the close.
		setLastReset(now);
		// While the terminal's address is not resolved, no attempt is made and the error wait is
		// skipped.
		if (mustWaitForAddressResolution()) return;
		// With no local port, the channel connects out; with one, it waits for the terminal to
		// connect in.
		if (getLocalPort() == 0) openInternal(0, 1, getOpenTimeout());
		if (!hasSocket() && getLocalPort() != 0) openInternal(getLocalPort(), 1, getOpenTimeout());
		// Only a failed open goes through the error wait, so a successful open returns at once.
		if (!hasSocket()) waitLoop("WAITING ON ERR.: ", getOpenTimeout());
	}

	protected boolean mustWaitForAddressResolution() {
		return getTerminal().mustWaitForAddressResolution();
	}

	protected boolean isAddressResolved() {
		return getTerminal().isAddressResolved();
	}

	/**
	 * Makes up to tries attempts to get a socket, each within timeout ms: with localPort 0 it
	 * connects to the terminal, otherwise it waits for the terminal on that port.
	 */
	protected final void openInternal(int localPort, int tries, int timeout) {
		// A tries of 0 or less still makes one attempt; the loop ends early once a socket is set
		// or the terminal stops.
		for (int i = 0; i < Math.max(1, tries) && !hasSocket() && !getTerminal().isStopped(); i++) {
			// The start of the attempt is what setInitResult records, for both success and
			// failure.
			long now = System.currentTimeMillis();
			Socket s = null;
			try {
				String address = getIpAddress(localPort);
				tcpDebug("open(" + localPort + "," + address + "," + getPort() + "," + timeout + ")");
				if (localPort == 0) {
					// A missing address becomes an ordinary failed attempt in the catch below.
					if (address == null) throw new IOException("Address is not resolved!");
					s = new Socket();
					s.connect(new InetSocketAddress(address, getPort()), timeout);
				} else {
					ISocketManager manager = getSocketManager(localPort);
					ISocketMap map = getSocketMap(localPort);
					// Without a socket map, any connection accepted on the port is taken; with
					// one, the manager hands out the socket for this address.
					s = map == null ? manager.accept(timeout) : manager.getSocket(map, address, timeout);
					if (s == null) throw new IOException("NO INCOMING CONNECTION ON PORT " + localPort);
				}
				// Options are set before the field is assigned; if either throws, the catch closes
				// s and socket stays unset.
				s.setSoTimeout(getTimeout());
				s.setTrafficClass(getTrafficClass());
				socket = s;
				setInitResult(now, true);
				if (getTerminal().isWaitOnOpenSuccess()) waitLoop("WAITING ON OPEN: ", timeout);
				debug("OPEN SOCKET CHANNEL SUCCESS: " + s);
			} catch (Throwable t) {
				// Closes the socket of the failed attempt so it is not left open.
				if (s != null) {
					try {
						s.close();
					} catch (IOException e) {
						// nothing more to do
					}
				}
				setInitResult(now, false);
				tcpError(toString("OPEN SOCKET CHANNEL FAILURE", t, FULL_EXCEPTION_ON_OPEN_ERROR));
			}
		}
	}

	@Override
	protected void close() {
		Socket s = socket;
		if (s == null) return;
		try {
			s.close();
			debug("CLOSE SOCKET CHANNEL SUCCESS.");
		} catch (Throwable t) {
			error("CLOSE SOCKET CHANNEL FAILURE: " + t);
		} finally {
			// The field is cleared even when close throws, so hasSocket turns false and open can
			// try again.
			socket = null;
		}
	}

	@Override
	protected InputStream getInputStream() throws IOException {
		Socket s = socket;
		if (s == null || s.isClosed()) throw new IOException("SocketChannel not inited.");
		return s.getInputStream();
	}

	@Override
	protected OutputStream getOutputStream() throws IOException {
		Socket s = socket;
		if (s == null || s.isClosed()) throw new IOException("SocketChannel not inited.");
		return s.getOutputStream();
	}

	@Override
	protected String getSocketToString() {
		return "Socket:" + socket;
	}

	@Override
	public void setReceiveTimeout(int ms) {
		super.setReceiveTimeout(ms);
		Socket s = socket;
		try {
			// With no socket, the new timeout reaches the next socket through openInternal's
			// setSoTimeout.
			if (s != null) s.setSoTimeout(getTimeout());
		} catch (Throwable t) {
			error("setReceiveTimeout(" + ms + ") failure: " + t);
		}
	}

	/**
	 * A plain socket cannot signal incoming data, so the caller keeps polling.
	 */
	@Override
	public boolean wakeUpOnDataReceived(Wakeable wakeable) {
		return false;
	}
}
