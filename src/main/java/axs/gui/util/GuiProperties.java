/*
 * Holds the GUI's settings as string key/value pairs in one shared PropertiesLoader, plus a few
 * in-memory flags that last only for the run. The static initializer first applies the JVM locale,
 * the time zone and the ping flag, then writes the built-in defaults. refresh reloads the file,
 * writes the defaults again when loading fails, and pushes the ping settings to WsmConnection.
 * Typed setters store values through the set overloads, and getters read them back through check
 * overloads that hand a per-getter default to PropertiesUtils. Locale, time zone, ping and HTTPS
 * changes also notify other components as soon as they are made.
 */
package axs.gui.util;

import axs.Version;
import axs.client.UrlUtils;
import axs.client.WsmConnection;
import axs.client.http.SelfSignedCertificatePolicy;
import axs.gui.interfaces.IGuiProperties;
import axs.gui.managers.BundleManager;
import axs.gui.managers.TimeZoneManager;
import axs.util.PropertyObfuscator;
import axs.util.StringUtils;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.swing.JComponent;

public class GuiProperties implements IGuiProperties {
	private static final String PROPERTIES_FILE = "gui.properties";

	/**
	 * Initialized before the static block below because it is declared earlier; loadDefaults and
	 * every getter go through this one shared instance.
	 */
	private static PropertiesLoader props = new PropertiesLoader(PROPERTIES_FILE);
	/**
	 * forceDebug, systemLog and noCheckVersion live outside props, so neither refresh nor
	 * loadDefaults resets them.
	 */
	private static boolean forceDebug;
	private static boolean systemLog;
	/**
	 * Runtime ping switch; isPingEnabled combines it with forcePingDisabled and the pingEnabled
	 * property.
	 */
	private static boolean pingEnabled;
	/**
	 * Once setForcePingDisabled sets it, nothing in this class clears it, so ping stays off for
	 * the rest of the run.
	 */
	private static boolean forcePingDisabled;
	private static boolean noCheckVersion;

	static {
		// When the JVM default locale is supported this changes nothing, because setLocale only
		// acts on a locale that differs from the current one; otherwise it switches to the first
		// supported locale.
		setLocale(Locale.getDefault());
		setTimeZone("Europe/Rome");
		// Runs before loadDefaults, so WsmConnection learns the ping state before the pingEnabled
		// key exists; isPingEnabled then reads the key with true as its default.
		setPingEnabled(true);
		loadDefaults();
	}

	/**
	 * Writes the built-in value of each listed key and overwrites any current value; keys left out
	 * here, such as httpPort or the debug switches, rely only on the default passed in their
	 * getter.
	 */
	private static void loadDefaults() {
		GuiLogger.info(GuiProperties.class, "loading default gui properties");
		set("wsmProtocol", "rmi");
		set("debug", GuiConstants.DEFAULT_DEBUG);
		set("runAxessVideoAsJar", false);
		set("log", true);
		set("noTranslation", false);
		set("rmiPort", 1100);
		set("socketType", 0);
		set("socketTimeout", 20000);
		set("httpMaxConnections", 10);
		set("statusPollingTime", 10000);
		set("slowVideoPollingTime", 5000);
		set("notifyTransactions", false);
		set("notifyCameraEvents", true);
		set("logExceptions", true);
		set("pingEnabled", true);
		set("pingTimeout", 1000);
		set("pingRetries", 3);
		set("preloadDescriptors", true);
		set("useLocalProperties", false);
		set("useSpectivaCompiledVersion", true);
		set("unknownVehicleAuthorized", false);
		set("manualName", "XatlasHelp.hs");
		set("showCommadOkResult", true);
		GuiLogger.info(GuiProperties.class, "loaded default properties: " + props.getProperties());
	}

	public static void refresh() {
		// When reload reports failure, the built-in defaults are written again; after a successful
		// reload, missing keys fall back to the default each getter passes.
		if (!props.reload()) {
			loadDefaults();
		}
		// Pushed after the reload so WsmConnection follows the newly loaded values.
		WsmConnection.enablePing(isPingEnabled());
		WsmConnection.setSourceAddressDiscovery(isSourceAddressDiscovery());
	}

