package axs.util.http;

import static org.junit.Assert.assertEquals;

import org.apache.commons.httpclient.protocol.Protocol;
import org.junit.Test;

/**
 * The HTTPS socket factory that the client sets for the port of each address it posts to.
 */
public class HttpClientUtilsTest {

	/** The https protocol is one for all ports: the last port set keeps it until another is set. */
	@Test
	public void eachAddressGetsTheFactoryOfItsPort() throws Exception {
		HttpClientUtils utils = new HttpClientUtils(null, false);
		utils.setAcceptSelfSignedCertificates("https://127.0.0.1:8443/", null, true);
		utils.setVerifyHostCertificate("https://127.0.0.1:9443/", true);
		utils.setAcceptSelfSignedCertificates("https://127.0.0.1:8443/", null, true);
		assertEquals(EasySslProtocolSocketFactory.class, Protocol.getProtocol("https").getSocketFactory().getClass());
		assertEquals(8443, Protocol.getProtocol("https").getDefaultPort());
		utils.setVerifyHostCertificate("https://127.0.0.1:9443/", false);
		assertEquals(8443, Protocol.getProtocol("https").getDefaultPort());
	}
}
