package axs.client.http;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager that also accepts self-signed certificates: a chain of a single certificate is
 * trusted while that certificate is within its validity dates; any other chain is checked by the
 * standard trust manager built on the given key store (the JVM's trust store when null).
 * <p>
 * Accepting self-signed certificates is unsafe in production environments.
 */
public class EasyX509TrustManager implements X509TrustManager {

	private final X509TrustManager standardTrustManager;

	public EasyX509TrustManager(KeyStore keystore) throws NoSuchAlgorithmException, KeyStoreException {
		TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		factory.init(keystore);
		X509TrustManager found = null;
		// The first X509 trust manager the factory offers is used, and any others are ignored.
		for (TrustManager tm : factory.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				found = (X509TrustManager) tm;
				break;
			}
		}
		if (found == null) throw new NoSuchAlgorithmException("no X509 trust manager");
		standardTrustManager = found;
	}

	@Override
	public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
		// Client chains get only the standard check.
		standardTrustManager.checkClientTrusted(certificates, authType);
	}

	@Override
	public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
		// A chain of one certificate is accepted on its validity dates alone, with no signature or
		// issuer check; null and longer chains go to the standard manager.
		if (certificates != null && certificates.length == 1) {
			certificates[0].checkValidity();
		} else {
			standardTrustManager.checkServerTrusted(certificates, authType);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return standardTrustManager.getAcceptedIssuers();
	}
}
