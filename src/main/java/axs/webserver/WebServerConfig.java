/*
 * Mutable holder of the settings a server is started with: bind IP, HTTP and HTTPS ports, timeout,
 * document root and welcome file, each with a default. It also builds a base URL and a diagnostic
 * string from them.
 */
package axs.webserver;

public class WebServerConfig {


	private int httpPort =8090;
	private int httpsPort =-1;
	private int timeout = 2000;	
	private String documentRoot ="../webapps";		
	private String ip ="127.0.0.1";
	private String welcomeFile="index.html";

	public String getWelcomeFile() {
		return welcomeFile;
	}
	public void setWelcomeFile(String welcomeFile) {
		this.welcomeFile = welcomeFile;
	}
	public String getDocumentRoot() {
		return documentRoot;
	}
	public void setDocumentRoot(String documentRoot) {
		this.documentRoot = documentRoot;
	}	
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getHttpPort() {
		return httpPort;
	}
	public void setHttpPort(int port) {
		this.httpPort = port;
	}
	public int getHttpsPort() {
		return httpsPort;
	}
	public void setHttpsPort(int sslPort) {
		this.httpsPort = sslPort;
	}
	public int getTimeout() {
		return timeout;
	}
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	/**
	 * Uses only ip and httpPort. With the defaults it yields the scheme prefix, the default IP, a
	 * colon and 8090, with no trailing slash.
	 */
	public String getURL(){		
		return new StringBuffer().append("http://").append(ip).append(":").append(httpPort).toString();		
	}
	
	/**
	 * Reads every setting through its getter into a bracketed key=value list, so a subclass
	 * overriding a getter changes this output too.
	 */
	public String toString(){
		return new StringBuffer().append("[").
				append("host=").append(getIp()).
				append(",httpPort=").append(getHttpPort()).
				append(",httpsPort=").append(getHttpsPort()).
				append(",documentRoot=").append(getDocumentRoot()).
				append(",timeout=").append(getTimeout()).
				append(",welcomeFile=").append(getWelcomeFile()).
				append("]").
				toString();
	}
}
