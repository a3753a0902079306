/*
 * Sends HTTP POST requests through HttpClientUtils and turns the byte reply into transaction
 * result objects, timing and logging each exchange. Before every post, setProtocolParameters looks
 * up per-URL system properties to set the user agent and choose how server certificates are
 * handled, so the shared client is reconfigured on each call. An empty reply raises a
 * RuntimeException, and performRequest can also reject a reply whose screen and HTML screen are
 * both empty.
 */
package axs.util.parsing;

import axs.interfaces.Debugger;
import axs.util.ByteStore;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.http.HttpClientUtils;
import axs.util.properties.SystemProperties;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

public class HttpCommunicator {
  /**
   * A single client serves all requests on this instance, so settings applied by
   * setProtocolParameters or set carry over between calls.
   */
  private final HttpClientUtils utils;
  
  public HttpCommunicator(boolean internetPresent) {
    // The first argument is passed as null, and the flag goes to HttpClientUtils unchanged.
    utils = new HttpClientUtils(null,internetPresent);
  }

  public TransactionResult performRequest(Debugger debugger, String url, int connectionTimeout, int length, String[] outputHeaders, ByteStore[] content)
    throws IOException {
    // Delegates with the empty-screen check turned on.
    return performRequest(debugger, url, connectionTimeout, length, outputHeaders, content, true);
  }

  public TransactionResult performRequest(Debugger debugger, String url, int connectionTimeout, int length, String[] outputHeaders, ByteStore[] content, boolean checkEmptyScreen)
    throws IOException {

    debugger.debug("Complete url is: [" + url + "]");
    
    // The measured time covers protocol setup as well as the post itself.
    long start = TimeUtils.currentTimeMillis();

    setProtocolParameters(debugger, url);
    byte[] reply = utils.post(url, connectionTimeout, length, outputHeaders, content);

    long stop = TimeUtils.currentTimeMillis();
    TimeDelta delta = new TimeDelta(stop - start);
    
    // An empty reply aborts before any parsing.
    if (reply.length <= 0) {
      throw new RuntimeException("Empty reply!");
    }
    TransactionResult tr = new TransactionResult(reply);

    debugger.debug("Reply: " + tr + " in " + delta + TextUtils.getCRLF() + HttpParsingUtils.getString(reply));

    // Throws only when the check is requested and both the screen and screen HTML strings are
    // empty. A reply with either one non-empty passes.
    if( checkEmptyScreen && checkScreenEmpty(tr) ) {
      throw new RuntimeException("No screen!");
    }
    
    return tr;
  }

  public static boolean checkScreenEmpty(TransactionResult tr) {
    String screen     = tr.getScreen().getString();
    String screenHtml = tr.getScreenHtml().getString();
    return screenHtml.length()<=0 && screen.length()<=0;
  }

  public SaveTransactionResult performSaveTransactionRequest(Debugger debugger, String url, int connectionTimeout, int length, String[] outputHeaders, ByteStore[] content)
    throws IOException {

    debugger.debug("Complete url is: [" + url + "]");

    long start = TimeUtils.currentTimeMillis();

    setProtocolParameters(debugger, url);
    byte[] reply = utils.post(url, connectionTimeout, length, outputHeaders, content);

    long stop = TimeUtils.currentTimeMillis();
    TimeDelta delta = new TimeDelta(stop - start);
    
    if (reply.length <= 0) {
      throw new RuntimeException("Empty reply!");
    }
    // Unlike performRequest, no empty-screen check is made on a save reply.
    SaveTransactionResult tr = new SaveTransactionResult(reply);

    debugger.debug("Reply: " + tr + " in " + delta + TextUtils.getCRLF() + HttpParsingUtils.getString(reply));

    return tr;
  }

  ///////////////

  public void set(int connectionTimeout, int maxLength) {
    // Passes the timeout and maximum length straight to the shared client.
    utils.set(connectionTimeout, maxLength);
  }
  
  ///////////////
  
  private String get(Debugger debugger, String url, String key, String valueDefault) {
    try {
      URL urlObject     = new URL(url);
      String protocol   = urlObject.getProtocol();
      String host       = urlObject.getHost();
      // getPort gives -1 when the URL has no explicit port, which becomes an empty part.
      String portString = urlObject.getPort() == -1 ? "" : Integer.toString(urlObject.getPort());
      // Slashes become dots, so path "/app/tx" contributes ".app.tx".
      String path       = urlObject.getPath().replace('/', '.');
  
      // For key K with protocol https, host h, port 8443 and path "/a", the parts K, https, h,
      // 8443 and ".a" are joined with '.' by TextUtils.append before the property lookup.
      key = TextUtils.append('.', key, protocol, host, portString, path);
      return SystemProperties.getInstance().get(key, valueDefault);
    } catch (Throwable t) {
      ProxyDebugger.instance(debugger).error(t);
    }
    return valueDefault;
  }

