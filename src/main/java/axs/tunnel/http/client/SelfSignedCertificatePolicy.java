/*
 * Installs the process-wide HTTPS trust setup for two client stacks: the Commons HttpClient
 * "https" protocol registry and the default socket factory of HttpsURLConnection. refresh() reads
 * a numeric setting, maps it to one of four Policy constants and calls that constant's apply()
 * only when it differs from the last one applied, which is kept in a static field. Two of the
 * policies build their trust from the keystore picked by loadKeystore(). A checked exception while
 * building the SSL context is printed, and HttpsURLConnection then keeps its previous default
 * factory.
 */
package axs.tunnel.http.client;

import axs.client.http.CertifiedSSLProtocolSocketFactory;
import axs.client.http.EasySSLProtocolSocketFactory;
import axs.client.http.EasyX509TrustManager;
import axs.util.HttpsCertificatePolicyConstants;
import axs.util.KeystoreUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;

/**
 * Self-signed certificate policy.
 *
 * @see HttpsCertificatePolicyConstants
 */
class SelfSignedCertificatePolicy implements HttpsCertificatePolicyConstants {

	/**
	 * Each constant sets up both client stacks in its own apply(); a new constant also needs a
	 * case in refresh() to be reachable.
	 */
	private enum Policy {
		STRICT {
			@Override
			protected void apply() {
				Logger.netReport("Certificate policy = STRICT");
				// Drops any https Protocol registered by another policy, so HttpClient no longer
				// uses the lenient or keystore-based socket factories.
				Protocol.unregisterProtocol("https");

				SSLContext sc;
				try {
					sc = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					// Null key and trust managers make the context use the JSSE defaults, so only
					// the platform's default trusted authorities are accepted.
					sc.init(null, null, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				} catch (NoSuchAlgorithmException e) {
					Logger.printTrace(e);
				} catch (KeyManagementException e) {
					Logger.printTrace(e);
				}
			}
		},

		CUSTOM_AUTHORITY {
			@Override
			protected void apply() {
				Logger.netReport("Certificate policy = CUSTOM_AUTHORITY");
				KeyStore ks = loadKeystore();
				
				// HttpClient
				Protocol authhttps = new Protocol("https", (ProtocolSocketFactory) new CertifiedSSLProtocolSocketFactory(ks), 443);
				Protocol.registerProtocol("https", authhttps);

				SSLContext sc;
				try {
					TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					// The trust managers accept servers whose chain leads to a certificate in the
					// loaded keystore rather than in the platform store.
					tmf.init(ks);
					
					sc = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					sc.init(null, tmf.getTrustManagers(), null);
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				} catch (NoSuchAlgorithmException e) {
					Logger.printTrace(e);
				} catch (KeyManagementException e) {
					Logger.printTrace(e);
				} catch (KeyStoreException e) {
					Logger.printTrace(e);
				}
			}
		},

		ALLOW_SELF_SIGNED {
			@Override
			protected void apply() {
				Logger.netReport("Certificate policy = ALLOW_SELF_SIGNED");

				// HttpClient
				// Self signed certificate handling in https!!!!!!
				Protocol easyhttps = new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(), 443);
				Protocol.registerProtocol("https", easyhttps);

				SSLContext sc;
				try {
					// Accept self-signed certificates
					sc = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					sc.init(null, new TrustManager[] { new EasyX509TrustManager(null) }, null);

					//  Accept self-signed certificates
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				} catch (NoSuchAlgorithmException e) {
					Logger.printTrace(e);
				} catch (KeyManagementException e) {
					Logger.printTrace(e);
				} catch (KeyStoreException e) {
					Logger.printTrace(e);
				}

				// This warning is logged even when the context setup above failed and only the
				// HttpClient side was changed.
				Logger.netError("HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
			}
		},

		ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY {
			@Override
			protected void apply() {
				Logger.netReport("Certificate policy = ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY");
				KeyStore ks = loadKeystore();

				// HttpClient
				// Self signed certificate handling in https!!!!!!
				Protocol easyhttps = new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(ks), 443);
				Protocol.registerProtocol("https", easyhttps);

				SSLContext sc;
				try {
					// Accept self-signed certificates
					sc = SSLContext.getInstance(BaseSettings.getHttpsProtocol());
					// Same as ALLOW_SELF_SIGNED except that both the HttpClient factory and the
					// trust manager are handed the loaded keystore.
					sc.init(null, new TrustManager[] { new EasyX509TrustManager(ks) }, null);

					//  Accept self-signed certificates
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				} catch (NoSuchAlgorithmException e) {
					Logger.printTrace(e);
				} catch (KeyManagementException e) {
					Logger.printTrace(e);
				} catch (KeyStoreException e) {
					Logger.printTrace(e);
				}

				Logger.netError("HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
			}
		};

		protected abstract void apply();
	}

	/**
	 * Starts as STRICT without STRICT.apply() having run, so a first refresh() with setting 0
	 * changes nothing and the JVM's initial HTTPS state stays.
	 */
	private static Policy policy = Policy.STRICT;

	/**
	 * Synchronized so two refreshes can't run apply() concurrently. Mapping: 0 gives STRICT, 2
	 * CUSTOM_AUTHORITY, 3 ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY, and any other value, for
	 * example 1 or 7, falls to ALLOW_SELF_SIGNED.
	 */
	public static synchronized void refresh() {
		Policy newPolicy;
		switch (BaseSettings.getHttpsCertificatePolicy()) {
		case 0:
			newPolicy = Policy.STRICT;
			break;
		case 2:
			newPolicy = Policy.CUSTOM_AUTHORITY;
			break;
		case 3:
			newPolicy = Policy.ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY;
			break;
		default:
			newPolicy = Policy.ALLOW_SELF_SIGNED;
			break;
		}
		if (newPolicy != policy) {
			newPolicy.apply();
			// Recorded only after apply() returns, so a runtime exception from apply() leaves the
			// old policy and the next refresh() tries again.
			policy = newPolicy;
		}
	}

	private static KeyStore loadKeystore() {
		String certFile = BaseSettings.getHttpsCustomKeystoreFileForClient();
		String certPass = BaseSettings.getHttpsCustomKeystoreFilePassForClient();
		// When the custom path is not a file, both path and password switch to the default client
		// keystore, keeping the pair matched.
		if (!FileUtils.isFile(certFile)) {
			certFile = BaseSettings.getHttpsKeystoreFileForClient();
			certPass = BaseSettings.getHttpsKeystoreFilePassForClient();
		}
		return KeystoreUtils.loadKeystore(certFile, certPass);
	}
}
