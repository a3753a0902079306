package no.mc.protocol.news;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
*  This class is a <I>URL</I> protocol handler used for the <I>news</I> scheme.
*  <P>Its connections do not read news; they return an HTML page telling that
*  the <I>news</I> scheme is not supported.</P>
*  <I>Example:</I>
*  <P><B><PRE>URL url = new URL( "news://no/mc/protocol/news/ProtocolHandler_News" );
*  URLConnection connection = url.openConnection();
*  connection.connect();
*  InputStream in = connection.getInputStream();
*  </PRE></B></P>
*/
public class ProtocolHandler_News extends URLStreamHandler
{
  /**
   * Every call returns a new connection, each with its own message stream.
   */
  protected final URLConnection openConnection( URL url )
    throws IOException
  {
    return new NewsURLConnection( this, url );
  }

  protected final void parseURL( URL url, String spec, int start, int limit )
  {
    // Host is empty and port -1. Everything after the scheme becomes the file, with no ref. The
    // start < limit test gives an empty file instead of an exception when start passes limit.
    setURL( url, "news", "", -1, (start < limit ? spec.substring( start, limit ) : ""), null );
  }

static class NewsURLConnection extends URLConnection
{
  private final ProtocolHandler_News handler;
  private InputStream in;
  //.........................................................................
  /**
  * Direct Constructor
  */
  NewsURLConnection( ProtocolHandler_News handler, URL url )
  {
    super( url );

    this.handler = handler;
    in = null;
  }
  //.........................................................................
  public final void connect() throws IOException
  {
  }
  //.........................................................................
  public final String getContentType()
  {
    return "text/html";
  }
  //.........................................................................
  public final InputStream getInputStream() throws IOException
  {
    // The page is built once per connection from property GR-RES-PH_NOTSUPPORTED (default "Not
    // supported"), encoded with the platform default charset.
    if (in == null)
    {
      in = new ByteArrayInputStream(
        "<CENTER><HR size=1><BR><H1><I style='color:red'>'news'</I>: "
          .concat( System.getProperty("GR-RES-PH_NOTSUPPORTED", "Not supported" ) )
          .concat( "</H1><BR><HR size=1></CENTER>" )
          .getBytes()
      );
    }

    // Repeated calls return the same stream, so a second read continues where the first stopped.
    return in;
  }
} //.NewsURLConnection
}
