package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Receives the incoming connections of a tunnel.
 */
public interface TunnelledServerSocketAcceptor {

	/**
	 * Callers keep settings and later change the accept timeout through it.
	 */
	TunnelledServerSocketBinding bindTo(InetSocketAddress socketAddress, int backlog, ServerSocketSettings settings) throws IOException;

	boolean isAvailable();
}
