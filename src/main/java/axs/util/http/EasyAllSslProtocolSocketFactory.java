/*
 * Builds a TLS context whose trust manager accepts every server and client certificate chain
 * without checking it and names no accepted issuers; it holds no key of its own.
 */
package axs.util.http;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTPS sockets that accept any certificate of any host.
 */
public class EasyAllSslProtocolSocketFactory extends StrictSSLProtocolSocketFactory {

	public EasyAllSslProtocolSocketFactory() {
		super(false);
	}

	protected SSLContext createContext() throws GeneralSecurityException {
		final SSLContext c = SSLContext.getInstance("TLS");
		c.init(null, new TrustManager[] { new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			// Returns an empty array rather than null, as the X509TrustManager contract requires.
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} }, null);
		return c;
	}
}
