/*
 * Wraps an Apache Commons HttpClient to run GET and POST requests that return the response body as
 * bytes and throw InvalidReplyException for any status other than 200. Each request first copies
 * its timeout into the shared client parameters and builds a method whose User-Agent and Host
 * handling depends on the caller's headers. It then goes through executeMethod, which arms a
 * backup abort timer, reads the body and releases the connection in a finally block. A second
 * group of methods registers a chosen https socket factory for one port, tracking the choice in a
 * map so a repeat call does nothing and a change first unregisters the old factory. A static block
 * copies a configured https.protocols value into the system property when the class loads.
 */
package axs.util.http;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnection;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

@SuppressWarnings("deprecation")
public class HttpClientUtils extends ProxyDebugger {

	/**
	 * Shared by every request made through this instance. When multiThreaded is set it uses a
	 * MultiThreadedHttpConnectionManager; otherwise it uses the client's default manager.
	 */
	private final HttpClient client;
	/**
	 * Read by the method subclasses when the request is sent, so a change made after a method is
	 * built still applies. When empty, the library's default User-Agent is sent.
	 */
	private String userAgent = "";

	public HttpClientUtils(final Debugger debugger, final boolean multiThreaded) {
		// A null debugger falls back to the logger's debugger named "HttpClientUtils".
		super(null == debugger ? axs.util.logger.Logger.getDebugger("HttpClientUtils") : debugger);
		client = multiThreaded ? new HttpClient(new MultiThreadedHttpConnectionManager())
				: new HttpClient();
	}
	
	/**
	 * Each key is passed unchanged as a client parameter name; a null map adds nothing.
	 */
	public HttpClientUtils(final boolean multiThreaded, final Map<String, Object> extraOptions) {
		this(null, multiThreaded);
		if (extraOptions != null) {
			for (final Map.Entry<String, Object> entry : extraOptions.entrySet()) {
				final String key = entry.getKey();
				final Object value = entry.getValue();
				client.getParams().setParameter(key, value);
			}
		}
	}

	/**
	 * Logs and assigns only when the value differs from the current one.
	 */
	public void setUserAgent(final String userAgent) {
		if (!TextUtils.equals(this.userAgent, userAgent)) {
			debug("Setting user agent from [" + this.userAgent + "] to [" + userAgent + "]");
			this.userAgent = userAgent;
		}
	}
	
	/**
	 * A non-null headers map, even an empty one, makes both hooks add nothing, so that map is then
	 * the only source of User-Agent and Host.
	 */
	private PostMethod newPostMethod(final String url, final Map<String, String> headers) {
		return new PostMethod(url) {
			protected void addUserAgentRequestHeader(final HttpState state, final HttpConnection conn)
					throws HttpException, IOException {
				if (headers == null) {
					if (TextUtils.isEmpty(userAgent)) {
						super.addUserAgentRequestHeader(state, conn);
					} else {
						setRequestHeader("User-Agent", userAgent);
					}
				}
			}

			protected void addHostRequestHeader(final HttpState state, final HttpConnection conn)
					throws HttpException, IOException {
				if (headers == null) {
					super.addHostRequestHeader(state, conn);
				}
			}
		};
	}
	
	/**
	 * GET always applies the User-Agent rule and never suppresses the automatic Host header.
	 */
	private GetMethod newGetMethod(final String url) {
		return new GetMethod(url) {
			protected void addUserAgentRequestHeader(final HttpState state, final HttpConnection conn)
					throws HttpException, IOException {
				if (TextUtils.isEmpty(userAgent)) {
					super.addUserAgentRequestHeader(state, conn);
				} else {
					setRequestHeader("User-Agent", userAgent);
				}
			}
		};
	}

