/*
 * Checks that a remote host is reachable by sending the server's ping payload to the ping port
 * mapped from the host's RMI port. The reply must match the payload byte for byte. A success hands
 * the local address the socket used to the server. The settings decide only whether failures are
 * logged.
 */
package axs.util.net.pinger;

import axs.util.logger.Logger;
import axs.util.net.IPingSettings;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * Pings the ping server of the remote host: it sends our RMI port and waits for the echo.
 */
class SrvPing implements IPinger {

	private final IPingServer server;
	/**
	 * Starts from the system property values that the PingSettings constructor reads.
	 */
	private volatile IPingSettings settings = new PingSettings();

	SrvPing(final IPingServer server) {
		this.server = server;
	}

	@Override
	public IPingSettings getPingSettings() {
		return settings;
	}

	@Override
	public void setPingSettings(final IPingSettings settings) {
		// A null argument is ignored, so the settings are never null.
		if (settings != null)
			this.settings = settings;
	}

	@Override
	public boolean isInitComplete() {
		return server.isInitComplete();
	}

	@Override
	public boolean ping(final String address, final int port, final int timeout) {
		final byte[] payload = server.getPingPayload();
		ISocket socket = null;
		try {
			// The remote ping port comes from the RMI port through the server; the socket leaves
			// from the base RMI host address, or any address when that is empty.
			socket = server.getSocketFactory().getSocket(SourceAddressDiscoverer.getBaseAddress(), address, server.getServerPort(port), timeout);
			socket.write(payload, false);
			// The buffer has room for at least 2 bytes; a reply of another length fails, e.g. 3
			// bytes read for a 4 byte payload.
			final byte[] reply = new byte[Math.max(2, payload.length)];
			final int read = socket.read(reply, false);
			if (read != payload.length)
				return false;
			for (int i = 0; i < read; i++)
				if (reply[i] != payload[i])
					return false;
			// Lets the server learn the source address that actually worked.
			server.setSourceAddress(socket.getLocalAddress().getHostAddress());
			return true;
		} catch (InterruptedIOException e) {
			// Covers a read timeout too, since SocketTimeoutException is an
			// InterruptedIOException; this failure is not logged.
			return false;
		} catch (IOException e) {
			if (settings.isPingDebug())
				Logger.pingError("PING " + address + ":" + port + " -> " + e);
			return false;
		} finally {
			// The socket is closed on every path, including the early false returns.
			if (socket != null) {
				try {
					socket.close();
				} catch (IOException e) {
					Logger.drop(e);
				}
			}
		}
	}

	@Override
	public String toString() {
		return "SrvPing[" + server + "]";
	}
}
