/*
 * Serves javascript: URLs by running their script when the script support is set, not on connect.
 * setScriptSupport runs the file part of the URL through the JavaScript handler and turns the
 * result into text. If the file part is empty, it uses the bytes cached for the viewport's name
 * instead. getInputStream returns the stream that setScriptSupport built.
 */
package no.mc.script.javascript;

import com.cyremex.services.IScriptSupport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import no.mc.services.IScriptableConnection;

import org.mozilla.javascript.Context;

class JavascriptURLConnection extends URLConnection implements IScriptableConnection {

  private InputStream stream;
  private IScriptSupport scriptSupport;

  JavascriptURLConnection(URL url) {
    super(url);
  }

  /**
   * Does nothing, because the content is only produced when setScriptSupport is called.
   */
  public synchronized void connect() throws IOException {
  }

  public String getContentType() {
    return "text/html";
  }

  public InputStream getInputStream() throws IOException {
    // Null until setScriptSupport has run.
    return stream;
  }

  public final void setScriptSupport(IScriptSupport scriptSupport) {
    String text  = url.getFile().trim();
    byte[] data  = null;

    if (text.length() > 0) {
      Object result = null;
      // The ScriptHandler_JS constructor assigns instance, so a handler has to exist before
      // executeScript is called through it.
      if (ScriptHandler_JS.instance == null) {
        scriptSupport.registerScriptHandler("javascript");
      }
      result = ScriptHandler_JS.instance.executeScript(scriptSupport, "javascript", null, null, text, "javascript:protocol");
      if (result != null) {
        // Example: a Double result of 3.0 gives the text "3.0", which the step below cuts to "3".
        text = (result != Context.getUndefinedValue() ? result.toString() : "<undefined>");

        /* drop the trailing ".0" of integral numeric results
         */
        if (result instanceof Double && text.endsWith(".0")) {
          text = text.substring(0, text.length()-2);
        }

      } else {
        text = "<null>";
      }
    } else {
      // If nothing is cached for this viewport, data stays null and the empty text gives an empty
      // stream.
      data  = ProtocolHandler_Javascript.getData(scriptSupport.getViewport().getViewportName());
    }
    // getBytes uses the platform's default charset.
    stream = new ByteArrayInputStream((data != null ? data : text.getBytes()));
  }
}
