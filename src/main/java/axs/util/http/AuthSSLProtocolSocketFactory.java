/*
 * Builds the TLS context for its superclass from two optional stores: a keystore with this
 * client's key and certificate, and a truststore that decides which servers are trusted. A null
 * URL leaves that side to the defaults of SSLContext.
 */
package axs.util.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS sockets that authenticate this client with the key of a keystore and trust the servers
 * of a truststore (either may be null: no client key, or the JVM's trust).
 */
public class AuthSSLProtocolSocketFactory extends StrictSSLProtocolSocketFactory {

	private final URL keystoreUrl;
	private final String keystorePassword;
	private final URL truststoreUrl;
	private final String truststorePassword;

	public AuthSSLProtocolSocketFactory(URL keystoreUrl, String keystorePassword, URL truststoreUrl, String truststorePassword) {
		super(true);
		this.keystoreUrl = keystoreUrl;
		this.keystorePassword = keystorePassword;
		this.truststoreUrl = truststoreUrl;
		this.truststorePassword = truststorePassword;
	}

	/**
	 * Both stores use the platform's default keystore type; with a null password the store loads
	 * without its integrity check.
	 */
	private static KeyStore load(URL url, String password) throws GeneralSecurityException, IOException {
		final KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
		try (InputStream in = url.openStream()) {
			ks.load(in, password == null ? null : password.toCharArray());
		}
		return ks;
	}

	protected SSLContext createContext() throws GeneralSecurityException, IOException {
		KeyManagerFactory kmf = null;
		if (keystoreUrl != null) {
			kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			// The keystore password also unlocks the private key, so the key entry must use the
			// same password.
			kmf.init(load(keystoreUrl, keystorePassword), keystorePassword == null ? null : keystorePassword.toCharArray());
		}
		TrustManagerFactory tmf = null;
		if (truststoreUrl != null) {
			tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init(load(truststoreUrl, truststorePassword));
		}
		final SSLContext c = SSLContext.getInstance("TLS");
		// Null key or trust managers and a null SecureRandom let the installed providers supply
		// their defaults.
		c.init(kmf == null ? null : kmf.getKeyManagers(), tmf == null ? null : tmf.getTrustManagers(), null);
		return c;
	}
}
