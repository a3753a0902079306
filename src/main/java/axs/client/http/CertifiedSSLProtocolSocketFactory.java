/*
 * Creates SSL sockets for Commons HttpClient whose TLS context trusts only the authorities in the
 * given key store, or the JVM's default trust store when it is null. The context is built on first
 * use and shared by every createSocket variant, and each variant passes its socket through
 * verifyHost so the handshake also checks the server certificate against the host name.
 */
package axs.client.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyStore;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpClientError;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * SSL socket factory that trusts only the certificates of the authorities in the given key
 * store (the JVM's trust store when null), with the standard checks.
 */
public class CertifiedSSLProtocolSocketFactory implements SecureProtocolSocketFactory {

	private final KeyStore keystore;

	/**
	 * Null until the first socket is requested; read and set only inside the synchronized
	 * getSSLContext.
	 */
	private SSLContext sslcontext = null;

	public CertifiedSSLProtocolSocketFactory(KeyStore keystore) {
		this.keystore = keystore;
	}

	private synchronized SSLContext getSSLContext() {
		if (sslcontext == null) {
			try {
				TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmf.init(keystore);
				SSLContext context = SSLContext.getInstance("TLS");
				context.init(null, tmf.getTrustManagers(), null);
				sslcontext = context;
			}
			catch (Exception e) {
				// Any failure while building the context becomes an HttpClientError and leaves
				// sslcontext null, so the next call tries again.
				throw new HttpClientError(e.toString());
			}
		}
		return sslcontext;
	}

	private static Socket verifyHost(Socket socket) {
		if (socket instanceof SSLSocket) {
			SSLSocket sslSocket = (SSLSocket) socket;
			SSLParameters sslParams = sslSocket.getSSLParameters();
			// HTTPS endpoint identification makes the handshake reject a certificate whose names
			// do not match the host.
			sslParams.setEndpointIdentificationAlgorithm("HTTPS");
			sslSocket.setSSLParameters(sslParams);
		}
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress clientHost, int clientPort) throws IOException, UnknownHostException {
		return verifyHost(getSSLContext().getSocketFactory().createSocket(host, port, clientHost, clientPort));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params)
			throws IOException, UnknownHostException, ConnectTimeoutException {
		if (params == null) {
			throw new IllegalArgumentException("Parameters may not be null");
		}
		int timeout = params.getConnectionTimeout();
		SocketFactory socketfactory = getSSLContext().getSocketFactory();
		// A timeout of 0 means no connect timeout, so the factory connects directly.
		if (timeout == 0) {
			return verifyHost(socketfactory.createSocket(host, port, localAddress, localPort));
		}
		// Otherwise the socket is created unconnected, then bound and connected with the timeout,
		// so a slow connect fails instead of blocking.
		Socket socket = verifyHost(socketfactory.createSocket());
		socket.bind(new InetSocketAddress(localAddress, localPort));
		socket.connect(new InetSocketAddress(host, port), timeout);
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		return verifyHost(getSSLContext().getSocketFactory().createSocket(host, port));
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
		// Layers TLS over an already open socket; autoClose decides whether closing the TLS socket
		// also closes that socket.
		return verifyHost(getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose));
	}
}
