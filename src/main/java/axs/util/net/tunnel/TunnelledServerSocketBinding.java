package axs.util.net.tunnel;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * A local address listening through a tunnel.
 */
public interface TunnelledServerSocketBinding {

	InetSocketAddress getBoundAddress();

	/**
	 * Its socket timeout limits accept, and 0 waits without limit.
	 */
	ServerSocketSettings getSettings();

	/**
	 * Waits for the next incoming connection, at most the socket timeout of the settings.
	 */
	TunnelledSocket accept() throws IOException;

	void close() throws IOException;
}
