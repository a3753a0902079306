/*
 * Configuration key names for the GUI, kept as string constants so every use shares the same text.
 * Most values are camel-case key names; the biometric and proxy keys are dotted. The cookie
 * constants hold cookie names rather than setting names.
 */
package axs.gui.interfaces;

public interface IGuiProperties
{
	/**
	 * Keys for the debug and logging switches; each constant carries only the key text, not a
	 * default value.
	 */
	public static final String DEBUG = "debug";

	public static final String LOG = "log";

	public static final String SYSTEM_LOG = "systemLog";

	public static final String DEBUG_GRAPHICS = "debugGraphics";

	public static final String DEBUG_BORDERS = "debugBorders";

	public static final String DEBUG_EDT = "debugEDT";

	public static final String DEBUG_TRANSLATIONS = "debugTranslations";

	public static final String CONSOLE_TO_FILE = "consoleToFile";

	/**
	 * PING_ENABLED and DISABLE_PING are two separate keys, so a configuration can set either one.
	 */
	public static final String PING_ENABLED = "pingEnabled";

	public static final String PING_TIMEOUT = "pingTimeout";

	public static final String PING_RETRIES = "pingRetries";

	public static final String DISABLE_PING = "disablePing";

	/**
	 * Connection keys follow: protocol, host URL, ports, socket type and timeout, and the HTTP
	 * connection limit.
	 */
	public static final String WSM_PROTOCOL = "wsmProtocol";

	public static final String HOST_URL = "hostUrl";

	public static final String MAC = "mac";

	/**
	 * The key text puts its words in a different order from the constant name, so configuration
	 * files must use the value's spelling.
	 */
	public static final String NET_DISPLAY_NAME_NOT_VALID = "notValidNetworkDisplayName";

	public static final String RMI_PORT = "rmiPort";

	public static final String HTTP_PORT = "httpPort";

	public static final String SOCKET_TYPE = "socketType";

	public static final String SOCKET_TIMEOUT = "socketTimeout";

	public static final String HTTP_MAX_CONNECTIONS = "httpMaxConnections";

	/**
	 * HTTPS keys: protocol, a self-signed flag and the keystore setting.
	 */
	public static final String HTTPS_PROTOCOL = "httpsProtocol";

	public static final String HTTPS_SELF_SIGNED = "httpsSelfSigned";

	public static final String HTTPS_KEYSTORE = "httpsKeystore";

	/**
	 * These constants fix only the key text; the unit of each polling interval is not set here.
	 */
	public static final String STATUS_POLLING_TIME = "statusPollingTime";

	public static final String SLOW_VIDEO_POLLING_TIME = "slowVideoPollingTime";
	
	public static final String NO_TRANSLATION = "noTranslation";

	public static final String NOTIFY_TRANSACTIONS = "notifyTransactions";

	public static final String NOTIFY_CAMERA_EVENTS = "notifyCameraEvents";

	public static final String LOG_EXCEPTIONS = "logExceptions";

	public static final String PRELOAD_DESCRIPTORS = "preloadDescriptors";

	public static final String USE_LOCAL_PROPERTIES = "useLocalProperties";

	public static final String OPTIMIZE_FOR_EXPORT = "optimizeForExport";

	public static final String USE_MULTIPLE_MONITOR = "useMultipleMonitor";

	public static final String USE_SPECTIVA_COMPILED_VERSION = "useSpectivaCompiledVersion";
        
	public static final String NO_CHECK_VERSION = "noCheckVersion";

	public static final String SOURCE_ADDRESS_DISCOVERY = "sourceAddressDiscovery";
	
	public static final String KILL = "kill";  //kill app if service shuts down
        
	/**
	 * JSESSIONID is the standard servlet session cookie name; the next three name the single
	 * sign-on session, session-name and user-name cookies.
	 */
	public static final String COOKIE_JSESSIONID = "JSESSIONID";
        
	public static final String COOKIE_SSO_SESSION = "SMSESSION";
        
	public static final String COOKIE_SSO_SESSION_NAME = "SMSESSIONCOOKIE";
        
	public static final String COOKIE_SSO_USERNAME = "SMUSERNAME";

        
	/**
	 * Dotted keys for the two biometric library settings.
	 */
	public static final String BIOMETRIC_LIB_SFMSDK = "biometric.lib.sfmsdk";

	public static final String BIOMETRIC_LIB_DLLWRAPPER = "biometric.lib.dllwrapper";

	public static final String UNKNOWN_VEHICLE_AUTHORIZED = "unknownVehicleAuthorized";

	public static final String DECORATOR_CHECK_ENABLED = "decoratorCheckEnabled";

	public static final String DECORATOR_CUSTOM_IMAGE = "decoratorCustomImage";

	public static final String OPERATION_GROUP_SUSPEND_TIME = "operationGroupSuspendTime";

	public static final String MANUAL_NAME = "manualName";    // switch to manual filename

	public static final String TRACE_REFRESH_TIME = "traceRefreshTime";    // time interval in which to refresh active access right list

	public static final String RUN_AXESS_VIDEO_AS_JAR = "runAxessVideoAsJar";
 
        // proxy settings
	public static final String GUI_PROXY_HOST = "proxy.host";    //proxy host

	/**
	 * The proxy keys share the proxy. prefix, unlike the camel-case keys above.
	 */
	public static final String GUI_PROXY_PORT = "proxy.port";    //proxy port
        
	public static final String GUI_PROXY_USER = "proxy.user";    //proxy user

	public static final String GUI_PROXY_PASSWORD = "proxy.password";    //proxy password

	/**
	 * Files setting this key must spell it exactly as the value string shows, which differs from
	 * the constant name.
	 */
	public static final String SHOW_COMMAND_OK_RESULT = "showCommadOkResult";
        

}
