/*
 * Loads JKS keystores from disk and points the JVM's default SSL key and trust stores at files
 * through javax.net.ssl system properties. Loading never throws: a bad path or missing file gives
 * null, and so does a failed load, after logging.
 */
package axs.util;

import axs.util.file.FileUtils;
import axs.util.logger.Logger;

import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;

public class KeystoreUtils {
	private static final String KEY_STORE_TYPE = "JKS";

	public static KeyStore loadKeystore(String path, String password) {
		if (StringUtils.isEmptyString(path))
			return null;

		return loadKeystore(new File(path), password);
	}

	public static KeyStore loadKeystore(File f, String password) {
		if (!f.exists() || !f.isFile())
			return null;
		FileInputStream inputStream = null;
		try {
			KeyStore ks = KeyStore.getInstance(KEY_STORE_TYPE);
			inputStream = new FileInputStream(f);
			ks.load(inputStream, password.toCharArray());
			// A close error here counts as a load failure; closeQuietly in finally covers early
			// exits.
			inputStream.close();
			return ks;
		} catch (Exception e) {
			Logger.printTrace(e);
			return null;
		} finally {
			Closeables.closeQuietly(inputStream);
		}
	}

	private static void setProperty(String propNane, String name, boolean forceCreate) {
		// Without forceCreate, a property that is already set, such as one given on the command
		// line, is kept.
		if (forceCreate || System.getProperty(propNane) == null) {
			System.setProperty(propNane, name);
		}
	}

	/**
	 * 
	 * @param name: name of keystore
	 * @param pw: Password of keystore
	 */
	public static void setKeyStore(String name, String pw, boolean forceCreate) {
		setProperty("javax.net.ssl.keyStore", name, forceCreate);
		setProperty("javax.net.ssl.keyStorePassword", pw, forceCreate);
	}

	public static void setTrustStore(String name, String pw, boolean forceCreate) {
		setProperty("javax.net.ssl.trustStore", name, forceCreate);
		setProperty("javax.net.ssl.trustStorePassword", pw, forceCreate);
	}

	public static String getPath(File f) {
		try {
			return f.getCanonicalPath();
		} catch (IOException e) {
			return f.getAbsolutePath();
		}
	}

	/**
	 * Existing paths are applied in list order. With createForce the last existing one wins;
	 * without it the first one does, since later calls find the property already set. For example,
	 * keyStores {a, b} with both present gives b when forced and a otherwise.
	 */
	public static void setDefault(String[] keyStores, String keyStorePassword, String[] trustStores, String trustStorePassword, boolean createForce) {
		for (String name : keyStores) {
			if (FileUtils.exists(name)) {
				setKeyStore(getPath(new File(name)), keyStorePassword, createForce);
			}
		}

		for (String name : trustStores) {
			if (FileUtils.exists(name)) {
				setTrustStore(getPath(new File(name)), trustStorePassword, createForce);
			}
		}
	}
}
