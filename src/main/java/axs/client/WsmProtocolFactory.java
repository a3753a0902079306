/*
 * Builds the client manager factory for a connection URI, choosing the transport from the URI
 * scheme. An rmi URI sets the default RMI socket factory with the timeout and local port, then
 * looks up "CMFactory" in the registry at the URI's host and port. An http or https URI yields a
 * WsmHttpConnection with the timeout set and, when configured, preset session cookies. Those
 * cookies come from GuiProperties when outer authentication is on, and otherwise from a file named
 * by a system property.
 */
package axs.client;

import axs.client.http.WsmHttpConnection;
import axs.gui.util.GuiProperties;
import axs.util.StringUtils;
import axs.util.file.FileUtils;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.rmi.AXSRMISocketFactory;

import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URI;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpState;

public class WsmProtocolFactory {

	public static ClientManagerFactory getFactory(URI trns, int localPort, int timeoutInMillis)
			throws ConnectException, RemoteException, NotBoundException,
			MalformedURLException {
		// Scheme matching ignores case. Any other scheme, or a URI without one, gives null.
		if ("rmi".equalsIgnoreCase(trns.getScheme())) {
			return getRmiFactory(trns, localPort, timeoutInMillis);
		} else if ("http".equalsIgnoreCase(trns.getScheme())
				|| "https".equalsIgnoreCase(trns.getScheme())) {
			return getHttpFactory(trns, localPort, timeoutInMillis);
		}
		return null;
	}

	private static ClientManagerFactory getRmiFactory(URI trns, int localPort, int timeoutInMillis)
			throws ConnectException, RemoteException, NotBoundException,
			MalformedURLException {
		configSocketFactory(trns, localPort, timeoutInMillis);
		AXSRMISocketFactory.setBindClientSocket(false);
		// The registry address is built from the host, the fixed name "CMFactory" and the port.
		return (ClientManagerFactory) AXSRMIRegistry.lookup(AXSRMIRegistry
				.getRmiAddress(trns.getHost(), "CMFactory", trns.getPort()));
	}

	public static void configSocketFactory(URI trns, int localPort, int timeoutInMillis) {
		// Only RMI needs this step; for http and https nothing changes.
		if ("rmi".equalsIgnoreCase(trns.getScheme())) {
			AXSRMISocketFactory.setAsDefault(false, timeoutInMillis, localPort);
		}
	}

	private static ClientManagerFactory getHttpFactory(URI trns, int localPort, int timeoutInMillis)
			throws ConnectException, RemoteException, MalformedURLException,
			NotBoundException {
		WsmHttpConnection factory = new WsmHttpConnection(trns);
		factory.setTimeout(timeoutInMillis);
		HttpState initState = null;
		// Outer authentication takes priority over the saved cookie file. If neither applies, or
		// the state comes back null, the connection keeps its own initial state.
		if (useWebSingleSignOn()) {
			initState = getWssoInitialState();
		} else if (useSavedCookieSSO()) {
			initState = getSavedCookieSSOInitialState();
		}
		if (initState != null) {
			factory.setState(initState);
		}
		return factory;
	}

	private static HttpState getSavedCookieSSOInitialState() {
		try {
			// The whole file content is the cookie data. Newlines are removed so a trailing line
			// break does not end up in the value.
			String cookie = new String(FileUtils.loadBytes(getSavedCookieSSOPath()));
			cookie = cookie.replaceAll("\n", "");

			HttpState initialState = new HttpState();
			initialState.addCookie(createCookie(GuiProperties.getCookieSsoSessionName(), cookie));
			return initialState;
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static HttpState getWssoInitialState() {
		HttpState initialState = new HttpState();
		// The session id and the configured session cookie both come from GuiProperties.
		initialState.addCookie(createCookie("JSESSIONID", GuiProperties.getCookieJSessionId()));
		initialState.addCookie(createCookie(GuiProperties.getCookieSsoSessionName(), 
				GuiProperties.getCookieSsoSession()));
		return initialState;
	}

	// Cookie data format: value;<key>:path;<key>:domain
	private static Cookie createCookie(String cookieName, String cookieData) {
		Cookie cookie = new Cookie();
		// Empty data, or the literal text "null", yields no cookie.
		if (StringUtils.isEmptyString(cookieData) || "null".equals(cookieData)) {
			return null;
		}
		cookie.setName(cookieName);
		// Example: "abc;path:/web;domain:lan" gives value "abc", path "/web" and domain "lan".
		// Path and domain take the text after the first colon, and a field with no colon is
		// ignored.
		String cookieFields[] = cookieData.split(";");
		if (cookieFields.length > 0
				&& !StringUtils.isEmptyString(cookieFields[0])) {
			cookie.setValue(cookieFields[0]);
		}
		if (cookieFields.length > 1
				&& !StringUtils.isEmptyString(cookieFields[1])) {
			int eq = cookieFields[1].indexOf(":");
			if (eq != -1) {
				cookie.setPath(cookieFields[1].substring(eq + 1));
			}
		}
		if (cookieFields.length > 2
				&& !StringUtils.isEmptyString(cookieFields[2])) {
			int eq = cookieFields[2].indexOf(":");
			if (eq != -1) {
				cookie.setDomain(cookieFields[2].substring(eq + 1));
			}
		}
		return cookie;
	}

	private static boolean useWebSingleSignOn() {
		return GuiProperties.isUseOuterAuthentication();
	}

	private static boolean useSavedCookieSSO() {
		// True whenever the property is set, even if the file cannot be read; that case is caught
		// when loading.
		return getSavedCookieSSOPath() != null;
	}

	private static String getSavedCookieSSOPath() {
		String cookieFile = System.getProperty("xatlas.smsession.cookie");
		return cookieFile;
	}

}
