/*
 * Wraps another SecureProtocolSocketFactory of Commons HttpClient: each createSocket delegates to
 * it and then limits the returned socket to the configured TLS protocol versions.
 */
package axs.util.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * The sockets of another secure factory, limited to the given TLS protocol versions.
 */
public class ForcedSecureProtocolSocketFactory implements SecureProtocolSocketFactory {

	private final SecureProtocolSocketFactory base;
	private final String[] protocols;

	public ForcedSecureProtocolSocketFactory(SecureProtocolSocketFactory base, String[] protocols) {
		this.base = base;
		// Cloned, so later changes to the caller's array do not alter the versions applied.
		this.protocols = protocols.clone();
	}

	private Socket force(Socket s) {
		// Sockets that are not SSL pass through unchanged; setEnabledProtocols throws
		// IllegalArgumentException for a protocol name the JVM does not support.
		if (s instanceof SSLSocket) ((SSLSocket) s).setEnabledProtocols(protocols);
		return s;
	}

	public Socket createSocket(String host, int port) throws IOException {
		return force(base.createSocket(host, port));
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return force(base.createSocket(host, port, localAddress, localPort));
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params) throws IOException {
		return force(base.createSocket(host, port, localAddress, localPort, params));
	}

	/**
	 * The layered form, built over an existing socket, is limited in the same way.
	 */
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return force(base.createSocket(socket, host, port, autoClose));
	}
}
