package axs.util.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS sockets that accept self-signed certificates (a chain of one certificate that is valid
 * today) as well as those the JVM trusts.
 */
public class EasySslProtocolSocketFactory extends StrictSSLProtocolSocketFactory {

	public EasySslProtocolSocketFactory() {
		// With false, host names are not checked for any certificate, whether trusted or
		// self-signed.
		super(false);
	}

	/** The JVM's trust manager. */
	static X509TrustManager defaultTrust() throws GeneralSecurityException {
		final TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		// A null keystore makes the factory use the JVM's default trust store.
		f.init((KeyStore) null);
		for (TrustManager t : f.getTrustManagers()) if (t instanceof X509TrustManager) return (X509TrustManager) t;
		throw new GeneralSecurityException("No default X509 trust manager");
	}

	/** Whether the server's certificate passes; called for the chains the JVM does not trust. */
	protected void checkSelfSigned(X509Certificate[] chain, String host) throws CertificateException {
		// Only a chain of exactly one certificate within its dates passes. An expired or not yet
		// valid one throws a subclass of CertificateException.
		if (chain == null || chain.length != 1) throw new CertificateException("Not a self-signed certificate");
		chain[0].checkValidity();
	}

	protected SSLContext createContext() throws GeneralSecurityException {
		// Looked up once per context, so all its connections share it.
		final X509TrustManager standard = defaultTrust();
		final SSLContext c = SSLContext.getInstance("TLS");
		c.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				// Client chains get the JVM's trust only, with no self-signed fallback.
				standard.checkClientTrusted(chain, authType);
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				try {
					// The JVM's trust is tried first. Only when it refuses is the self-signed rule
					// applied, and that rule's exception is the one thrown.
					standard.checkServerTrusted(chain, authType);
				} catch (CertificateException e) {
					checkSelfSigned(chain, authType);
				}
			}

			public X509Certificate[] getAcceptedIssuers() {
				return standard.getAcceptedIssuers();
			}
		} }, null);
		return c;
	}
}
