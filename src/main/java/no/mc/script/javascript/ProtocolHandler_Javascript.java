/*
 * Handles javascript: URLs by opening a JavascriptURLConnection and storing the script as the
 * URL's file part. Also keeps a shared table of byte arrays keyed by viewport name, which the
 * connection reads when the script is empty.
 */
package no.mc.script.javascript;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Hashtable;

public final class ProtocolHandler_Javascript extends URLStreamHandler {

  final static Hashtable dataCache = new Hashtable(7);
  
   protected final URLConnection openConnection(URL u) {
    return new JavascriptURLConnection(u);
  }
 
   protected final void parseURL(URL u, String spec, int start, int limit) {
    // Everything after the scheme, including any '#' portion, becomes the file part, which
    // JavascriptURLConnection reads as the script text.
    String script = spec.substring(start, limit);
    if (limit < spec.length() && spec.charAt(limit) == '#' && u.getRef() != null) {
      script = script + "#" + u.getRef();
    }
    // The host is empty, the port is -1 and the ref is null, so the whole script ends up in the
    // file part.
    setURL(u, "javascript", "", -1, script, null);
  }

  final static byte[] getData(String viewportName) {
    return (byte[]) dataCache.get(viewportName);
  }

  /**
   * Hashtable throws NullPointerException if the name or the data is null.
   */
  final static void addData(String viewportName, byte[] data) {
    dataCache.put(viewportName, data);
  }

  final static void removeData(String viewportName) {
    dataCache.remove(viewportName);
  }

  final static void clearData() {
    dataCache.clear();
  }
}
