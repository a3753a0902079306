/*
 * Runs a multithreaded HTTP listener as a Task: startup reads its configuration, loads the MIME
 * table, optionally builds a WorkQueue and calls start, after which each doJob call accepts one
 * connection and hands an HttpRequestHandler to the queue or to a new thread. The URLManagerArray
 * holds the registered managers that handlers dispatch to. The class also answers the IHttpServer
 * queries used for file serving, such as document root, default URL, external address and MIME
 * type. closeProcedure closes the listening socket and shuts the queue down.
 */
package axs.util.webserver;

import axs.interfaces.ExtendedDebugger;
import axs.util.IHttpServer;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManager;
import axs.util.WorkQueue;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.Properties;
import axs.util.properties.SystemProperties;
import axs.util.thread.Task;
import axs.util.thread.ThreadUtils;
import axs.util.thread.Wakeable;
import axs.webserver.HttpServerService;
import axs.webserver.WebServerConfig;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/**
 * 
 * HttpServer is multithreaded web server. Queuing mechanism is implemented using WorkQueue class,
 * avoiding unlimited creation of threads in a case of high number of connection requests.
 * 
 */
public class HttpServer extends Task implements HttpServerService, WebService, IHttpServer, FinishableUrlManager, Wakeable {
	private static final String HTTP_SERVER = TextUtils.getClassName(HttpServer.class.getName());
	/**
	 * Pause in milliseconds after an unexpected accept or dispatch error, so a persistent failure
	 * does not spin.
	 */
	private static final int SLEEP_ON_ERROR = 500;
	private static final boolean ANY = true;
	
	public static final ExtendedDebugger logger = Logger.getDebugger("WebServer.AXS");

	private ServerSocket server = null;
	
	private WebServerConfig config = new WebServerConfig();
	
	private WorkQueue workQueue = null;
	
	/**
	 * Static and loaded only while null, so the table read from the first started instance's
	 * document root is reused by every later instance.
	 */
	private static MimeTable mimeTypes = null;
	
	private int backlog;

	private final URLManagerArray manager = new URLManagerArray(logger, this);
	
	/**
	 * Pre-incremented, so task name suffixes start at 1 and grow with each instance.
	 */
	private static int counter = 0;
	
	public HttpServer(){
		super(HTTP_SERVER + "#" + ++counter);
	}
	
	@Override
	public String toString(){
		return TextUtils.getName(this) + "[" + config + "]";
	}

	@Override
	public void addURLManager(URLManager m) {
		manager.addURLManager(m);
	}
	
	@Override
	public void removeURLManager(URLManager m){
		manager.removeURLManager(m);
	}
	
	private ServerSocket getServer() throws IOException {
		// Created lazily on the first doJob call, after startup has set backlog and port; a null
		// bind address listens on all local addresses.
		if (server == null) {			
			InetAddress bindAddr = null;

			//... setup server and listening
			server = new ServerSocket(config.getHttpPort(), getBacklog(), bindAddr);
			
			// The timeout makes accept throw SocketTimeoutException, which doJob ignores, so each
			// call returns periodically instead of blocking forever; a timeout of 0 would block
			// indefinitely.
			server.setSoTimeout(config.getTimeout());
		}
		
		return server;
	}

	@Override
  protected void initProcedure() {
	  // empty on purpose
  }
	
	private String removeLastSlash(String file){
		if(StringUtils.isEmptyString(file)) return file;
		
		// Only one trailing slash is removed, so /srv/www/ becomes /srv/www and joining it with a
		// request path that starts with / does not double the separator.
		if(file.charAt(file.length() - 1) == '/'){
			file = file.substring(0,  file.length() - 1);
		}
		
		return file;
	}

	@Override
	public final void startup(WebServerConfig config){
		startup((Object) config);
	}
	
	@Override
	public final void startup() {
		startup((Object) null);
	}

