/*
 * Runs an embedded Tomcat servlet container that sends every request path to one servlet wrapping
 * a shared URL-manager chain. startup(Object) fills the HTTPS configuration from system
 * properties, from a passed configuration object, or from both. startup() then stops any running
 * container, builds a new one in init() and starts it. init() picks the base port and lets
 * initHttps() add or replace connectors, while setProperties() and setExecutor() apply pool and
 * timeout settings to each connector. The tomcat field is set by init() and cleared by shutdown(),
 * isFinished() reports on it, and URL managers can be added or removed on the shared chain at any
 * time.
 */
package axs.util.http;

import axs.beans.NetUtils;
import axs.util.ArrayUtils;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.classloader.ClassUtils;
import axs.util.file.FileUtils;
import axs.util.file.MethodUtils;
import axs.util.http.servlets.HelloWorld;
import axs.util.logger.Log4j;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.IProperties;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;
import axs.util.webserver.FinishableUrlManager;
import axs.util.webserver.HttpsWebServerConfig;
import axs.util.webserver.WebService;
import axs.webserver.WebServerConfig;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.servlet.ServletException;

import org.apache.catalina.Context;
import org.apache.catalina.Executor;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.util.ServerInfo;
import org.apache.tomcat.util.IntrospectionUtils;

public class TomcatWebService extends ProxyDebugger implements WebService, FinishableUrlManager
{
    /**
     * VER alone goes into the Server response header set in setProperties; VERSION adds the
     * container's server info and is used for logging and the system property.
     */
    private static final String VER = "1.41b";
    public final static String VERSION = VER+" ("+ServerInfo.getServerInfo()+")";

    /**
     * Runs once when the class loads, so the version system property is readable before any
     * instance exists.
     */
    static
    {
        System.setProperty("axs.util.http.TomcatWebService.version", VERSION);
    }

    private Tomcat tomcat = null;
    /**
     * The field is final, so the same chain is reused by the servlet and by add/removeURLManager
     * across every restart.
     */
    private final URLManagerExtendedArray manager = new URLManagerExtendedArray(this, null);

    /**
     * Used as the starting defaults; startup(Object) replaces it outright for an
     * HttpsWebServerConfig and otherwise updates it in place.
     */
    private HttpsWebServerConfig config = new HttpsWebServerConfig();

    public TomcatWebService()
    {
        super(Logger.getDebugger("WebServer.Tomcat"));
    }

    public String toString()
    {
        return TextUtils.getName(this)+"["+tomcat+"]";
    }

    public String getType()
    {
        return getClass().getName();
    }

    /**
     * Chooses the configuration source from the parameter type: null reads all settings from
     * properties, an HttpsWebServerConfig is used as is, a WebServerConfig is merged and then only
     * the HTTPS settings are read, and any other type is logged as an error and treated like null.
     */
    public final void startup(Object parameters) throws Exception
    {
        debug(TextUtils.getName(this)+" version "+VERSION+" is starting up.");

        Properties sp = SystemProperties.getInstance();

        if(parameters == null)
        {
            debug("No parameters: using properties.");
            loadBasic(sp);
            loadHttps(sp);
        }
        else
        if(parameters instanceof HttpsWebServerConfig)
        {
            debug("Configuration forced: "+parameters);
            // No properties are read in this branch, so every setting must already be in the
            // passed object.
            config = (HttpsWebServerConfig)parameters;
        }
        else
        if(parameters instanceof WebServerConfig)
        {
            debug("No https parameters: using properties.");

            WebServerConfig wsc = (WebServerConfig)parameters;
            // Merged into the existing config through set, so HTTPS fields not read back by
            // loadHttps keep their prior values.
            config.set(wsc);
            loadHttps(sp);
        }
        else
        {
            error("Wrong parameter type: "+parameters);
            loadBasic(sp);
            loadHttps(sp);
        }

        debug("Current configuration is: "+config);

        startup();
    }

    /**
     * Each property falls back to the value already in config, so an unset key leaves that field
     * unchanged; the IP is always overwritten from the public address, never from a property.
     */
    private void loadBasic(Properties sp)
    {
        config.setHttpPort(sp.get("webServer.port", config.getHttpPort()));
        config.setTimeout(sp.get("webServer.timeout", config.getTimeout()));
        config.setHttpsPort(sp.get("webServer.secure.port", config.getHttpsPort()));
        // For example "/srv/web/" is stored as "/srv/web".
        config.setDocumentRoot(removeLastSlash(sp.get("webServer.documentRoot", config.getDocumentRoot())));
        config.setWelcomeFile(sp.get("webServer.defaultUrl", config.getWelcomeFile()));
        config.setIp(BaseSettings.getPublicIpAddress());

    }

