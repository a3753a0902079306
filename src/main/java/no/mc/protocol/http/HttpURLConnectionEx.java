/*
 * Connection type returned by ProtocolHandler_HttpEx; it extends the base connection class and
 * passes connect and getInputStream straight to it unchanged.
 */
package no.mc.protocol.http;

import h.n.w.p.h.HttpURLConnection;
import h.n.w.p.h.ProtocolHandler_Http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HttpURLConnectionEx extends h.n.w.p.h.HttpURLConnection {
  public HttpURLConnectionEx(URL url, ProtocolHandler_Http ns) throws IOException {
    super(url, ns);
  }
  
  public void connect() throws IOException {
    super.connect();
  }
      
  public InputStream getInputStream() throws IOException {
    return super.getInputStream();
  }
}