	/**
	 * Order matters: form params become the body first, a raw body then replaces that entity, and
	 * the headers map is applied last so it overrides anything set earlier. A null header value
	 * removes that header; for example {"Content-type": null} strips it.
	 */
	public byte[] post(final String url, final int timeoutMsec, final int maxlength,
			final Map<String, String> params, final Map<String, String> headers, final byte[] body)
			throws IOException {
		setTimeout(timeoutMsec);
		final PostMethod post = newPostMethod(url, headers);
		if (params != null) {
			// Sized to params.size() and filled in the map's iteration order.
			final NameValuePair[] namevalues = new NameValuePair[params.size()];
			int index = 0;
			for (final Map.Entry<String, String> entry : params.entrySet()) {
				final String name = entry.getKey();
				final String value = entry.getValue();
				final NameValuePair nvp = new NameValuePair(name, value);
				namevalues[index++] = nvp;
			}
			post.setRequestBody(namevalues);
		}
		if (body != null) {
			post.setRequestEntity(new ByteArrayRequestEntity(body));
			// With a headers map, the content type comes from that map or from the entity, not
			// from this default.
			if (headers == null) {
				post.setRequestHeader("Content-type", "application/octet-stream");
			}
		}
		if (headers != null) {
			for (final Map.Entry<String, String> header : headers.entrySet()) {
				final String name = header.getKey();
				final String value = header.getValue();
				if (value == null) {
					post.removeRequestHeader(name);
				} else {
					post.setRequestHeader(name, value);
				}
			}
		}
		return executeMethod(url, post, timeoutMsec, maxlength);

	}

	/**
	 * Resolves to the five-argument multipart overload with no names or parts, so the POST is sent
	 * with no entity.
	 */
	public byte[] post(final String url, final int timeoutMsec, final int maxlength) throws IOException {
		return post(url, timeoutMsec, maxlength, null, null);
	}
	
	public byte[] post(final String url, final int timeoutMsec, final int maxlength,
			final String[] dflt, final ByteStore[] parts)
			throws IOException {
		setTimeout(timeoutMsec);
		final PostMethod post = newPostMethod(url, null);
		// The multipart body is built only when parts is non-empty and dflt is non-null; otherwise
		// the POST goes out with no entity.
		if ((parts != null) && (dflt != null) && (parts.length > 0)) {
			final int count = parts.length;
			final Part[] formparts = new Part[count];
			for (int i = 0; i < count; i++) {
				// Missing names get a positional name: with dflt of length 1 and three parts, the
				// names are dflt[0], "part1" and "part2".
				final String name = (dflt.length > i) ? dflt[i] : ("part" + i);
				formparts[i] = new FilePart(name,
						new ByteArrayPartSource(name, parts[i].array()));
			}
			post.setRequestEntity(new MultipartRequestEntity(formparts, post.getParams()));
		}
		return executeMethod(url, post, timeoutMsec, maxlength);
	}

	private byte[] executeMethod(final String url, final HttpMethodBase method,
			final int timeoutMsec, final int maxlength) throws IOException {
		if (isDeepDebug()) {
			debug("executeMethod(" + url + "," + TextUtils.getName(method) + "," + timeoutMsec + "," + maxlength + ")");
		}
		// Armed before execution so the abort also covers connecting and reading the body; it is
		// null when the timer is disabled.
		final Timer timer = closeForced(url, method, timeoutMsec);
		try {
			client.executeMethod(method);
			// The body is read before the status is checked, so the exception can carry the
			// server's reply. It is limited by maxlength.
			final byte[] response = method.getResponseBody(maxlength);
			// Only exactly 200 counts as success; 204 or a 302, for example, both raise
			// InvalidReplyException.
			if (method.getStatusCode() != 200) {
				throw new InvalidReplyException(method.getStatusCode(), response);
			}
			return response;
		} catch (final IOException x) {
			throw x;
		} finally {
			// Cancelling first stops a late abort from firing on a method whose connection is
			// about to be reused.
			if (timer != null) {
				timer.cancel();
			}
			// Locks on the same method as the abort task, so release and abort never run at the
			// same time.
			synchronized (method) {
				method.releaseConnection();
			}
		}
	}
	
