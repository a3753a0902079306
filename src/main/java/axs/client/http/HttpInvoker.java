/*
 * Sends a RemoteInvocation to a URL as a Java-serialized POST body and returns the
 * RemoteInvocationResult read back from the response. executeRequest drives the steps in order:
 * serialize the invocation into memory, build a POST with the read timeout, an optional gzip
 * accept header and the client's cookies, then execute it on the httpClient field. Status codes of
 * 300 or more are rejected, and a gzip body is unwrapped when the response says so. The result is
 * deserialized through a stream that resolves only classes under axs, classes in the listed
 * packages, or array types. Cookie state lives in the httpClient, so setState changes what later
 * requests send.
 */
package axs.client.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.log4j.Logger;

public class HttpInvoker {

  public static final String CONTENT_TYPE_SERIALIZED_OBJECT = "application/x-java-serialized-object";

  public static final String HTTP_METHOD_POST = "POST";

  public static final String HTTP_HEADER_CONTENT_TYPE = "Content-Type";

  public static final String HTTP_HEADER_CONTENT_LENGTH = "Content-Length";

  public static final String HTTP_HEADER_ACCEPT_ENCODING = "Accept-Encoding";

  public static final String HTTP_HEADER_CONTENT_ENCODING = "Content-Encoding";

  public static final String ENCODING_GZIP = "gzip";

  /**
   * Initial capacity only; the buffer grows for larger invocations.
   */
  private static final int SERIALIZED_INVOCATION_BYTE_ARRAY_INITIAL_SIZE = 1024;

  /**
   * Packages, besides the project's own, whose classes a result holds: values, dates and
   * collections, a layout's colour, the Guava collections and hash codes beans hold, and the
   * exceptions a remote method throws.
   */
  private static final Set<String> RESULT_PACKAGES = new HashSet<String>(Arrays.asList(
      "java.lang", "java.util", "java.math", "java.sql", "java.awt",
      "com.google.common.collect", "com.google.common.hash",
      "java.lang.reflect", "java.io", "java.net", "java.rmi"));

  private final Logger logger = Logger.getLogger(getClass());

  private String contentType = CONTENT_TYPE_SERIALIZED_OBJECT;

  private boolean acceptGzipEncoding = true;

  private HttpClient httpClient = HttpClientSingleton.getIstance();

  public String getContentType() {
    return this.contentType;
  }

  public boolean isAcceptGzipEncoding() {
    return this.acceptGzipEncoding;
  }

  public final RemoteInvocationResult executeRequest(RemoteInvocation invocation, String url) throws Exception {

    // The invocation is serialized completely before any connection is touched, so a serialization
    // failure sends nothing.
    ByteArrayOutputStream baos = getByteArrayOutputStream(invocation);

    if (logger.isDebugEnabled()) {
      logger.debug("Sending HTTP invoker request for service at [" + url +
          "], with size " + baos.size());
    }

    PostMethod postMethod = createPostMethod(url);
    try {
      ByteArrayRequestEntity entity = new ByteArrayRequestEntity(baos.toByteArray(), getContentType());
      postMethod.setRequestEntity(entity);

      this.httpClient.executeMethod(postMethod);
      validateResponse(postMethod);
      InputStream responseBody = getResponseBody(postMethod);

      return readInvocationResult(responseBody);
    }
    finally {
      // Runs only after the result has been fully read from the body, and runs on success and on
      // every thrown exception alike.
      postMethod.releaseConnection();
    }
  }

  private ByteArrayOutputStream getByteArrayOutputStream(RemoteInvocation invocation) throws IOException {
    ByteArrayOutputStream baos = new ByteArrayOutputStream(SERIALIZED_INVOCATION_BYTE_ARRAY_INITIAL_SIZE);
    ObjectOutputStream oos = new ObjectOutputStream(baos);
    try {
      oos.writeObject(invocation);
      oos.flush();
    }
    finally {
      // Closing pushes any remaining buffered bytes into baos; closing a ByteArrayOutputStream has
      // no effect, so baos stays readable afterwards.
      oos.close();
    }
    return baos;
  }