	public static void setNotifyCameraEvents(boolean b) {
		set("notifyCameraEvents", b);
	}

	public static void setUseLocalProperties(boolean b) {
		set("useLocalProperties", b);
	}

	public static void setUseMultipleMonitor(boolean b) {
		set("useMultipleMonitor", b);
	}

	public static void setNotifyTransactions(boolean b) {
		set("notifyTransactions", b);
	}

	public static void setOptimizeForExport(boolean b) {
		set("optimizeForExport", b);
	}

	public static void setForceDebug(boolean b) {
		forceDebug = b;
	}

	public static boolean isForceDebug() {
		return forceDebug;
	}
	
	/**
	 * One-way switch: nothing here sets systemLog back to false.
	 */
	public static void setSystemLog() {
		systemLog = true;
	}
	
	public static boolean isSystemLog() {
		return systemLog;
	}
	
	public static boolean isConsoleToFile() {
		return check("consoleToFile", false);
	}

	public static void setConsoleToFile() {
		set("consoleToFile", true);
	}

	public static void setForceMacAddress(String s) {
		set("mac", s);
	}

	public static void setNetDisplayNameNotValid(String s) {
		set("notValidNetworkDisplayName", s);
	}

	public static boolean isUseLocalProperties() {
		return check("useLocalProperties", false);
	}

	public static boolean isUseMultipleMonitor() {
		return check("useMultipleMonitor", false);
	}

	public static boolean isUnknownVehicleAuthorized() {
		return check("unknownVehicleAuthorized", false);
	}

	public static boolean isNotifyTransactions() {
		return check("notifyTransactions", false);
	}

	public static boolean isNotifyCameraEvents() {
		return check("notifyCameraEvents", true);
	}

	public static boolean isOptimizeForExport() {
		return check("optimizeForExport", false);
	}
	
	public static boolean isUseSpectivaCompiledVersion() {
		return check("useSpectivaCompiledVersion", true);
	}

	public static boolean isLogEnabled() {
		return check("log", true);
	}

	public static boolean isLogExceptions() {
		return check("logExceptions", true);
	}

	public static boolean isPreloadDescriptors() {
		return check("preloadDescriptors", true);
	}

	public static boolean isPingEnabled() {
		// All three must allow ping. For example, pingEnabled true, forcePingDisabled false and
		// the property set to false gives false.
		if (!pingEnabled || forcePingDisabled) {
			return false;
		} else {
			return check("pingEnabled", true);
		}
	}

	public static boolean isSourceAddressDiscovery() {
		// Gated by the same two flags as ping, so turning ping off also turns off source address
		// discovery.
		if (!pingEnabled || forcePingDisabled) {
			return false;
		} else {
			return check("sourceAddressDiscovery", true);
		}
	}

	public static void setHostUri(String url) throws URISyntaxException {
		// If checkHostUrl throws URISyntaxException, the set below is skipped and hostUrl keeps
		// its old value.
		String s = checkHostUrl(url);
		GuiLogger.info(GuiProperties.class, "setHostUri(" + url + ")=" + s);
		set("hostUrl", s);
	}

	public static URI getHostUri() {
		String s = getProperty("hostUrl");
		URI uri = null;
		// With no hostUrl stored, s is null and the URI constructor throws, so the unset case also
		// falls back to the loopback WSM URI; if that fails too, null is returned.
		try {
			uri = new URI(s);
		} catch (Exception e) {
			GuiLogger.printDebugEx(e);
			try {
				uri = UrlUtils.getWsmURI("127.0.0.1");
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
			}
		}
		return uri;
	}

	public static void setWsmProtocol(String prot) {
		set("wsmProtocol", prot);
	}

	public static void seManualName(String name) {
		set("manualName", name);
	}

	public static String getWsmProtocol() {
		return check("wsmProtocol", "rmi");
	}

	public static void setHttpPort(int port) {
		set("httpPort", port);
	}