	// Schedules an abort of the method a little after the wanted timeout, as a safeguard against hanging requests.
	private Timer closeForced(final String url, final HttpMethodBase method,
			final int wantedtimeout) {
		// Only timeouts from 1 to Integer.MAX_VALUE - 1 arm a timer; 0 or a negative value logs an
		// error and returns null.
		if ((0 < wantedtimeout) && (wantedtimeout < Integer.MAX_VALUE)) {
			// Adds ten percent by integer division: 5000 ms gives 500 extra and an abort at 5500
			// ms, while 9 ms gives 0 extra.
			final int extra = wantedtimeout / 10;
			final int timeout = wantedtimeout + extra;
			final String name = "ForcedCloseTimer[" + url + "," + timeout + "]";
			// Each armed request starts its own Timer thread, named with the static counter;
			// executeMethod's finally block ends it.
			final Timer timer = new Timer("ForcedCloseTimer#" + (++counter)) {
				public String toString() {
					return name;
				}
				public void cancel() {
					if (isDeepDebug()) {
						debug("Timer.cancel(" + name + ")");
					}
					super.cancel();
				}
			};
			timer.schedule(new TimerTask() {
				public void run() {
					// Throwables are caught and logged so a failure inside abort is reported
					// through this debugger.
					try {
						synchronized(method) {
							error("ABORTING - " + name);
							method.abort();
						}
					} catch (final Throwable t) {
						HttpClientUtils.this.error(t);
					}
				}
				public boolean cancel() {
					final boolean result = super.cancel();
					if (isDeepDebug()) {
						debug("TimerTask.cancel(" + name + "): " + result);
					}
					return result;
				}
			}, timeout);
			if (isDeepDebug()) {
				debug("closeForced(" + url + "," + TextUtils.getName(method) + "," + wantedtimeout + ") is " + timer);
			}
			return timer;
		}
		error("CLOSE FORCED TIMER IS DISABLED FOR " + url);
		return null;
	}
	
	/**
	 * Follows the same timeout, execute and release path as post.
	 */
	public byte[] get(final String url, final int timeout, final int maxlength) throws IOException {
		setTimeout(timeout);
		final GetMethod get = newGetMethod(url);
		return executeMethod(url, get, timeout, maxlength);
	}

	/**
	 * Only raises limits and never lowers them: a request below the current per-host or total
	 * maximum leaves that maximum unchanged.
	 */
	public void set(final int maxConnsPerHost, final int maxConnsTotal) {
		final HttpConnectionManager conmanager = client.getHttpConnectionManager();
		if (maxConnsPerHost > conmanager.getParams().getDefaultMaxConnectionsPerHost()) {
			conmanager.getParams().setDefaultMaxConnectionsPerHost(maxConnsPerHost);
		}
		if (maxConnsTotal > conmanager.getParams().getMaxTotalConnections()) {
			conmanager.getParams().setMaxTotalConnections(maxConnsTotal);
		}
	}

	/**
	 * Skipped when the socket timeout already matches. The same value goes to the socket,
	 * connection-manager, connect and head-body timeouts. Because these params belong to the
	 * shared client, the latest call's value applies to all its requests.
	 */
	private void setTimeout(final int timeout) {
		final HttpClientParams params = client.getParams();
		if ((params != null) && (params.getSoTimeout() != timeout)) {
			params.setSoTimeout(timeout);
			params.setConnectionManagerTimeout(timeout);
			params.setParameter("http.connection.timeout", new Integer(timeout));
			params.setParameter("http.protocol.head-body-timeout", new Integer(timeout));
		}
	}

	/**
	 * Chooses which socket factory setProtocolSocketFactory registers; NONE registers nothing.
	 * is() matches names case-insensitively, so "strict" matches STRICT.
	 */
	public static enum SocketFactory {
		SELF_ONE, SELF_ALL, SELFSIGNED, STRICT, AUTH, NONE;
		public boolean is(final String option) {
			return this.name().equalsIgnoreCase(option);
		}
	}

	/**
	 * Keyed "https.<port>", for example "https.8443", and holds at most one entry after a
	 * successful set.
	 */
	final Map<String, SocketFactory> ports = new TreeMap<String, SocketFactory>();
	
	/**
	 * Reports its outcome as a message string instead of throwing.
	 */
	public String setProtocolSocketFactory(final SocketFactory type, final Object[] options, final int port) {
		final String key = "https" + "." + port;
		final SocketFactory current = ports.get(key);
		// Setting the same type again is a no-op.
		if (current == type) {
			return "Already set " + key + " to " + type;
		} else if (current != null) {
			// A different type is unregistered first. This happens even for NONE, which then
			// returns without registering anything.
			unsetProtocolSocketFactory(current, port);
		}
		Protocol p = null;
		switch (type) {
			case SELF_ONE:
				p = new Protocol("https", new EasyOneSslProtocolSocketFactory(), port);
				break;
			case SELF_ALL:
				p = new Protocol("https", new EasyAllSslProtocolSocketFactory(), port);
				break;
			case SELFSIGNED:
				p = new Protocol("https", new EasySslProtocolSocketFactory(), port);
				break;
			case STRICT:
				p = new Protocol("https", new StrictSSLProtocolSocketFactory(), port);
				break;
			// options must hold four elements in this order: keystore URL, keystore password,
			// truststore URL, truststore password.
			case AUTH:
				p = new Protocol("https", new AuthSSLProtocolSocketFactory(
						(URL) options[0], (String) options[1],
						(URL) options[2], (String) options[3]), port);
				break;
			case NONE:
				return "No protocol socket factory was requested.";
			default:
				break;
		}
		// Protocol.registerProtocol updates the library's static registry, so it affects every
		// HttpClient in the JVM and not just this instance.
		Protocol.registerProtocol("https", p);
		// The https protocol is registered once for every port, so it now stands for this port alone.
		ports.clear();
		ports.put(key, type);
		final StringBuilder sb = new StringBuilder();
		sb.append(key).append(":").append(type);
		return TextUtils.isEmpty("") ? sb.toString() : (" and set " + sb.toString());
	}
	
