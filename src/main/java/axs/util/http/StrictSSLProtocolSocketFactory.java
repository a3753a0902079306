/*
 * Creates TLS client sockets for commons-httpclient. Each createSocket overload gets one shared
 * SSLSocketFactory from getFactory, which builds it once from createContext; subclasses can
 * override that method to change the trust. Every socket then goes through prepare, which turns on
 * HTTPS host-name checking when checkHost is set.
 */
package axs.util.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

/**
 * HTTPS sockets that trust the certificates the JVM trusts and check the host name. The other
 * socket factories of this package differ only in the trust they give.
 */
public class StrictSSLProtocolSocketFactory implements SecureProtocolSocketFactory {

	/**
	 * Null until the first socket is asked for, then kept for the life of this object.
	 */
	private SSLSocketFactory factory;
	/**
	 * Only subclasses can set this false, through the protected constructor; the public
	 * constructor always checks the host.
	 */
	private final boolean checkHost;

	public StrictSSLProtocolSocketFactory() {
		this(true);
	}

	protected StrictSSLProtocolSocketFactory(boolean checkHost) {
		this.checkHost = checkHost;
	}

	/** The context of the sockets; this one uses the JVM's default trust. */
	protected SSLContext createContext() throws GeneralSecurityException, IOException {
		final SSLContext c = SSLContext.getInstance("TLS");
		// Null key managers, trust managers and randomness let the provider choose its defaults.
		c.init(null, null, null);
		return c;
	}

	/**
	 * Synchronized so that concurrent first calls build a single factory. After a
	 * GeneralSecurityException the field stays null, so the next call tries again.
	 */
	private synchronized SSLSocketFactory getFactory() throws IOException {
		if (factory == null) {
			try {
				factory = createContext().getSocketFactory();
			} catch (GeneralSecurityException e) {
				throw new IOException("TLS setup failed: " + e, e);
			}
		}
		return factory;
	}

	private Socket prepare(Socket s) {
		// A socket that is not an SSLSocket is returned untouched. With "HTTPS" set, the handshake
		// fails when the server certificate does not name the host. The handshake starts later, on
		// first I/O, so the parameters are set in time.
		if (checkHost && s instanceof SSLSocket) {
			final SSLParameters p = ((SSLSocket) s).getSSLParameters();
			p.setEndpointIdentificationAlgorithm("HTTPS");
			((SSLSocket) s).setSSLParameters(p);
		}
		return s;
	}

	public Socket createSocket(String host, int port) throws IOException {
		return prepare(getFactory().createSocket(host, port));
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
		return prepare(getFactory().createSocket(host, port, localAddress, localPort));
	}

	public Socket createSocket(String host, int port, InetAddress localAddress, int localPort, HttpConnectionParams params) throws IOException {
		// A null params or a timeout of 0 means no connect timeout, so the call goes to the plain
		// overload. A timeout of 5000 instead makes connect give up after 5 s.
		final int timeout = params == null ? 0 : params.getConnectionTimeout();
		if (timeout == 0) return createSocket(host, port, localAddress, localPort);
		final Socket s = getFactory().createSocket();
		// Binding has to come before connect. A null localAddress with port 0 binds the wildcard
		// address on an ephemeral port.
		s.bind(new InetSocketAddress(localAddress, localPort));
		s.connect(new InetSocketAddress(host, port), timeout);
		return prepare(s);
	}

	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket; autoClose decides whether closing the TLS
		// socket also closes that one.
		return prepare(getFactory().createSocket(socket, host, port, autoClose));
	}

	public boolean equals(Object o) {
		// Instances of the same exact class are equal, and subclasses are not equal to it.
		return o != null && o.getClass() == getClass();
	}

	public int hashCode() {
		return getClass().hashCode();
	}
}
