/*
 * Wraps one HTTP server implementation that is chosen by fully qualified class name and created by
 * reflection in the constructor. After that, startup, shutdown and getType are forwarded to it.
 * The no-argument constructor picks the AXS class name.
 */
package axs.webserver;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class WebServer implements HttpServerService {

	public static final String LOGGER_NAME = "WebServer";
	public static final String TOMCAT ="axs.webserver.tomcat.TomcatServer";
	public static final String JETTY ="axs.webserver.jetty.JettyWebServer";
	public static final String AXS ="axs.util.webserver.HttpServer";

	private HttpServerService instance;		

	public WebServer() throws ClassNotFoundException {
		this(AXS);		
	}
	
	@SuppressWarnings("unchecked")
	public WebServer(String classServer) throws ClassNotFoundException {
		try{

			// The unchecked cast is not checked at runtime. If the class does not implement
			// HttpServerService, the assignment of newInstance's result throws ClassCastException,
			// which the generic catch turns into IllegalArgumentException. A class with no
			// accessible no-argument constructor ends the same way.
			Class<HttpServerService> cls = (Class<HttpServerService>) Class.forName(classServer);
			instance = cls.newInstance();
		} 
		catch(ClassNotFoundException ex){
			throw ex;
		} catch (Exception e) {
			throw new IllegalArgumentException("Invalid WebServer type");
		}
	}
	
	@Override
	public void startup() {
		startup(null);	
	}
	
	@Override
	public void startup(WebServerConfig config){
		if(instance == null) return;	
		instance.startup(config);	
	}

	@Override
	public void shutdown() {
		if(instance == null) return;	
		instance.shutdown();		
	}
	
	/**
	 * Demo entry point that starts the default server on the local host's address. If that lookup
	 * fails, the exception is swallowed and the config keeps its default IP.
	 */
	public static void main(String[] args) throws ClassNotFoundException{

		WebServer webserver = new WebServer();

		WebServerConfig serverConfig = new WebServerConfig();		
		serverConfig.setDocumentRoot("/home/jdoe/workspace/WebServer/tomcat/webapps");

		try {
			serverConfig.setIp(InetAddress.getLocalHost().getHostAddress());
		} catch (UnknownHostException e) {}

		webserver.startup(serverConfig);
		
	}

	@Override
	public String getType() {
		return instance.getType();
	}
}