	/**
	 * Unregisters only when the tracked type for this port matches. Unregistering removes "https"
	 * from the static registry whatever its port.
	 */
	public String unsetProtocolSocketFactory(final SocketFactory type, final int port) {
		final String key = "https" + "." + port;
		final SocketFactory current = ports.get(key);
		if (current == type) {
			Protocol.unregisterProtocol("https");
			ports.remove(key);
			return "Unregistered " + type + " on " + key;
		} else {
			return "Unable to unregister " + type + " on " + key + ": current is " + current;
		}
	}
	
	public String setProtocolSocketFactory(final String url, final SocketFactory type,
			final Object[] options) throws MalformedURLException {
		final URL tn = new URL(url);
		if ("https".equalsIgnoreCase(tn.getProtocol()) && (tn.getPort() > 0)) {
			return setProtocolSocketFactory(type, options, tn.getPort());
		} else {
			return "setProtocolSocketFactory(" + url + "," + type + ",...) failed.";
		}
	}

	public String setAcceptSelfSignedCertificates(final Boolean result,
			final boolean enable, final int port) {
		// A null result selects SELFSIGNED, true selects SELF_ALL and false selects SELF_ONE.
		final SocketFactory sf = (result == null) ? SocketFactory.SELFSIGNED
				: result.booleanValue() ? SocketFactory.SELF_ALL
						: SocketFactory.SELF_ONE;
		return enable ? setProtocolSocketFactory(sf, null, port) : unsetProtocolSocketFactory(sf, port);
	}
	
	/**
	 * Follows the same rule as the other URL overloads: only an https URL with an explicit port is
	 * applied, and anything else returns a message.
	 */
	public String setAcceptSelfSignedCertificates(final String url,
			final Boolean result, final boolean enable)
			throws MalformedURLException {
		final URL tn = new URL(url);
		final String value = tn.getProtocol();
		final int port = tn.getPort();
		if ("https".equalsIgnoreCase(value) && (port > 0)) {
			return setAcceptSelfSignedCertificates(result, enable, port);
		} else {
			return "setAcceptSelfSignedCertificates(" + url + "," + result + "," + enable + ") was not performed on (" + value + "," + port + ")";
		}
	}

	/**
	 * Enabling registers STRICT; disabling removes it only if STRICT is the type currently tracked
	 * for this port.
	 */
	public String setVerifyHostCertificate(final boolean enable,
			final int port) {
		return enable ? setProtocolSocketFactory(SocketFactory.STRICT, null, port)
				: unsetProtocolSocketFactory(SocketFactory.STRICT, port);
	}
	
	public String setVerifyHostCertificate(final String url, final boolean enable)
			throws MalformedURLException {
		final URL tn = new URL(url);
		if ("https".equalsIgnoreCase(tn.getProtocol()) && (tn.getPort() > 0)) {
			return setVerifyHostCertificate(enable, tn.getPort());
		} else {
			return "setVerifyHostCertificate(" + url + "," + enable + ") failed.";
		}
	}

	/**
	 * Packs the stores and passwords in the order the AUTH case reads them.
	 */
	public String setValidateCertificates(final boolean enable, final int port,
			final URL keyStore, final String keystorePassword, final URL trustStore, final String truststorePassword) {
		return enable ? setProtocolSocketFactory(SocketFactory.AUTH, new Object[] { keyStore,
				keystorePassword, trustStore, truststorePassword }, port) 
				: unsetProtocolSocketFactory(SocketFactory.AUTH, port);
	}
	