    /**
     * Pool sizes come from def, so on the special hardware the backlog, thread and spare-thread
     * defaults are 50, 10 and 0, and elsewhere 100, 200 and 5; the other values have fixed
     * defaults.
     */
    private void loadHttps(Properties sp)
    {
        debug("loadHttps("+sp.getList()+")");

        config.setBacklog       (sp.get("webServer.backlog",                def(50, 100)));
        config.setThreads       (sp.get("webServer.threads",                def(10, 200)));
        config.setMinSpareThreads(sp.get("webServer.min.spare.threads",     def(0, 5)));
        config.setMaxIdleTime   (sp.get("webServer.max.idle.time",          1000));
        config.setAsyncTimeout  (sp.get("webServer.async.timeout",          10000));
        config.setKeepAliveTimeout(sp.get("webServer.keep.alive.timeout",   60000));
        config.setMaxKeepAliveRequests(sp.get("webServer.max.keep.alive.requests",  1000));
        config.setURIEncoding(sp.get("webServer.uri.encoding",              config.getURIEncoding()));

        // An empty protocol class name makes init keep Tomcat's default HTTP connector and
        // getHttpsConnector use a plain Connector; an empty executor class name skips the external
        // executor.
        config.setProtocolHandlerClassName(sp.get("webServer.protocol.handler.class.name", "org.apache.coyote.http11.Http11NioProtocol"));
        config.setExecutorClassName(sp.get("webServer.executor.class.name", "org.apache.catalina.core.StandardThreadExecutor"));

        config.setServletContainerHomePath(BaseSettings.getWebServerHomePath(sp));
        config.setWebServerSecureKeyfile(findWebServerSecureKeystoreFile(sp));
        config.setWebServerSecureKeypass(sp.getObfuscated("webServer.secure.keystore.pass", "axskeypass"));
        config.setWebServerSecureType(sp.get("webServer.secure.keystore.type", "JKS"));
        config.setWebServerSecureProtocol(sp.get("webServer.secure.protocol", "TLS"));
        config.setWebServerSecureEnabledProtocols(getSecureProtocols(sp));
        config.setCiphers(getCiphers(sp));

        config.setWebServerSecureSelfSigned(sp.get("webServer.secure.selfsigned", false));
        config.setClientAuth(sp.get("webServer.client.auth", false));

        // Only when the flag is true is java.security.egd set, and the setting applies to the
        // whole JVM.
        if(sp.get("webServer.security.property.set", false))
        {
            String key = "java.security.egd";
            String security = sp.get("webServer.security.egd", "file:/dev/./urandom");
            System.setProperty(key, security);
            debug("Setting "+key+" = '"+security+"'");
        }

    }

    /**
     * Returns the explicit cipher list when legacy is empty or an explicit list is given. Only
     * when the explicit list is empty and legacy is set does it build a list from the comma-joined
     * JVM default suites combined with legacy. An empty result makes getHttpsConnector keep the
     * connector's default ciphers.
     */
    private String getCiphers(IProperties sp)
    {
        String ciphers = sp.get("webServer.secure.ciphers", "");
        String legacy = sp.get("webServer.legacy.ciphers", "");

        if(TextUtils.isEmpty(legacy)) return ciphers;

        if(TextUtils.isEmpty(ciphers))
        {
            String list = ArrayUtils.toString(NetUtils.getDefaultCipherSuites(), "", ",", "");

            ciphers = TextUtils.addStrings(list, legacy);
        }

        return ciphers;
    }

    /**
     * Same selection as getCiphers, using the server's enabled protocols as the base when only a
     * legacy list is given.
     */
    private String getSecureProtocols(IProperties sp)
    {
        String proto = sp.get("webServer.secure.enabled.protocols", "");
        String legacy = sp.get("webServer.legacy.protocols", "");

        if(TextUtils.isEmpty(legacy)) return proto;

        if(TextUtils.isEmpty(proto))
        {
            String list = ArrayUtils.toString(NetUtils.getServerEnabledProtocols(), "", ",", "");

            proto = TextUtils.addStrings(list, legacy);
        }

        return proto;
    }

    /**
     * Uses the custom keystore only if that file exists. A relative path is then rewritten one level
     * up, e.g. "./keys/ks" becomes "../keys/ks" and "keys/ks" becomes "../keys/ks".
     */
    private static String findWebServerSecureKeystoreFile(Properties sp)
    {
        String storePath = BaseSettings.getWebServerCustomSecureKeyfile(sp);

        if(!FileUtils.isFile(storePath))
        {
            storePath = BaseSettings.getWebServerSecureKeyfile(sp);
        }

        // Absolute paths are returned unchanged; only relative ones get the one-level-up rewrite.
        if(new File(storePath).isAbsolute()) return storePath;

        return storePath.startsWith("./")?"."+storePath:"../"+storePath;
    }