	public static int getHttpPort() {
		return check("httpPort", 8080);
	}

	public static void setHttpsParams(String protocol, boolean selfSigned, String keystore) {
		set("httpsProtocol", protocol);
		set("httpsSelfSigned", selfSigned);
		set("httpsKeystore", keystore);
		// Runs after all three keys are stored, so anything it reads through these getters sees
		// the new values.
		SelfSignedCertificatePolicy.refresh();
	}

	public static String getHttpsProtocol() {
		return check("httpsProtocol", "TLS");
	}

	public static boolean isHttpsSelfSigned() {
		return check("httpsSelfSigned", false);
	}
	
	public static String getHttpsKeystore() {
		return check("httpsKeystore", "");
	}

	public static boolean hasHttpsKeystore() {
		// False when the keystore is the empty-string default.
		return !StringUtils.isEmptyString(getHttpsKeystore());
	}

	public static int getStatusPollingTime() {
		// Passes 1000 as minValue and 10000 as the default to PropertiesUtils.
		return check("statusPollingTime", 1000, 10000);
	}

	public static boolean isNoTranslation() {
		return check("noTranslation", false);
	}
	
	public static int getSocketType() {
		return check("socketType", 0);
	}
	
	public static int getSocketTimeout() {
		return check("socketTimeout", 20000);
	}
	
	public static int getHttpMaxConnections() {
		// Clamps to at least one connection: a stored 0 or -5 returns 1.
		return Math.max(1, check("httpMaxConnections", 10));
	}

	public static int getPingTimeout() {
		return check("pingTimeout", 1000);
	}

	public static int getPingRetries() {
		return check("pingRetries", 3);
	}

	public static int getRmiPort() {
		return check("rmiPort", 1100);
	}

	public static String getMacAddress() {
		return getProperty("mac");
	}

	public static String getNetDisplayNameNotValid() {
		return getProperty("notValidNetworkDisplayName");
	}

	public static int getSlowVideoPollingTime() {
		return check("slowVideoPollingTime", 100, 5000);
	}

	public static String getLibSfmSdk() {
		// The path is relative to the working directory, .\lib in development builds and ..\lib
		// otherwise, unless the biometric.lib.sfmsdk key overrides it.
		return check("biometric.lib.sfmsdk", Version.isDevelopment() ? ".\\lib\\SFM_SDK.dll" : "..\\lib\\SFM_SDK.dll");
	}

	public static String getLibDllWrapper() {
		return check("biometric.lib.dllwrapper", Version.isDevelopment() ? ".\\lib\\DllWrapper.dll" : "..\\lib\\DllWrapper.dll");
	}

	public static void setShowCommandOkResult(boolean b) {
		set("showCommadOkResult", b);
	}

	public static boolean isShowCommandOkResult() {
		// The key must match the one written by the setter and by loadDefaults exactly, or stored
		// values would be ignored.
		return check("showCommadOkResult", true);
	}

	public static void setLocale(Locale locale) {
		GuiLogger.info(GuiProperties.class, "try to set locale: " + locale);
		Locale loc;
		// controllo se la lingua richiesta mi è supportata, altrimento metto la lingua di default
		if (LocaleUtils.isSupportedLocale(locale)) {
			loc = locale;
		} else {
			GuiLogger.info(GuiProperties.class, "required locale " + locale.getLanguage() + " is not available, using default locale " + getDefaultLocale().getLanguage());
			loc = getDefaultLocale();
		}
		// The JVM default, the Swing component default and the language listeners are updated only
		// when the chosen locale differs from the JVM default, so setting the same locale again
		// fires nothing.
		if (!LocaleUtils.equals(loc, Locale.getDefault())) {
			GuiLogger.info(GuiProperties.class, "set locale: " + loc);
			Locale.setDefault(loc); // set the Locale for the JVM
			JComponent.setDefaultLocale(loc);
			BundleManager.getInstance().fireLanguageChanged(getCurrentLocale());
		} else {
			GuiLogger.info(GuiProperties.class, "current locale: " + Locale.getDefault().getLanguage() + " not changed");
		}
	}

