package axs.util.rmi;

import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;

import java.io.File;

/**
 * Points the JVM SSL key and trust stores at the first existing files of the RMI settings,
 * unless they are already set.
 */
public class SslRMIKeystore {

	private static boolean done = false;

	public static synchronized void setDefault() {
		if (done)
			return;
		// Set before the work, so later calls return at once even if this one fails partway.
		done = true;
		set("javax.net.ssl.keyStore", "javax.net.ssl.keyStorePassword", BaseSettings.getRmiKeyStore(), BaseSettings.getRmiKeyPass());
		set("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", BaseSettings.getRmiTrustStore(), BaseSettings.getRmiTrustPass());
	}

	private static void set(final String store, final String password, final String[] files, final String pass) {
		// A store already set elsewhere wins; a null file list leaves it unset.
		if (System.getProperty(store) != null || files == null)
			return;
		for (String f : files) {
			// Only the first existing file is used; the later ones are fallbacks.
			if (f != null && new File(f).isFile()) {
				System.setProperty(store, f);
				System.setProperty(password, pass);
				Logger.rmiReport("SSL " + store + " = " + f);
				return;
			}
		}
	}
}
