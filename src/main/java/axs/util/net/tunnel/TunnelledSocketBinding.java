package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A local address bound to a tunnel connector.
 */
public interface TunnelledSocketBinding {

	/**
	 * TunnelledSocket binds with port 0 when it has no local address.
	 */
	InetSocketAddress getBoundAddress();

	TunnelledSocketConnector getConnector();

	/**
	 * Connects through the tunnel within timeout milliseconds (0 without limit).
	 */
	TunnelledSocketConnection connectTo(InetSocketAddress endPoint, int timeout, SocketSettings settings) throws IOException;
}
