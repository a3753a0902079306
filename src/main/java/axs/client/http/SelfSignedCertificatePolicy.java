/*
 * Picks one of four HTTPS trust modes from the GUI properties and installs it in two places: the
 * commons-httpclient "https" protocol registry and the JVM-wide default HttpsURLConnection socket
 * factory. refresh derives the mode from whether a keystore is configured and whether self-signed
 * certificates are allowed. It calls apply only when that mode differs from the one kept in a
 * static field. The field starts at STRICT, so a first refresh that resolves to STRICT installs
 * nothing. Keystore modes read a JKS file through loadKeystore, which yields null on an empty path
 * or any load error.
 */
package axs.client.http;

import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;
import axs.gui.util.StartupLogger;
import axs.util.StringUtils;

import com.google.common.io.Closeables;

import java.io.FileInputStream;
import java.io.InputStream;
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
 * <p>
 * trust modes of https connections
 * </p>
 * 
 */
public class SelfSignedCertificatePolicy {

	/**
	 * trust mode applied to the https protocol and to the default HttpsURLConnection socket factory
	 */
	private static enum Policy {
		STRICT {
			@Override
			protected void apply() {
				writeLogExtended("apply in " + this);
				// Removes any https socket factory that another mode registered.
				Protocol.unregisterProtocol("https");
				try {
					SSLContext sc = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
					// Null trust managers make the context fall back to the platform's default
					// trust store.
					sc.init(null, null, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				}
				catch (NoSuchAlgorithmException ex) {
					// Failures here are logged and swallowed, so refresh still records this mode
					// as applied.
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyManagementException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
			}
		},
		CUSTOM_AUTHORITY {
			@Override
			protected void apply() {
				writeLogExtended("apply in " + this);

				// May be null when no path is set or loading failed; the same value goes to both
				// registrations.
				KeyStore keystore = loadKeystore();
				Protocol.registerProtocol("https",
						new Protocol("https", (ProtocolSocketFactory) new CertifiedSSLProtocolSocketFactory(keystore), 443));

				try {
					TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					// With a null keystore the factory uses the default trust store, so only the
					// httpclient side can differ.
					tmf.init(keystore);
					SSLContext sc = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
					sc.init(null, tmf.getTrustManagers(), null);
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				}
				catch (NoSuchAlgorithmException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyManagementException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyStoreException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
			}
		},
		ALLOW_SELF_SIGNED {
			@Override
			protected void apply() {
				writeLogExtended("apply in " + this);
				// The no-arg constructor passes a null keystore, matching the trust manager built
				// below.
				Protocol.registerProtocol("https",
						new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(), 443));
				try {
					SSLContext sc = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
					sc.init(null, new TrustManager[] { new EasyX509TrustManager(null) }, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				}
				catch (NoSuchAlgorithmException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyManagementException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyStoreException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				// Logged on every switch into this mode, even if building the default socket
				// factory failed.
				GuiLogger.warn(SelfSignedCertificatePolicy.class,
						"HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
			}
		},
		ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY {
			@Override
			protected void apply() {
				writeLogExtended("apply in " + this);
				// A null store here gives the same setup as ALLOW_SELF_SIGNED.
				KeyStore store = loadKeystore();

				Protocol.registerProtocol("https",
						new Protocol("https", (ProtocolSocketFactory) new EasySSLProtocolSocketFactory(store), 443));
				try {
					SSLContext sc = SSLContext.getInstance(GuiProperties.getHttpsProtocol());
					sc.init(null, new TrustManager[] { new EasyX509TrustManager(store) }, null);
					HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
				}
				catch (NoSuchAlgorithmException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyManagementException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				catch (KeyStoreException ex) {
					quietError("error in loadKeystore()", ex);
					GuiLogger.printEx(ex);
				}
				GuiLogger.warn(SelfSignedCertificatePolicy.class,
						"HTTPS connections will accept self-signed certificates; do not use this option in production environments!");
			}
		};

		protected abstract void apply();

	}

	/**
	 * Last applied mode; it is read and written only inside the synchronized refresh.
	 */
	private static Policy policy = Policy.STRICT;

	/**
	 * The startup log gets the full exception while the GUI debug log gets only the message.
	 */
	private static void quietError(String msg, Exception ex) {
		StartupLogger.LOAD.logError(SelfSignedCertificatePolicy.class, msg, ex);
		GuiLogger.debug(SelfSignedCertificatePolicy.class, msg);
	}

	private static void writeLogExtended(String string) {
		StartupLogger.LOAD.log(SelfSignedCertificatePolicy.class, string);
		GuiLogger.debug(SelfSignedCertificatePolicy.class, string);
	}

	public static synchronized void refresh() {
		Policy newPolicy;
		if (GuiProperties.hasHttpsKeystore()) {
			writeLogExtended("refresh() with keystore");
			// Example: a keystore with self-signed allowed gives
			// ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY, and without self-signed gives
			// CUSTOM_AUTHORITY.
			newPolicy = GuiProperties.isHttpsSelfSigned() ? Policy.ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY : Policy.CUSTOM_AUTHORITY;
		}
		else {
			writeLogExtended("refresh() without keystore");
			newPolicy = GuiProperties.isHttpsSelfSigned() ? Policy.ALLOW_SELF_SIGNED : Policy.STRICT;
		}
		writeLogExtended("newPolicy=" + newPolicy);
		// apply runs before the field is updated; since each apply catches its checked exceptions,
		// the assignment still happens.
		if (newPolicy != policy) {
			newPolicy.apply();
			policy = newPolicy;
		}
	}

	private static KeyStore loadKeystore() {
		String storePath = GuiProperties.getHttpsKeystore();
		if (StringUtils.isEmptyString(storePath)) {
			writeLogExtended("storePath is empty");
			return null;
		}
		writeLogExtended("storePath=" + storePath);
		KeyStore store;
		InputStream inStream = null;
		try {
			store = KeyStore.getInstance("JKS");
			// A missing file throws here and ends in the catch, so the method returns null.
			inStream = new FileInputStream(storePath);
			String trustPass = "axstrustpass";
			// Only a mask is logged in place of the password.
			writeLogExtended("trustPass=***");
			store.load(inStream, trustPass.toCharArray());
			inStream.close();
			return store;
		}
		catch (Exception ex) {
			quietError("error in loadKeystore()", ex);
			GuiLogger.printEx(ex);
		}
		finally {
			// Runs on both paths; closeQuietly accepts the null stream left when opening failed.
			Closeables.closeQuietly(inStream);
		}
		return null;
	}

}