  private URL url(String urlString) throws MalformedURLException {
    // An empty location gives null instead of a URL.
    return TextUtils.isEmpty(urlString) ? null : new URL(urlString);
  }

  /*
   * Configures user agent and socket factory for the given url from the system properties.
   */
  private String setProtocolParameters(Debugger debugger, String url) throws MalformedURLException {
    // User Agent:
    String userAgent = get(debugger, url, "HttpCommunicator.user.agent", "");
    // The user agent is applied before the factory choice, so it changes even when the factory
    // name is not recognised.
    utils.setUserAgent(userAgent);

    // Socket Factory:
    String socketFactory = get(debugger, url, "HttpCommunicator.socket.factory", HttpClientUtils.SocketFactory.SELFSIGNED.name());

    // SELFSIGNED is the default when no property exists, and the three self-signed variants share
    // this branch.
    if( HttpClientUtils.SocketFactory.SELFSIGNED.is(socketFactory) || 
	HttpClientUtils.SocketFactory.SELF_ALL.is(socketFactory) || 
	HttpClientUtils.SocketFactory.SELF_ONE.is(socketFactory) 
	) {
      
      Boolean acceptSelfSignedCertificates;
      // Host name checking stays on for every self-signed variant.
      boolean checkHostname = true;

      // SELFSIGNED passes null, SELF_ALL passes true and SELF_ONE passes false to
      // setAcceptSelfSignedCertificates.
      if( HttpClientUtils.SocketFactory.SELFSIGNED.is(socketFactory) ) {
        acceptSelfSignedCertificates = null;
      } else {
        acceptSelfSignedCertificates = HttpClientUtils.SocketFactory.SELF_ALL.is(socketFactory);
      }

      String resultString = utils.setAcceptSelfSignedCertificates(url, acceptSelfSignedCertificates, checkHostname);
      debugger.debug("Accept self signed(" + acceptSelfSignedCertificates + "," + checkHostname + "): " + resultString);
      return resultString;

    } else if( HttpClientUtils.SocketFactory.STRICT.is(socketFactory) ) {
      // STRICT asks the client to verify the host certificate.
      String verifyHostAddress = utils.setVerifyHostCertificate(url, true);
      debugger.debug("Verify host address: " + verifyHostAddress);
      return verifyHostAddress;

    } else if( HttpClientUtils.SocketFactory.AUTH.is(socketFactory) ) {
      // AUTH reads keystore and truststore locations and passwords from properties. Empty
      // locations become null URLs through url(), and missing passwords fall back to fixed
      // defaults.
      String keystoreLocation     = get(debugger, url, "HttpCommunicator.auth.keystoreUrl", "");    
      String keystorePassword     = get(debugger, url, "HttpCommunicator.auth.keystorePassword", "mypassword");    
      String truststoreLocation   = get(debugger, url, "HttpCommunicator.auth.truststoreUrl", "");
      String truststorePassword   = get(debugger, url, "HttpCommunicator.auth.truststorePassword", "mypassword");

      String resultString = utils.setValidateCertificates(url, true, url(keystoreLocation), keystorePassword, url(truststoreLocation), truststorePassword);
      debugger.debug("ValidateCertificates: " + resultString);
      return resultString;

    } else if( HttpClientUtils.SocketFactory.NONE.is(socketFactory) ) {
      // NONE hands the client the NONE factory with no extra argument.
      String resultString = utils.setProtocolSocketFactory(url, HttpClientUtils.SocketFactory.NONE, null);
      debugger.debug("No socket factory: " + resultString);
      return resultString;

    } else {
      // Any other name changes nothing beyond the user agent and just returns a message.
      return "setProtocolParameters(" + socketFactory + "," + url + ") failed.";
    }
  }

  public static void main(String[] args) throws IOException {
    Debugger debugger = new OutDebugger();
    String[] outputHeaders = null;
    ByteStore[] content = null;
    HttpCommunicator httpCommunicator = new HttpCommunicator(false);

    // Eight requests, for t from 122 to 129, each with a 2000 timeout and a 65536 length limit.
    for(int t=122;t<130;t++) {
      httpCommunicator.performRequest(debugger,"http://service.example/app_dev/Transactions?card=" + t,2000,65536,outputHeaders,content);
      debugger.debug("----------------------------------------------------");
    }
  }

}