    private String removeLastSlash(String s)
    {
        // Removes at most one trailing slash, e.g. "docs//" becomes "docs/"; an empty string is
        // returned as is.
        return !StringUtils.isEmptyString(s) && s.charAt(s.length()-1) == '/'?s.substring(0, s.length()-1):s;
    }

    /**
     * Synchronized with shutdown, so a second call restarts with the current config. If init
     * rejects both ports, tomcat stays null and nothing starts; this is only logged, not thrown.
     */
    public synchronized void startup() throws Exception
    {
        shutdown();

        init();

        if(tomcat == null)
        {
            error("NO Servlet container started!");
        }
        else
        {
            tomcat.start();
            debug(("Servlet container started."));
        }
    }

    /**
     * Stops the URL-manager chain before the container. If any step throws, the Throwable is
     * rethrown inside a RuntimeException and tomcat keeps its reference.
     */
    public synchronized void shutdown()
    {
        try
        {
            if(tomcat != null)
            {
                manager.shutdown();
                tomcat.stop();
                tomcat.destroy();
                tomcat = null;
                debug(("Servlet container stopped."));
            }
        }
        catch(Throwable t)
        {
            throw new RuntimeException(t);
        }
    }

    /**
     * Also true before the first startup and after init rejected the ports, since tomcat is null
     * in both cases.
     */
    public boolean isFinished()
    {
        if(tomcat == null) return true;

        return false;
    }

    private void init() throws IOException
    {
        int httpPort = config.getHttpPort();
        int httpsPort = config.getHttpsPort();

        // Both ports must fall outside 0..65535, e.g. -1 and 70000, for nothing to be built.
        if(!isPortDefined(httpPort) && !isPortDefined(httpsPort))
        {
            error("Invalid http("+httpPort+") and https("+httpsPort+") ports!");
        }
        else
        {
            debug("Configuring...");

            tomcat = new Tomcat();

            // The HTTP port wins when valid; for example http -1 and https 8443 gives base port
            // 8443.
            int port = isPortDefined(httpPort)?httpPort:httpsPort;

            tomcat.setPort(port);

            Context context = tomcat.addContext("", new File( "." ).getAbsolutePath());
            String name = TextUtils.getName(manager);

            Tomcat.addServlet(context, name, new UrlManagerAdapter(this, manager));

            context.addServletMapping("/*", name);

            if(isPortDefined(httpPort)) // Do http
            {
                // With an empty protocol class name no connector is built here and Tomcat's own
                // default connector is used on the base port.
                Connector connector = TextUtils.isEmpty(config.getProtocolHandlerClassName())?null:new Connector(config.getProtocolHandlerClassName());

                if(connector == null)
                {
                    debug("Default connector is used.");
                }
                else
                {
                    connector.setPort(port);

                    setExecutor(connector, "tomcat-exec-http-");

                    // setConnector makes this the connector that initHttps later reads through
                    // getConnector; addConnector registers it with the service.
                    tomcat.setConnector(connector);
                    tomcat.getService().addConnector(connector);

                    debug("Selected connector is "+tomcat.getConnector());
                }

                // Called even when the HTTPS port is invalid; initHttps then only tunes the HTTP
                // connector.
                initHttps(true);
            }
            else  // Do https only
            {
                initHttps(false);
            }

            debug("Configuration complete.");
        }
    }

    /**
     * Zero also counts as defined.
     */
    private boolean isPortDefined(int port)
    {
        if((port >= 0) && (port <= 65535)) return true;

        return false;
    }

    /**
     * Three cases: with both ports the HTTP connector redirects to a new HTTPS connector; with
     * HTTPS only, the HTTPS connector becomes the main connector; with no valid HTTPS port only
     * the HTTP connector is tuned.
     */
    private void initHttps(boolean httpAndHttps)
    {
        int httpsPort = config.getHttpsPort();

        if(isPortDefined(httpsPort))
        {
            if(httpAndHttps)
            {
                debug("Configuring HTTP AND HTTPS connectors.");
                setProperties(tomcat.getConnector(), "tomcat-exec-http-");

                // The HTTP connector's redirect port is pointed at the HTTPS port.
                tomcat.getConnector().setRedirectPort(httpsPort);

                Connector httpsConnector = getHttpsConnector(httpsPort);

                tomcat.getService().addConnector(httpsConnector);
            }
            else
            {
                debug("Configuring HTTPS connector only.");

                Connector httpsConnector = getHttpsConnector(httpsPort);

                // The HTTPS connector becomes the main connector, so the getConnector calls below
                // act on it.
                tomcat.setConnector(httpsConnector);

                setProperties(tomcat.getConnector(), "tomcat-exec-https-");

                tomcat.getConnector().setRedirectPort(httpsPort);

                tomcat.getService().addConnector(httpsConnector);
            }
        }
        else
        {
            // Startup continues serving HTTP only; the missing HTTPS is only logged.
            setProperties(tomcat.getConnector(), "tomcat-exec-http-");

            error("No https is available.");
        }
    }

