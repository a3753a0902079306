/*
 * Each openConnection creates a NetURLConnection for the URL, passing it the handler returned by
 * CacheManager.getSunHTTPHandler().
 */
package no.mc.protocol.http;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/* 
  Handler for the NET protocol
*/
public final class ProtocolHandler_Net extends URLStreamHandler
{

    public final URLConnection openConnection(URL url)  throws IOException
    {
        return new NetURLConnection(url, CacheManager.getSunHTTPHandler());
    }
}
