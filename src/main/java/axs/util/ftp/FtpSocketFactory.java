/*
 * Supplies sockets to the FTP client: the read timeout is set before connecting, and connect waits
 * at most the connect timeout. The fields are volatile, so a setter takes effect for sockets
 * created later on any thread.
 */
package axs.util.ftp;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

/**
 * Makes the sockets of an FTP client with a connect timeout and a read (data) timeout.
 */
public class FtpSocketFactory extends SocketFactory {

	private volatile int connectTimeout;
	private volatile int dataTimeout;

	public void setConnectTimeout(int timeout) {
		this.connectTimeout = timeout;
	}

	public void setDataTimeout(int timeout) {
		this.dataTimeout = timeout;
	}

	public Socket createSocket() throws IOException {
		final Socket s = new Socket();
		// A dataTimeout of 0 lets reads block without limit, following Socket.setSoTimeout.
		s.setSoTimeout(dataTimeout);
		return s;
	}

	private Socket connect(InetSocketAddress remote, InetSocketAddress local) throws IOException {
		final Socket s = createSocket();
		// The socket is bound first only when a local address is given; a connectTimeout of 0
		// waits without limit.
		if (local != null) s.bind(local);
		s.connect(remote, connectTimeout);
		return s;
	}

	public Socket createSocket(String host, int port) throws IOException {
		return connect(new InetSocketAddress(host, port), null);
	}

	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return connect(new InetSocketAddress(host, port), new InetSocketAddress(localHost, localPort));
	}

	public Socket createSocket(InetAddress host, int port) throws IOException {
		return connect(new InetSocketAddress(host, port), null);
	}

	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return connect(new InetSocketAddress(address, port), new InetSocketAddress(localAddress, localPort));
	}
}
