/*
 * Holds the settings of an HTTPS web server on top of the base WebServerConfig settings: key store
 * location, password and type, protocol choices, cipher list, client authentication, thread and
 * connection limits, timeouts and URI encoding. Each field starts with a default and is read and
 * written through accessors that store values exactly as given, with no checks. toString reports
 * every setting with the key password masked. set copies the base settings from another
 * WebServerConfig.
 */
package axs.util.webserver;

import axs.webserver.WebServerConfig;

@SuppressWarnings("nls")
public class HttpsWebServerConfig extends WebServerConfig {

 /**
  * These are the defaults that webServerSecureProtocol, webServerSecureEnabledProtocols and
  * ciphers start from; the setters replace the fields and never these constants.
  */
 public static final String DEFAULT_SECURE_PROTOCOL = "TLS";
 public static final String DEFAULT_SECURE_ENABLED_PROTOCOLS = "";

 public static final String CIPHERS = "";

 /**
  * This default home path also seeds webServerSecureKeyfile when the object is built.
  */
 private String servletContainerHomePath = "../servlets";

 /**
  * Built once at construction, giving "../servlets/conf/axskeystore". A later
  * setServletContainerHomePath does not move it, so set the key file as well if the home path
  * changes.
  */
 private String webServerSecureKeyfile = servletContainerHomePath + "/conf/axskeystore";
 
 private String webServerSecureKeypass = "axskeypass";
 
 private String webServerSecureType = "JKS";

 private String webServerSecureProtocol = DEFAULT_SECURE_PROTOCOL;

 private String webServerSecureEnabledProtocols = DEFAULT_SECURE_ENABLED_PROTOCOLS;

 private String protocolHandlerClassName = "";
 
 /**
  * Read and written by getExecutorClassName and setExecutorClassName, and printed by toString
  * under the name executor.
  */
 private String executor = "";

 private String ciphers = CIPHERS;
 
 private boolean webServerSecureSelfSigned = false;

 private boolean clientAuth = false;

 private int backlog = 50;

 /**
  * backlog, threads and the other limits below are stored as given. No range is enforced here, so
  * zero or negative values pass straight through to whatever reads them.
  */
 private int threads = 10;

 private int asyncTimeout = 10000;

 private int keepAliveTimeout = 60000;
 
 private int maxKeepAliveRequests = 100;
 
 private String URIEncoding = "UTF-8";
 
 private int minSpareThreads = 25;
 
 private int maxIdleTime = 1000 * 60 * 1; // 1 min
 
 private boolean allowHostHeaderMissing = false;
 
 public int getBacklog() {
  return backlog;
 }
 
 public void setBacklog(int backlog) {
  this.backlog = backlog;
 }
 
 public int getThreads() {
  return threads;
 }
 
 public void setThreads(int threads) {
  this.threads = threads;
 }
 
 public String getServletContainerHomePath() {
  return servletContainerHomePath;
 }
 
 public String getWebServerSecureKeyfile() {
  return webServerSecureKeyfile;
 }
 
 public String getWebServerSecureKeypass() {
  return webServerSecureKeypass;
 }
 
 public String getWebServerSecureType() {
  return webServerSecureType;
 }
 
 public String getWebServerSecureProtocol() {
  return webServerSecureProtocol;
 }
 
 public String getWebServerSecureEnabledProtocols() {
  return webServerSecureEnabledProtocols;
 }
 
 public boolean isWebServerSecureSelfSigned() {
  return webServerSecureSelfSigned;
 }
 
 public void setServletContainerHomePath(String servletContainerHomePath) {
  this.servletContainerHomePath = servletContainerHomePath;
 }
 
 public void setWebServerSecureKeyfile(String webServerSecureKeyfile) {
  this.webServerSecureKeyfile = webServerSecureKeyfile;
 }
 
 public void setWebServerSecureKeypass(String webServerSecureKeypass) {
  this.webServerSecureKeypass = webServerSecureKeypass;
 }
 
 public void setWebServerSecureType(String webServerSecureType) {
  this.webServerSecureType = webServerSecureType;
 }
 
 public void setWebServerSecureProtocol(String webServerSecureProtocol) {
  this.webServerSecureProtocol = webServerSecureProtocol;
 }
 
 public void setWebServerSecureEnabledProtocols(String webServerSecureEnabledProtocols) {
  this.webServerSecureEnabledProtocols = webServerSecureEnabledProtocols;
 }
 
 public void setWebServerSecureSelfSigned(boolean webServerSecureSelfSigned) {
  this.webServerSecureSelfSigned = webServerSecureSelfSigned;
 }
 
