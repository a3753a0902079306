/*
 * Opens 'ref' URLs by connecting to the URL held in their file part, optionally with a Referer
 * header. parseURL stores the text between start and limit as the file, with no host or port, and
 * the text after '#' as the ref. openConnection later splits that file at its last "!/" into the
 * inner URL and the Referer.
 */
package no.mc.protocol.ref;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class ProtocolHandler_Ref extends URLStreamHandler
{
  protected URLConnection openConnection( URL url ) throws IOException
  {
    URLConnection connection = null;
    String url_file = url.getFile();
    String referer = null;
    URL inner_url = null;

    // the part after the last "!/" is sent as the Referer of the inner URL
    int point = url_file.lastIndexOf( "!/" );

    if (point != -1)
    {
      inner_url = new URL( url_file.substring( 0, point ) );

      // Example: file A!/B opens inner URL A and sends Referer B, while a file ending in "!/"
      // sends no Referer.
      if ( (point += 2) != url_file.length() )
      {
        referer = url_file.substring( point );
      }
    } else
    {
      inner_url = new URL( url_file );
    }

    connection = inner_url.openConnection();

    if (referer != null)
    {
      connection.setRequestProperty( "Referer", referer );
    }

    return connection;
  }

  protected void parseURL( URL url, String spec, int start, int limit )
  {
    String file = null;
    String ref = null;

    int ref_start = spec.indexOf( '#', limit );
    if (ref_start != -1)
    { 
      ref = spec.substring( ref_start + 1 );
    }

    int command_pos = spec.lastIndexOf( "!/" );

    // Throws only when there is a fragment and the last "!/" lies after its '#'. A spec with no
    // "!/" passes.
    if ((ref != null) && (command_pos > ref_start))
    {
      throw new NullPointerException(
        "Malformed 'ref' protocol , '!/' marker is absent or has invalid position."
      );
    }
    file = spec.substring( start, limit );

    setURL( url, "ref", "", -1, file, ref );
  }  
}
