/*
 * Script location object that reads parts of the current document URL and navigates when a part is
 * set. Getters load the URL from the window's document on first use and keep it cached until
 * invalidateLocation clears it. Every setter passes its value and a part code to updateLocation.
 * That method reads all current parts, swaps in the chosen one, rebuilds the full address and
 * hands it to window.setLocation. replace and reload wrap navigation with the browser's history
 * updating switched off.
 */
package no.mc.script.javascript;

import com.cyremex.services.IBrowser;

import java.net.URL;

import ro.mc.util.Miscellaneous;

public final class JSLocation extends JSObject
{
  private JSWindow window;
  private URL location;
  //.........................................................................
  JSLocation( JSWindow window )
  {
    super();

    this.window = window;
  }
  //.........................................................................
  public final String toString()
  {
    updateLocation();

    // Returns null when no URL could be loaded. The external form goes through
    // Miscellaneous.net2http first.
    return (location != null ? Miscellaneous.net2http(location.toExternalForm()) : null);
  }
  //.........................................................................
  final void destroy()
  {
    window = null;
    location = null;

    super.destroy();
  }
  //.........................................................................
  public final String getHash()
  {
    updateLocation();

    String s = location.getRef();

    // Adds the leading '#' that URL.getRef leaves out, or returns empty when there is no fragment.
    return (s != null ? new StringBuffer().append( "#" ).append( s ).toString() : "");
  }
  //.........................................................................
  public final void setHash( String hash )
  {
    updateLocation( hash, 0 );
  }
  //.........................................................................
  public final String getHost()
  {
    updateLocation();

    String s = location.getHost();
    int i = location.getPort();

    // URL.getPort gives -1 when no port is given, so the port is appended only when explicit.
    // Example: host h with port 8080 gives h:8080.
    if (i > 0)
    {
      s = new StringBuffer().append( s ).append( ":" ).append( i ).toString();
    }

    return s;
  }
  //.........................................................................
  public final void setHost( String host )
  {
    updateLocation( host, 1 );
  }
  //.........................................................................
  public final String getHostname()
  {
    updateLocation();

    return location.getHost();
  }
  //.........................................................................
  public final void setHostname( String hostname )
  {
    updateLocation( hostname, 2 );
  }
  //.........................................................................
  public final String getHref()
  {
    updateLocation();

    return location.toString();
  }
  //.........................................................................
  public final void setHref( String url )
  {
    updateLocation( url, 3 );
  }
  //.........................................................................
  public final String getPort()
  {
    updateLocation();

    int i = location.getPort();

    // A URL without an explicit port reports 80, whatever its protocol.
    return String.valueOf( (i < 0 ? 80 : i) );
  }
  //.........................................................................
  public final void setPort( String port )
  {
    updateLocation( port, 4 );
  }
  //.........................................................................
  public final String getProtocol()
  {
    updateLocation();

    return new StringBuffer().append( location.getProtocol() ).append( ":" ).toString();
  }
  //.........................................................................
  public final void setProtocol( String protocol )
  {
    updateLocation( protocol, 5 );
  }
  //.........................................................................
  public final String getSearch()
  {
    updateLocation();

    String s = location.getFile();
    int i = s.indexOf( '?' );

    // Keeps the '?' in the result. A '?' at the very start of the file part counts as no query.
    return (i > 0 ? s.substring( i ) : "");
  }
  //.........................................................................
  public final void setSearch( String search )
  {
    updateLocation( search, 6 );
  }
  //.........................................................................
  public final String getPathname()
  {
    updateLocation();

    String s = location.getFile();
    int i = s.indexOf( '?' );

    // Everything before the first '?', or the whole file part when there is none.
    return (i > 0 ? s.substring( 0, i ) : s);
  }
  //.........................................................................
  public final void setPathname( String pathname )
  {
    updateLocation( pathname, 7 );
  }
  //.........................................................................
  public final void assign( String url )
  {
    setHref( url );
  }
  //.........................................................................
  public final void replace( String url )
  {
    IBrowser browser = window.getBrowser();
    // Turns history updating off for this one navigation, then restores the earlier setting
    // returned by the first call.
    boolean b = browser.setUpdateHistory( false );

    setHref( url );
    browser.setUpdateHistory( b );
  }
  //.........................................................................
  public final void reload()
  {
    reload( false );
  }
  //.........................................................................
  public final void reload( boolean forceget )
  {
    IBrowser browser = window.getBrowser();
    boolean b = browser.setUpdateHistory( false );

    // Navigates to the cached address again, with history updating off as in replace.
    updateLocation();
    window.setLocation( location );
    browser.setUpdateHistory( b );
  }
  //.........................................................................
  final void invalidateLocation()
  {
    // The next getter reloads the URL from the document.
    location = null;
  }
  //.........................................................................
  private final void updateLocation()
  {
    if (location == null)
    {
      location = window.getDocument().getDocumentURL();
    }
  }
  //.........................................................................
  // rebuilds the URL with one part (chosen by p) replaced and navigates to it
  private final void updateLocation( String value, int p )
  {
	  // Null or whitespace-only values become empty, which clears the hash, search or port part.
	  // Other values are used untrimmed.
	  if (value == null || value.trim().equals(""))
	  {
		  value = "";
	  }
	  
    // Each getter goes through the cached URL, so all parts come from the same address.
    String hash = getHash();
    String host = getHost();
    String hostname = getHostname();
    String protocol = getProtocol();
    String search = getSearch();
    String pathname = getPathname();

    StringBuffer url = new StringBuffer();
    boolean h = false;

    switch (p)
    {
      case 0: hash = (value.equals("") ? "" : new StringBuffer()
        .append( "#" ).append( value ).toString()); break;
      case 1: host = value; break;
      // Keeps any port suffix: host h:8080 with hostname h becomes the value plus :8080.
      case 2:
      {
        String port = "";

        if (!host.equals( hostname ))
        {
          port = host.substring( hostname.length() );
        }

        host = new StringBuffer().append( value ).append( port ).toString();
        break;
      }
      // The href value is used as the whole new address, skipping the rebuild below.
      case 3: h = true; url.append( value ); break;
      // An empty port value leaves the bare hostname, which drops any port.
      case 4: host = hostname;
      {
        if ( !value.equals( "" ) ) host = new StringBuffer().append( host )
          .append( ":" ).append( value ).toString();
        break;
      }
      case 5: protocol = new StringBuffer().append( value )
        .append( ":" ).toString(); break;
      case 6: search = (value.equals("") ? "" : new StringBuffer()
        .append( "?" ).append( value ).toString()); break;
      case 7: pathname = value; break;
    }

    // Example: with protocol http:, host h, path /p, search ?q and hash #x, setSearch("z")
    // rebuilds the same parts with search ?z.
    if (!h) url.append( protocol ).append( "//" ).append( host ).append( pathname )
      .append( search ).append( hash );

    window.setLocation( url );
  }
}
