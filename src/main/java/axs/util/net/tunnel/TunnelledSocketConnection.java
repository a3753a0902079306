package axs.util.net.tunnel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * An open connection through a tunnel: the streams of a tunnelled socket.
 */
public interface TunnelledSocketConnection {

	TunnelledSocketBinding getBinding();

	/**
	 * TunnelledSocket handles null here by reporting no remote address and port 0.
	 */
	InetSocketAddress getRemoteAddress();

	InputStream getInputStream() throws IOException;

	OutputStream getOutputStream() throws IOException;

	void close() throws IOException;
}
