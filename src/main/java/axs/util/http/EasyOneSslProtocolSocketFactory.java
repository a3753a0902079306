package axs.util.http;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

/**
 * HTTPS sockets that accept one self-signed certificate: the first one seen; any other
 * self-signed certificate is refused afterwards.
 */
public class EasyOneSslProtocolSocketFactory extends EasySslProtocolSocketFactory {

	private X509Certificate accepted;

	/**
	 * Synchronized because every connection of this factory shares the one accepted certificate.
	 * After the first, only an equal certificate passes for the life of the instance.
	 */
	protected synchronized void checkSelfSigned(X509Certificate[] chain, String authType) throws CertificateException {
		// Runs first, so chain holds exactly one certificate below.
		super.checkSelfSigned(chain, authType);
		if (accepted == null) {
			accepted = chain[0];
		} else if (!accepted.equals(chain[0])) {
			throw new CertificateException("Self-signed certificate differs from the accepted one");
		}
	}
}