	public String setValidateCertificates(final String url, final boolean enable,
			final URL keystore, final String keystorePassword, final URL truststore, final String truststorePassword) 
			throws MalformedURLException {
		final URL tn = new URL(url);
		if ("https".equalsIgnoreCase(tn.getProtocol()) && (tn.getPort() > 0)) {
			return setValidateCertificates(enable, tn.getPort(), keystore, keystorePassword, truststore, truststorePassword);
		} else {
			return "setValidateCertificates(" + url + "," + enable + ",...) failed.";
		}
	}
	
	/**
	 * AuthScope.ANY applies these credentials to every host, port and realm, replacing earlier
	 * credentials stored for that scope.
	 */
	public void setBasicOrDigestAuthentication(final String username, final String password) {
		client.getState().setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(username, password));
	}

	public void setNtlmAuthentication(final String username,
			final String password, final String host, final String domain) {
		// Uses the same ANY scope, so it replaces credentials set by
		// setBasicOrDigestAuthentication.
		client.getState().setCredentials(AuthScope.ANY, new NTCredentials(username, password, host, domain));
	}

	/**
	 * An idle time of 0 closes every idle pooled connection. Connections in use are untouched and
	 * the client stays usable.
	 */
	public void close() {
		client.getHttpConnectionManager().closeIdleConnections(0);
	}
	
	/**
	 * The proxy credentials apply only to this proxy host and port, in any realm.
	 */
	public void setProxy(final String proxyHost, final int proxyPort, final String proxyUsername, final String proxyPassword) {
		final UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(proxyUsername, proxyPassword);
		final AuthScope authScope = new AuthScope(proxyHost, proxyPort, AuthScope.ANY_REALM);
		client.getHostConfiguration().setProxy(proxyHost, proxyPort);
		client.getState().setProxyCredentials(authScope, credentials);
	}
	
	public static final String TLS11 = "TLSv1.1";
	public static final String TLS12 = "TLSv1.2";
	
	/**
	 * Throws NoSuchAlgorithmException at the first protocol name the JVM cannot provide; the
	 * contexts are not kept.
	 */
	public static void testSSLContext(final String[] protocols) throws NoSuchAlgorithmException {
		for (int c = 0; c < protocols.length; c++) {
			SSLContext.getInstance(protocols[c]);
		}
	}
	
	/**
	 * Wraps whatever secure factory is currently registered for the protocol, which may be one set
	 * by setProtocolSocketFactory, and keeps its default port. A factory that is not secure causes
	 * an IllegalArgumentException.
	 */
	public static void setProtocols(final String protocol, final String[] protocols) {
		final Protocol protocolobject = Protocol.getProtocol(protocol);
		final int defaultPort = protocolobject.getDefaultPort();
		final ProtocolSocketFactory socketFactory = protocolobject.getSocketFactory();
		if ((socketFactory != null) && (socketFactory instanceof SecureProtocolSocketFactory)) {
			final SecureProtocolSocketFactory baseFactory = (SecureProtocolSocketFactory) socketFactory;
			final ForcedSecureProtocolSocketFactory sf = new ForcedSecureProtocolSocketFactory(baseFactory, protocols);
			Protocol.registerProtocol(protocol, new Protocol(protocol, (ProtocolSocketFactory) sf, defaultPort));
		} else {
			throw new IllegalArgumentException("Invalid base socket factory: " + socketFactory);
		}
	}
	
	/**
	 * Incremented each time closeForced arms a timer and used only in the timer thread's name.
	 */
	private static int counter = 0;
	
	// Copy the configured https.protocols into the system property, unless the system property is already set.
	static {
		final Properties p = SystemProperties.getInstance();
		if (p.contains("https.protocols")) {
			final String httpsProtocols = p.get("https.protocols", "");
			if (!TextUtils.isEmpty(httpsProtocols) && TextUtils.isEmpty(System.getProperty("https.protocols"))) {
				System.setProperty("https.protocols", httpsProtocols);
			}
		}
	}
	
	/**
	 * Exits with an exception if the JVM lacks TLSv1.1 or TLSv1.2; otherwise it prints a
	 * completion line.
	 */
	public static void main(String[] args) throws Exception {
		testSSLContext(new String[] {TLS11, TLS12});
		System.out.println("Test complete.");
	}
}
