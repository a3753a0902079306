package axs.util.net.tunnel;

/**
 * Options of a tunnelled server socket and of the sockets it accepts.
 */
public class ServerSocketSettings {

	private volatile int socketTimeout = 0;
	private final SocketSettings accepted = new SocketSettings();

	/** Accept timeout in milliseconds, 0 for none. */
	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(final int socketTimeout) {
		// Negative values are clamped to 0, which means no limit.
		this.socketTimeout = Math.max(0, socketTimeout);
	}

	/** The options given to accepted sockets; changing them affects later accepts. */
	public SocketSettings getAcceptedSettings() {
		return accepted;
	}

	/** A copy of the options for a newly accepted socket. */
	public SocketSettings newAcceptedSettings() {
		// Each accepted socket gets its own copy, so changing it leaves the template and the other
		// sockets alone.
		return accepted.clone();
	}

	@Override
	public String toString() {
		return "[socketTimeout=" + socketTimeout + ",accepted=" + accepted + "]";
	}
}