    /**
     * Builds the TLS connector with the same protocol class as HTTP, or a plain Connector when
     * none is configured; SSL settings are passed as string properties.
     */
    private Connector getHttpsConnector(int httpsPort)
    {
        Connector httpsConnector = TextUtils.isEmpty(config.getProtocolHandlerClassName())?new Connector():new Connector(config.getProtocolHandlerClassName());

        httpsConnector.setSecure(true);
        httpsConnector.setPort(httpsPort);
        httpsConnector.setScheme("https");
        httpsConnector.setProperty("clientAuth", Boolean.toString(config.isClientAuth()));
        httpsConnector.setProperty("SSLEnabled", "true");
        httpsConnector.setProperty("keystoreFile", config.getWebServerSecureKeyfile());
        httpsConnector.setProperty("keystorePass", config.getWebServerSecureKeypass());
        httpsConnector.setProperty("keystoreType", config.getWebServerSecureType());

        httpsConnector.setProperty("sslProtocol", config.getWebServerSecureProtocol());

        String protocols = config.getWebServerSecureEnabledProtocols();

        if(TextUtils.isEmpty(protocols))
        {
            debug("NO HTTPS PROTOCOLS ARE SPECIFIED.");
        }
        else
        {
            // The JVM-wide https.protocols property is written only when unset, so an explicit JVM
            // setting is kept, while the connector always gets the configured list.
            String jvmProto = System.getProperty("https.protocols");

            if(jvmProto == null)
            {
                debug("SETTING JVM PROTOCOLS TO: "+protocols);
                System.setProperty("https.protocols", protocols);
            }

            httpsConnector.setProperty("sslEnabledProtocols", protocols);
        }

        String ciphers = config.getCiphers();

        if(TextUtils.isEmpty(ciphers))
        {
            debug("USING DEFAULT CIPHERS.");
        }
        else
        {
            httpsConnector.setProperty("ciphers", ciphers);
            debug("SET CIPHERS TO '"+ciphers+"'");
        }

        setProperties(httpsConnector, "tomcat-exec-https-");

        debug("HTTPS "+httpsConnector +" on port "+httpsConnector.getPort()+" with keystore "+httpsConnector.getProperty("keystoreFile")+", keystore type "+httpsConnector.getProperty("keystoreType")+" and protocol "+httpsConnector.getProperty("sslProtocol")+" (JVM:"+System.getProperty("https.protocols")+") (TOM:"+httpsConnector.getProperty("sslEnabledProtocols")+")");

        return httpsConnector;
    }

    /**
     * The executor is added to the service, which starts and stops it together with its
     * connectors.
     */
    private Executor setExecutor(Connector connector, String prefix)
    {
        Executor executor = setProperty(setExecutorInternal(connector), prefix);

        if(executor != null)
        {
            tomcat.getService().addExecutor(executor);
        }

        return executor;
    }

    /**
     * Thread settings are applied by reflection with lower bounds: min spare at least 0, idle time
     * at least 1, max threads at least 10, e.g. a configured 5 threads becomes 10. Each invoke
     * catches its own errors, so one failing setter does not stop the others, and the executor is
     * returned anyway.
     */
    private Executor setProperty(Executor executor, String prefix)
    {
        if(executor == null) return null;

        try
        {
            invoke(executor, "setMinSpareThreads"   , Math.max(0, config.getMinSpareThreads()));
            invoke(executor, "setMaxIdleTime"       , Math.max(1, config.getMaxIdleTime()));
            invoke(executor, "setMaxThreads"        , Math.max(10, config.getThreads()));
            invoke(executor, "setNamePrefix"        , prefix);

            debug("setProperty("+executor+") SUCCESS.");
        }
        catch(Throwable t)
        {
            error(t);
        }

        return executor;
    }