	public static Locale getDefaultLocale() {
		return LocaleUtils.getLocale(0);
	}

	public static Locale getCurrentLocale() {
		return Locale.getDefault();
	}

	public static void setTimeZone(String s) {
		try {
			// TimeZone.getTimeZone returns GMT for an unknown ID, so a misspelled zone switches to
			// GMT instead of throwing.
			TimeZone.setDefault(TimeZone.getTimeZone(s));
			GuiLogger.info(GuiProperties.class, "default timezone is: " + TimeZone.getDefault());
			// quando si cambia il default, informo quelli a cui interessa
			TimeZoneManager.fireTimeZoneChanged(getCurrentTimeZone());
		} catch (Throwable e) {
			GuiLogger.printEx(e);
		}
	}

	public static TimeZone getCurrentTimeZone() {
		return TimeZone.getDefault();
	}

	public static boolean isDebug() {
		// forceDebug overrides the debug property, and isAlphaVersion inherits this.
		if (forceDebug) {
			return true;
		}
		return check("debug", GuiConstants.DEFAULT_DEBUG);
	}

	public static boolean isRunAxessVideoAsJar() {
		return check("runAxessVideoAsJar", false);
	}

	public static boolean isAlphaVersion() {
		return isDebug() && (Version.isDevelopment() || Version.isSnapshot());
	}

	public static void setDebugGraphics() {
		set("debugGraphics", true);
	}

	public static void setDebugBorders() {
		set("debugBorders", true);
	}

	public static void setDebugEDT() {
		set("debugEDT", true);
	}

	public static void setDebugTranslations() {
		set("debugTranslations", true);
	}

	public static boolean isDebugGraphics() {
		return check("debugGraphics", false);
	}

	public static boolean isDebugBorders() {
		return check("debugBorders", false);
	}

	public static boolean isDebugEDT() {
		return check("debugEDT", false);
	}

	public static boolean isDebugTranslations() {
		return check("debugTranslations", false);
	}

	public static boolean isUseOuterAuthentication() {
		// True whenever any SSO session cookie value has been stored, whatever its content.
		return getCookieSsoSession() != null;
	}

	private static void set(String key, boolean value) {
		// Booleans are stored as the strings true and false and ints as decimal text; the check
		// overloads read them back through PropertiesUtils.
		setProperty(key, Boolean.valueOf(value).toString());
	}

	private static void set(String key, int value) {
		setProperty(key, String.valueOf(value));
	}

	private static void set(String key, String value) {
		setProperty(key, value);
	}

	private static String getProperty(String key) {
		// Returns the raw stored string, or null when the key is missing; no default is applied.
		return props.getProperties().getProperty(key);
	}

	private static void setProperty(String key, String value) {
		props.getProperties().setProperty(key, value);
	}

	private static String check(String key, String defValue) {
		return PropertiesUtils.check(props.getProperties(), key, defValue);
	}

	private static int check(String key, int defValue) {
		return PropertiesUtils.check(props.getProperties(), key, defValue);
	}

	private static int check(String key, int minValue, int defValue) {
		return PropertiesUtils.check(props.getProperties(), key, minValue, defValue);
	}

	private static boolean check(String key, boolean defValue) {
		return PropertiesUtils.check(props.getProperties(), key, defValue);
	}

