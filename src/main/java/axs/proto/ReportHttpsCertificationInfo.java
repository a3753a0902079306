/*
 * Reports the HTTPS setup as three values: the configured certificate policy and a summary of the
 * client keystore and of the web server keystore. For each side, the custom keystore file is used
 * when it exists as a regular file; otherwise the default path is loaded. The loaded keystore is
 * then turned into a string that lists each alias with its certificate expiry.
 */
package axs.proto;

import axs.util.KeystoreUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;

public class ReportHttpsCertificationInfo
{
	public static Object[] execute()
	{
		Integer certificationPolicy = BaseSettings.getHttpsCertificatePolicy();
		Properties systemProps = SystemProperties.getInstance();
		String clientKeystoreInfo = findAndLoadKeyStore(BaseSettings.getHttpsCustomKeystoreFileForClient(),
														BaseSettings.getHttpsCustomKeystoreFilePassForClient(),
														BaseSettings.getHttpsKeystoreFileForClient(),
														BaseSettings.getHttpsKeystoreFilePassForClient());
		String serverKeystoreInfo = findAndLoadKeyStore(BaseSettings.getWebServerCustomSecureKeyfile(systemProps),
														BaseSettings.getWebServerCustomSecureKeyfilePass(systemProps),
														BaseSettings.getWebServerSecureKeyfile(systemProps),
														BaseSettings.getWebServerSecureKeyfilePass(systemProps));

		// The order is fixed for callers: index 0 is the policy, 1 the client summary and 2 the
		// server summary. A summary is null when the loader returns no keystore.
		return new Object[]{certificationPolicy, clientKeystoreInfo, serverKeystoreInfo};
	}

	private static String extractInfoKeyStore(KeyStore keyStore)
	{
		if(keyStore == null)
		{
			return null;
		}

		StringBuilder sb = new StringBuilder();

		try
		{
			// Each alias becomes one bracketed entry. For example, an X.509 entry expiring at date
			// D reads "[alias:D]" and any other entry reads "[alias]". An exception part way
			// through is logged, and the entries built so far are still returned.
			for(String alias : Collections.list(keyStore.aliases()))
			{
				sb.append('[').append(alias);
				Certificate cert = keyStore.getCertificate(alias);
				if(cert instanceof X509Certificate)
				{
					X509Certificate x509Cert = (X509Certificate) cert;
					sb.append(':').append(x509Cert.getNotAfter());
				}
				sb.append(']');
			}
		}
		catch(Exception e)
		{
			Logger.printTrace(e);
		}
		return sb.toString();
	}

	private static String findAndLoadKeyStore(String customKeystorePath, String customKeystorePass, String defaultKeystorePath, String defaultKeystorePass)
	{
		final File customKeyfile = new File(customKeystorePath);

		KeyStore keystore;
		// A custom path that is missing or is a directory falls back to the default keystore,
		// which uses its own password.
		if(customKeyfile.exists() && customKeyfile.isFile())
		{
			keystore = KeystoreUtils.loadKeystore(customKeyfile, customKeystorePass);
		}
		else
		{
			keystore = KeystoreUtils.loadKeystore(defaultKeystorePath, defaultKeystorePass);
		}

		return extractInfoKeyStore(keystore);
	}
}
