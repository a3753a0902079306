/*
 * Immutable pair of host and port, printed as host:port.
 */
package axs.util.net.pinger;

/**
 * A host and port.
 */
public class Address {
	public final String host;
	public final int port;

	public Address(final String host, final int port) {
		this.host = host;
		this.port = port;
	}

	@Override
	public String toString() {
		return host + ":" + port;
	}
}
