package axs.util.net.tunnel;

/**
 * Options of a tunnelled socket; the connection reads them while it works, so a change made on
 * the socket applies at once.
 */
public class SocketSettings implements Cloneable {

	/**
	 * Volatile so that a change is seen by the connection's threads without locking. Defaults are
	 * no read timeout, with no-delay and keep-alive on.
	 */
	private volatile int soTimeout = 0;
	private volatile boolean tcpNoDelay = true;
	private volatile boolean keepAlive = true;

	/** Read timeout in milliseconds, 0 for none. */
	public int getSoTimeout() {
		return soTimeout;
	}

	public void setSoTimeout(final int soTimeout) {
		this.soTimeout = Math.max(0, soTimeout);
	}

	public boolean isTcpNoDelay() {
		return tcpNoDelay;
	}

	public void setTcpNoDelay(final boolean tcpNoDelay) {
		this.tcpNoDelay = tcpNoDelay;
	}

	public boolean isKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(final boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	@Override
	public SocketSettings clone() {
		try {
			// All fields are primitives, so this shallow copy is independent. It cannot fail,
			// because the class is Cloneable.
			return (SocketSettings) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return "[soTimeout=" + soTimeout + ",tcpNoDelay=" + tcpNoDelay + ",keepAlive=" + keepAlive + "]";
	}
}
