package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Makes the outgoing connections of a tunnel.
 */
public interface TunnelledSocketConnector {

	/** A binding of the local address, from which connections are made. */
	TunnelledSocketBinding bindTo(InetSocketAddress socketAddress) throws IOException;

	/**
	 * TunnelledSocket calls bindTo once for each connect.
	 */
	boolean isAvailable();
}
