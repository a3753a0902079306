package axs.tunnel.http.client;

import axs.util.TextUtils;
import axs.util.properties.BaseSettings;

import java.lang.ref.WeakReference;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;

/**
 * <p>
 * This class implements a {@code HttpClient} factory. Each client returned
 * by the {@link #get()} method is configured with connection
 * management properties determined by the corresponding
 * {@link axs.util.properties.BaseSettings} properties.
 * </p>
 */

public class HttpClientFactory {
	
	/*
	 * Use a weak reference to the instance so HTTP connection management
	 * properties are re-read once the current client has been collected,
	 * while only one instance is in use in any given moment.
	 */
	private static WeakReference<HttpClient> clientRef =
			new WeakReference<HttpClient>(null);

	/**
	 * Returns an instance of {@link HttpClient} configured with connection
	 * management properties (see {@link axs.util.properties.BaseSettings}).
	 */
	public synchronized static HttpClient get() {
		/*
		 * If our only HttpClient is still reachable, reuse it rather than
		 * creating a new one.
		 */
		HttpClient httpClient = clientRef.get();
		// The local variable holds a strong reference from here until the return, so the client
		// cannot be collected between this check and the caller receiving it.
		if (httpClient == null) {
			/*
			 * There is no current instance, or the instance has been
			 * garbage collected, so we create a new one.
			 */
			SelfSignedCertificatePolicy.refresh();
			// Settings are read only when a new client is built, so changes to BaseSettings take
			// effect only after the previous client has been collected and get() is called again.
			MultiThreadedHttpConnectionManager httpCM =
					new MultiThreadedHttpConnectionManager();
			httpCM.getParams().setMaxConnectionsPerHost(
			  HostConfiguration.ANY_HOST_CONFIGURATION,
			  BaseSettings.getSocketHttpTunnelMaxConnectionsPerHost());
			httpCM.getParams().setMaxTotalConnections(BaseSettings.getSocketHttpTunnelMaxConnections());
			httpClient = new HttpClient(httpCM);
			String proxyHost = BaseSettings.getSocketHttpTunnelProxyHost();
			// A proxy is configured only for a non-empty host. Its port, user and password are
			// then read, and the credentials apply only to that proxy host and port, in any realm.
			if (!TextUtils.isEmpty(proxyHost)) {
				int proxyPort = BaseSettings.getSocketHttpTunnelProxyPort();
				httpClient.getHostConfiguration().setProxy(proxyHost, proxyPort);
				String proxyUser = BaseSettings.getSocketHttpTunnelProxyUser();
				String proxyPass = BaseSettings.getSocketHttpTunnelProxyPass();
				Credentials defaultcreds = new UsernamePasswordCredentials(proxyUser, proxyPass);
				AuthScope authScope = new AuthScope(proxyHost, proxyPort,
				  AuthScope.ANY_REALM);
				httpClient.getState().setProxyCredentials(authScope, defaultcreds);
			}
			// Because get() is synchronized, only one thread builds and publishes a client at a
			// time.
			clientRef = new WeakReference<HttpClient>(httpClient);
		}
		return httpClient;
	}
}