    /**
     * Failures are logged and the Throwable is returned instead of thrown; callers ignore the
     * return value.
     */
    private Object invoke(Object o, String method, int value)
    {
        try
        {
            Object result = MethodUtils.invoke(o, method, value);
            debug("invoke("+o+","+method+","+value+") = "+result);
            return result;
        }
        catch(Throwable t)
        {
            error(t);
            return t;
        }
    }

    private Object invoke(Object o, String method, String value)
    {
        try
        {
            Object result = MethodUtils.invoke(o, method, value);
            debug("invoke("+o+","+method+","+value+") = "+result);
            return result;
        }
        catch(Throwable t)
        {
            error(t);
            return t;
        }
    }

    /**
     * Creates the executor by class name and passes it to the protocol handler's
     * setExecutor(java.util.concurrent.Executor) found by reflection. Returns null when no class
     * is configured, the handler lacks that method, or any step throws, so nothing is registered
     * with the service.
     */
    private Executor setExecutorInternal(Connector connector)
    {
        try
        {
            String executorClassName = config.getExecutorClassName();

            if(TextUtils.isEmpty(executorClassName))
            {
                debug("No executor is configured.");
                return null;
            }

            Executor executor = (Executor)ClassUtils.newInstance(executorClassName);

            debug("Adding requested executor: "+executor);

            Method m = IntrospectionUtils.findMethod(connector.getProtocolHandler().getClass(), "setExecutor", new Class[]{java.util.concurrent.Executor.class});

            if(m == null)
            {
                error("Connector ["+connector+"] does not support external executors.");
                return null;
            }

            m.invoke(connector.getProtocolHandler(), executor);

            return executor;
        }
        catch(Throwable t)
        {
            error(t);
            return null;
        }
   }

    /**
     * Values are set as strings. acceptCount is at least 50, maxThreads at least 10 and
     * minSpareThreads at least 0, e.g. a backlog of 20 becomes "50"; the timeouts and keep-alive
     * count are passed as configured.
     */
    private void setProperties(Connector connector, String prefix)
    {
        setExecutor(connector, prefix);

        connector.setProperty("server", "WebServer/"+VER);  // This is the server header

        connector.setProperty("acceptCount"     , Integer.toString(Math.max(50, config.getBacklog())));
        connector.setProperty("maxThreads"          , Integer.toString(Math.max(10, config.getThreads())));
        connector.setProperty("minSpareThreads" , Integer.toString(Math.max(0, config.getMinSpareThreads())));

        connector.setProperty("asyncTimeout", Integer.toString(config.getAsyncTimeout()));
        connector.setProperty("connectionTimeout", Integer.toString(config.getTimeout()));
        connector.setProperty("keepAliveTimeout", Integer.toString(config.getKeepAliveTimeout()));
        connector.setProperty("maxKeepAliveRequests", Integer.toString(config.getMaxKeepAliveRequests()));

        String URIEncoding = config.getURIEncoding();

        // An empty encoding leaves the connector's own default in place.
        if(!StringUtils.isEmptyString(URIEncoding)) connector.setURIEncoding(URIEncoding);

        debug("setProperties(connector="+connector.toString()+
                ",acceptCount="+connector.getProperty("acceptCount")+
                ",maxThreads="+connector.getProperty("maxThreads")+
                ",minSpareThreads="+connector.getProperty("minSpareThreads")+
                ",asyncTimeout="+connector.getProperty("asyncTimeout")+
                ",connectionTimeout="+connector.getProperty("connectionTimeout")+
                ",keepAliveTimeout="+connector.getProperty("keepAliveTimeout")+
                ",URIEncoding="+connector.getURIEncoding()+
                ")");
    }

    // First value on AXS hardware, second value elsewhere
    private int def(int panel, int local)
    {
        return SysUtils.isAxsHardware()?panel:local;
    }

    /**
     * The chain is read again on every request, so managers added after startup take effect on the
     * next request.
     */
    public void addURLManager(URLManager m)
    {
        debug("addURLManager("+m+")");
        manager.addURLManager(m);
    }

    public void removeURLManager(URLManager m)
    {
        debug("removeURLManager("+m+")");
        manager.removeURLManager(m);
    }

    /**
     * A standalone demo that does not use this class: it serves HelloWorld for every path on port
     * 8080 and blocks in await until the server is shut down.
     */
    public static void main(String[] args) throws LifecycleException, InterruptedException, ServletException
    {
        Log4j.loadDefaults();

        Tomcat tomcat = new Tomcat();

        tomcat.setPort(8080);

        final Context ctx = tomcat.addContext("/", new File( "." ).getAbsolutePath());

        Tomcat.addServlet(ctx, "hello", new HelloWorld());
        ctx.addServletMapping("/*", "hello");

        tomcat.start();

        tomcat.getServer().await();
    }
}