 public void setClientAuth(boolean clientAuth) {
  this.clientAuth = clientAuth;
 }
 
 public boolean isClientAuth() {
  return clientAuth;
 }

 public int getKeepAliveTimeout() {
  return keepAliveTimeout;
 }

 public void setKeepAliveTimeout(int keepAliveTimeout) {
  this.keepAliveTimeout = keepAliveTimeout;
 }

 public int getMaxKeepAliveRequests() {
  return maxKeepAliveRequests;
 }

 public void setMaxKeepAliveRequests(int maxKeepAliveRequests) {
  this.maxKeepAliveRequests = maxKeepAliveRequests;
 }

 public int getAsyncTimeout() {
  return asyncTimeout;
 }

 public void setAsyncTimeout(int asyncTimeout) {
  this.asyncTimeout = asyncTimeout;
 }

 /**
  * Both URIEncoding accessors are final, so a subclass cannot change how this setting is read or
  * stored.
  */
 public final String getURIEncoding() {
  return URIEncoding;
 }
 
 public final void setURIEncoding(String URIEncoding) {
  this.URIEncoding = URIEncoding;
 }
 
 public String getProtocolHandlerClassName() {
  return protocolHandlerClassName;
 }
 
 public void setProtocolHandlerClassName(String protocolHandlerClassName) {
  this.protocolHandlerClassName = protocolHandlerClassName;
 }
 
 public int getMinSpareThreads() {
  return minSpareThreads;
 }

 public void setMinSpareThreads(int minSpareThreads) {
  this.minSpareThreads = minSpareThreads;
 }

 public int getMaxIdleTime() {
  return maxIdleTime;
 }

 public void setMaxIdleTime(int maxIdleTime) {
  this.maxIdleTime = maxIdleTime;
 }

 public String getExecutorClassName() {
  return executor;
 }

 public void setExecutorClassName(String executor) {
  this.executor = executor;
 }
 
 public String getCiphers() {
  return ciphers;
 }

 public void setCiphers(String ciphers) {
  this.ciphers = ciphers;
 }

 public void setAllowHostHeaderMissing(boolean allowHostHeaderMissing) {
  this.allowHostHeaderMissing = allowHostHeaderMissing;
 }
 
 public boolean isAllowHostHeaderMissing() {
  return allowHostHeaderMissing;
 }
 
 @Override
 public String toString() {
  // Lists this class's settings and then super.toString() inside one pair of braces. The keypass
  // shows as "****" when set and as null when unset, so the password itself does not appear in
  // this text.
  return "HttpsWebServerConfig {" +
    "servletContainerHomePath=" + servletContainerHomePath +
    ", webServerSecureKeyfile=" + webServerSecureKeyfile +
    ", webServerSecureKeypass=" + (webServerSecureKeypass == null ? null : "****") +
    ", webServerSecureType=" + webServerSecureType +
    ", webServerSecureProtocol=" + webServerSecureProtocol +
    ", webServerSecureEnabledProtocols=" + webServerSecureEnabledProtocols +
    ", webServerSecureSelfSigned=" + webServerSecureSelfSigned +
    ", clientAuth=" + clientAuth +
    ", ciphers=" + ciphers +
    ", backlog=" + getBacklog() + 
    ", threads=" + getThreads() + 
    ", minSpareThreads=" + getMinSpareThreads() +
    ", maxIdleTime=" + getMaxIdleTime() +
    ", asyncTimeout=" + getAsyncTimeout() +
    ", keepAliveTimeout=" + getKeepAliveTimeout() +
    ", maxKeepAliveRequests=" + getMaxKeepAliveRequests() +
    ", URIEncoding=" + getURIEncoding() +
    ", protocolHandlerClassName=" + getProtocolHandlerClassName() +
    ", executor=" + getExecutorClassName() +
    ", allowHostHeaderMissing=" + isAllowHostHeaderMissing() +
    ", " + super.toString() +
   "}";
 }
 
 /**
  * Copies only the six base settings: ip, timeout, both ports, welcome file and document root. A
  * null argument leaves this object unchanged, and the HTTPS fields keep their current values.
  */
 public void set(WebServerConfig config) {
  if (config != null) {
   setIp(config.getIp());
   setTimeout(config.getTimeout());
   setHttpPort(config.getHttpPort());
   setHttpsPort(config.getHttpsPort());
   setWelcomeFile(config.getWelcomeFile());
   setDocumentRoot(config.getDocumentRoot());
  }
 }
 
}
