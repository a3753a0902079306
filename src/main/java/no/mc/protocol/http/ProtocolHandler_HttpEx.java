/*
 * Protocol handler whose openConnection returns an HttpURLConnectionEx for the URL, passing itself
 * as the handler.
 */
package no.mc.protocol.http;

import h.n.w.p.h.ProtocolHandler_Http;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/* 
  Extension of the HTTP protocol handler
*/
public class ProtocolHandler_HttpEx extends ProtocolHandler_Http
{
    protected URLConnection openConnection(URL url)  throws IOException
    {
        return new HttpURLConnectionEx(url, this);
    }
}