  private PostMethod createPostMethod(String url) throws IOException {
    PostMethod postMethod = new PostMethod(url);
    // With the timeout field left at its default of 0, the socket read wait has no limit.
    postMethod.getParams().setSoTimeout(getTimeout());
    if (isAcceptGzipEncoding()) {
      postMethod.addRequestHeader(HTTP_HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
    }

    postMethod.getParams().setCookiePolicy(CookiePolicy.BROWSER_COMPATIBILITY);
    String cookie;
    StringBuffer cookies = new StringBuffer();
    // Each cookie's string form is followed by a semicolon, so cookies c1 and c2 give "c1;c2;".
    // The header is set even when the state holds no cookies.
    for(int cki = 0; cki < getState().getCookies().length; cki++){
    	Cookie c = getState().getCookies()[cki];
    	cookies.append(c + ";");
    }
    cookie = cookies.toString();
    postMethod.setRequestHeader("Cookie", cookie);
    return postMethod;
  }
  
  public HttpState getState(){
	  return httpClient.getState();
  }
  public void setState(HttpState state){
	  httpClient.setState(state);
  }

  private void validateResponse(PostMethod postMethod) throws IOException {
    // Any 3xx counts as a failure here, as do 4xx and 5xx.
    if (postMethod.getStatusCode() >= 300) {
      throw new HttpException(
          "Did not receive successful HTTP response: status code = " + postMethod.getStatusCode() +
          ", status message = [" + postMethod.getStatusText() + "]");
    }
  }

  private InputStream getResponseBody(PostMethod postMethod) throws IOException {
    if (isGzipResponse(postMethod)) {
      return new GZIPInputStream(postMethod.getResponseBodyAsStream());
    }
    else {
      return postMethod.getResponseBodyAsStream();
    }
  }

  private boolean isGzipResponse(PostMethod postMethod) {
    Header encodingHeader = postMethod.getResponseHeader(HTTP_HEADER_CONTENT_ENCODING);
    // Case-insensitive substring match, so both "GZIP" and "x-gzip" select the gzip stream.
    return (encodingHeader != null && encodingHeader.getValue() != null &&
        encodingHeader.getValue().toLowerCase().indexOf(ENCODING_GZIP) != -1);
  }

  @SuppressWarnings({ "resource" })
  private RemoteInvocationResult readInvocationResult(InputStream is) throws IOException, ClassNotFoundException {
    ObjectInputStream ois = new ObjectInputStream(is) {
      @Override
      protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
        // Strips array brackets from object-array names, so "[[Ljava.util.Date;" becomes
        // "java.util.Date", whose package "java.util" is in RESULT_PACKAGES. Primitive arrays such
        // as "[I" keep their bracket and pass the check below.
        String name = desc.getName().replaceFirst("^\\[+L(.*);$", "$1");
        int dot = name.lastIndexOf('.');
        // The package must match exactly. "org.x.Y" yields "org.x" and is rejected, and so is
        // java.util.concurrent, even though java.util is listed. A name with no dot is rejected as
        // well, and all rejections happen before the class is loaded.
        if (!name.startsWith("[") && !name.startsWith("axs.")
            && (dot < 0 || !RESULT_PACKAGES.contains(name.substring(0, dot)))) {
          throw new InvalidClassException(desc.getName(), "not a class of an invocation result");
        }
        return super.resolveClass(desc);
      }
    };
    try {
      Object obj = ois.readObject();
      // A null result also fails this test and is reported as a RemoteException.
      if (!(obj instanceof RemoteInvocationResult)) {
        throw new RemoteException("Deserialized object needs to be assignable to type [" +
            RemoteInvocationResult.class.getName() + "]: " + obj);
      }
      return (RemoteInvocationResult) obj;
    }
    finally {
      ois.close();
    }
  }

  /** Timeout */
  private int timeout;

  /** Getter */
  public final int getTimeout() {
    return timeout;
  }

  /** Setter */
  public final void setTimeout(int timeout) {
    // Read timeout in milliseconds; it is applied to each POST built after this call.
    this.timeout = timeout;
  }
}