	@Override
	public final void startup(Object o) {
		// A second startup on a running server does nothing.
		if (isStarted()) return;

		Properties properties = SystemProperties.getInstance();

		// A supplied WebServerConfig replaces the defaults entirely; otherwise each setting is
		// read from system properties, with the current config value as default.
		if (o != null && o instanceof WebServerConfig) {
			logger.info("Configuration forced: " + o);
			this.config = (WebServerConfig)o;
		} else {
			logger.info("Reading configuration from properties: [" + o +  "]");

			config.setHttpPort(properties.get("webServer.port", config.getHttpPort()));
			config.setTimeout(properties.get("webServer.timeout", config.getTimeout()));
			config.setDocumentRoot(removeLastSlash(properties.get("webServer.documentRoot", config.getDocumentRoot())));
			
			config.setWelcomeFile(properties.get("webServer.defaultUrl", config.getWelcomeFile()));
			
			config.setIp(BaseSettings.getPublicIpAddress());
		}
		
		logger.info("Current configuration is: " + config);

		backlog = properties.get("WebServer.backlog", 50);

		mimeTypes = getMimeTable();

		int threads = properties.get("webServer.threads", 10);
		boolean pending = properties.get("webServer.threads.pending", true);
		
		// With zero or negative threads no queue exists, and doJob starts a new thread per
		// connection.
		if (threads > 0){
			workQueue = new WorkQueue(HTTP_SERVER, threads, logger, pending);
		}
		
		start();
	}

	@Override
	protected void closeProcedure() {
		logger.info("CLOSE PROCEDURE");

		try {
			if(server != null) {
				server.close();
				server = null;
			}
		} catch (Throwable e) {
			logger.error("Unable to close server", e);
		}
		
		if(workQueue != null){
			workQueue.shutdown();
		}
	}

	@Override
	protected boolean loadConfiguration() {
		return true;
	}

	@Override
	protected boolean configurationChanged() {
		return false;
	}

	@Override
  protected void constructor() {
	  // empty on purpose
  }
	
	@Override
	protected void destructor() {
	  // empty on purpose
  }
	
	@Override
  protected void doJob() {
		try {
			Socket socket = getServer().accept();

			// Each connection gets its own handler, with the server's manager array and the
			// configured read timeout.
			HttpRequestHandler requestHandler = new HttpRequestHandler(socket, this, manager, config.getTimeout());

			if (workQueue == null) {
				ThreadUtils.newThread(requestHandler).start();
			} else {
				workQueue.execute(requestHandler);
			}
		} catch(SocketTimeoutException e){
			// ignore
		} catch (Throwable e) {
			logger.error("Error serving request", e);
			
			sleepForMillis(SLEEP_ON_ERROR);
		}
	}

	public String getIP(){
    return config.getIp();
  }

	public String getURL(){
	  return config.getURL();  
  }

	@Override
  public String getExternalIP(){
	  // The java.rmi.server.hostname system property, when set, overrides the configured IP in
	  // addresses handed to clients.
	  return System.getProperty("java.rmi.server.hostname", config.getIp());
  }
	
	@Override
  public String getExternalURL(){
		return "http://" + getExternalIP() + ":" + config.getHttpPort();
  }
	
	@Override
  public int getExternalPort() {
	  return config.getHttpPort();
  }
	
	@Override
	public String getDocumentRoot() {
		return config.getDocumentRoot();
	}
	
  public String getBaseURL() {
	  return getURL();
  }
	
	@Override
	public String getDefaultUrl() {
		// The welcome file gets a leading slash, so index.html becomes /index.html, ready to
		// append to the document root.
		return "/" + config.getWelcomeFile();
	}

	private MimeTable getMimeTable() {
		if (mimeTypes == null) {
			mimeTypes = MimeTable.getTable(removeLastSlash(getDocumentRoot()) + File.separator + "content-types.properties");
		}
		
		return mimeTypes;
	}
	
	@Override
	public String getMimeType(String fnm) {
		MimeEntry entry = getMimeTable().findByFileName(fnm);

		// File names with no matching entry are served as application/octet-stream.
		return entry == null ? "application/octet-stream" : entry.getType();
	}

	public int getBacklog() {
		return backlog;
	}

	public void setBacklog(int backlog) {
		this.backlog = backlog;
	}

	@Override
	public String getType() {
		return "axs.util.webserver.HttpServer";
	}
}