	private static String checkHostUrl(String address) throws URISyntaxException {
		if ((address != null) && (address.toLowerCase(Locale.ENGLISH).startsWith("http://") || address.toLowerCase(Locale.ENGLISH).startsWith("https://"))) {
			URI uri = new URI(address);
			if (StringUtils.isEmptyString(uri.getPath())) {
				uri = uri.resolve("/");
			} else if (!uri.getPath().endsWith("/")) {
				uri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath() + "/", uri.getQuery(), uri.getFragment());
			}
			return uri.toString();
		} else {
			InetAddress addr = null;
			URI uri;
			try {
				// Any other input is taken as a host name or IP and resolved, and the WSM URI is
				// built from the resolved address and the RMI port; a null address resolves to the
				// loopback address.
				addr = InetAddress.getByName(address);
				GuiLogger.info(GuiProperties.class, "InetAddress(" + address + ")=" + addr);
				uri = UrlUtils.getWsmURI(addr.getHostAddress(), getRmiPort());
			} catch (UnknownHostException e) {
				// When resolution fails, a literal IP is still used with the RMI port; anything
				// else is parsed as a URI as given, which may throw URISyntaxException.
				GuiLogger.printDebugEx(e);
				// controllo se l'indirizzo è un IP o un dominio
				if (StringUtils.checkIpAddress(address)) {
					uri = UrlUtils.getWsmURI(address, getRmiPort());
				} else {
					uri = new URI(address);
				}
			}
			return uri.toString();
		}
	}

	public static String getPropertiesSource() {
		// Gives the file name followed by the loader's source description in brackets.
		return props.getPropertiesFileName() + " [" + props.getSourceString() + "]";
	}

	public static void setNoCheckVersion() {
		noCheckVersion = true;
	}

	public static boolean isNoCheckVersion() {
		return noCheckVersion;
	}

	public static void setPingEnabled(boolean ena) {
		pingEnabled = ena;
		WsmConnection.enablePing(isPingEnabled());
	}

	public static void setForcePingDisabled() {
		// setPingEnabled(false) runs first so WsmConnection is told to stop pinging; the sticky
		// flag then keeps isPingEnabled false even after a later setPingEnabled(true).
		setPingEnabled(false);
		forcePingDisabled = true;
	}

	public static boolean isForcePingDisabled() {
		return forcePingDisabled;
	}

	public static void setCookieJSessionId(String value) {
		set("JSESSIONID", value);
	}

	public static String getCookieJSessionId() {
		// The default is null, so this returns null when no session id has been stored.
		return check("JSESSIONID", null);
	}

	public static void setCookieSsoSession(String value) {
		set("SMSESSION", value);
	}

	public static String getCookieSsoSession() {
		return check("SMSESSION", null);
	}

	public static void setCookieSsoSessionName(String value) {
		set("SMSESSIONCOOKIE", value);
	}

	public static String getCookieSsoSessionName() {
		// Unlike the session value, the cookie name has a non-null default.
		return check("SMSESSIONCOOKIE", "SMSESSION");
	}

	public static void setCookieSsoUsername(String value) {
		set("SMUSERNAME", value);
	}

	public static String getCookieSsoUsername() {
		return check("SMUSERNAME", null);
	}

	public static boolean isDecoratorCheckEnabled() {
		return check("decoratorCheckEnabled", true);
	}

	public static boolean isDecoratorCustomImageEnabled() {
		return check("decoratorCustomImage", false);
	}

	public static String getHelpOnLineName() {
		return check("manualName", "XatlasHelp.hs");
	}

	/**
	 * Returns the trace refresh time in milliseconds.
	 */
	public static int getTraceRefreshTime() {
		return check("traceRefreshTime", 5000);
	}

	public static void setProxyParams(Map<String, String> params) {
		String h = params.get("proxy.host");
		String p = params.get("proxy.port");
		// User and password arrive in hex form and are converted to plain text before the null
		// check.
		String u = PropertyObfuscator.toPlainFromHex(params.get("proxy.user"));
		String w = PropertyObfuscator.toPlainFromHex(params.get("proxy.password"));
		// All four values are required: if any is missing the call changes nothing and earlier
		// proxy settings stay; a null params map throws NullPointerException.
		if (h != null && p != null && u != null && w != null) {
			set("proxy.host", h);
			set("proxy.port", p);
			set("proxy.user", u);
			set("proxy.password", w);
		}
	}

	public static String getProxyHost() {
		// The proxy getters return the raw stored strings, or null when the key is absent.
		return getProperty("proxy.host");
	}

	public static String getProxyPort() {
		return getProperty("proxy.port");
	}

	public static String getProxyUser() {
		return getProperty("proxy.user");
	}

	public static String getProxyPassword() {
		return getProperty("proxy.password");
	}
}
