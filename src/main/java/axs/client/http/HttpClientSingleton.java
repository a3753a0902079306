/*
 * Lazily builds one shared HttpClient on a multi-threaded connection manager and sets an
 * authenticated proxy on it once, at creation. getIstance is synchronized, so concurrent first
 * calls still create a single client. Proxy and pool settings are read only on that first call;
 * later property changes do not reach the existing client.
 */
package axs.client.http;

import axs.gui.util.GuiLogger;
import axs.gui.util.GuiProperties;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;

public class HttpClientSingleton {
	private static HttpClient httpClient;

	private HttpClientSingleton() {
	}

	public synchronized static HttpClient getIstance() {
		if (httpClient == null) {
			MultiThreadedHttpConnectionManager connectionManager = new MultiThreadedHttpConnectionManager();
			// The per-host and total limits use the same value, so one host can take every pooled
			// connection.
			connectionManager.getParams().setMaxConnectionsPerHost(HostConfiguration.ANY_HOST_CONFIGURATION, GuiProperties.getHttpMaxConnections());
			connectionManager.getParams().setMaxTotalConnections(GuiProperties.getHttpMaxConnections());
			httpClient = new HttpClient(connectionManager);
			// enableProxy reads the static field, so it must run after the client is assigned.
			enableProxy();
		}
		return httpClient;
	}

	private static void enableProxy() {
		String PROXYHOST = GuiProperties.getProxyHost();
		String PROXYPORT = GuiProperties.getProxyPort();
		String PROXYUSER = GuiProperties.getProxyUser();
		String PROXYPASS = GuiProperties.getProxyPassword();

		// All four settings are required; if any is null the client connects directly.
		if (PROXYHOST == null || PROXYPORT == null || PROXYUSER == null || PROXYPASS == null) {
			return; // no settings found nothing to proxy
		}

		GuiLogger.debug(HttpClient.class, "Proxy Authentication for HttpClientSingleton is active! Parameters are: PROXYHOST=" + PROXYHOST + ", PROXYPORT="
				+ PROXYPORT + ", PROXYUSER=" + PROXYUSER);
		// A non-numeric port throws out of getIstance, but httpClient is already set, so later
		// calls return it without a proxy.
		int port = Integer.parseInt(PROXYPORT);
		AuthScope authScope = new AuthScope(PROXYHOST, port);
		UsernamePasswordCredentials upc = new UsernamePasswordCredentials(PROXYUSER, PROXYPASS);
		httpClient.getHostConfiguration().setProxy(PROXYHOST, port);
		// The credentials are scoped to the proxy host and port only.
		httpClient.getState().setProxyCredentials(authScope, upc);
	}
}
