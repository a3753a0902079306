package axs.util.rmi;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Client side of the SSL RMI sockets, with a connect timeout, using the keystores set by
 * SslRMIKeystore.
 */
public class SslRMIClientSocketFactory extends javax.rmi.ssl.SslRMIClientSocketFactory {
	private static final long serialVersionUID = 1L;

	static {
		// Runs once when the class loads, so the stores are set before any SSL socket is made.
		SslRMIKeystore.setDefault();
	}

	/**
	 * A connected SSL socket, or an IOException when the connection is not made within timeout
	 * milliseconds (0 waits without limit).
	 */
	public Socket createSocket(final String host, final int port, final int timeout) throws IOException {
		final Socket plain = new Socket();
		try {
			plain.connect(new InetSocketAddress(host, port), timeout);
			// Wraps the socket already connected within the timeout; autoClose true closes the
			// plain socket with the SSL one.
			final SSLSocket ssl = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, host, port, true);
			ssl.setUseClientMode(true);
			// Handshaking here makes SSL failures surface now, and the catch then closes the plain
			// socket.
			ssl.startHandshake();
			return ssl;
		} catch (IOException e) {
			plain.close();
			throw e;
		}
	}
}
