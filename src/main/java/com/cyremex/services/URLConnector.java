/*
 * Gives lazy access to a URL resource, starting either from a URL or from an already made
 * URLConnection. getURLConnection opens the connection at most once and adds the Referer header,
 * and getInputStream, getContentType and getContentEncoding each call it on demand, so whichever
 * runs first opens the connection. The url field is refreshed from the connection's own URL, while
 * reqUrl keeps the address first asked for. Content type and encoding are read from the server
 * header only when none was given, and are cached once found.
 */
package com.cyremex.services;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import ro.mc.util.Miscellaneous;
import ro.mc.util.NetInputStreamReader;
import ro.mc.util.NetUtil;

public final class URLConnector
{
  /**
   * reqUrl holds the URL as first requested; url follows the connection's URL, which getURL and
   * getURLConnection copy back in, so the two can differ.
   */
  private URL url, reqUrl;
  private URLConnection connection;
  private InputStream inputStream;
  private String contentType, contentEncoding, referrer;
  private boolean contentTypeParsed;
	public NetInputStreamReader reader;

  /**
   * Constructor
   */
  public URLConnector( URL u, String mime, String encoding)
  {
    url = u;
    reqUrl = u;
    contentType = mime;
    contentEncoding = getEncodingName( encoding);
    contentTypeParsed = false;
	}

  /**
   * Built this way, url and reqUrl start null and are filled from the connection when getURL or
   * getRequestedURL is first called.
   */
  public URLConnector( URLConnection con, String mime, String encoding)
  {
    connection = con;
    contentType = mime;
    contentEncoding = getEncodingName( encoding);
    contentTypeParsed = false;
	}
  
  public final static String getEncodingName( String encoding)
  {    
    // Returns the alias NetUtil maps the name to, or the given name unchanged when there is no
    // alias.
    String alias = NetUtil.getEncoding( encoding);
    return (alias != null) ? alias : encoding;
  }
  
	/**
	 * Get requested URL.
	 */
	public final URL getRequestedURL() { if ( reqUrl == null) reqUrl = getURL(); return reqUrl; }

  /**
   * The referrer is passed through net2http before it is stored, and getURLConnection sends it
   * only if it then starts with "http".
   */
  public final void setReferrer( String ref) { referrer = Miscellaneous.net2http( ref); }
  public final String getReferrer()  { return referrer; }
  
	/**
	 * Get current URL.
	 */
	public final URL getURL()
  {
    if ( connection != null) url = connection.getURL();
    return url;
  }
  
  /**
   * Get the URL with the "net" protocol mapped to http.
   */
  public URL getRealURL()
  {
    URL url = getURL();
    if ( url.getProtocol().equals( "net"))
    {
      URL httpURL = null;
      try {
        httpURL = new URL( "http", 
                                  url.getHost(), 
                                  url.getPort(), 
                                  url.getFile());
      } catch ( MalformedURLException mex) {
        httpURL = url;
      }
      return httpURL;
    }
    else
    {
      return url;
    }
  }

  /**
   * Get URLConnection
   */
  public final URLConnection getURLConnection() throws IOException
  {
    // Opens only when nothing is open yet, so a connector built from a URLConnection never opens a
    // new one and repeated calls share one connection.
    if ( ( connection == null) && ( url != null)) 
    {
      connection = url.openConnection();
      
      if ( ( referrer != null) && referrer.startsWith( "http"))
      {
        // Set directly after openConnection because URLConnection accepts request properties only
        // before it connects.
        connection.setRequestProperty( "Referer", referrer);
      }
      
      url = connection.getURL();
    }
    
    return connection;
  }
  
	/**
	 * Get inputstream
	 */
	public final InputStream getInputStream() throws IOException
  {
    // The stream is cached, so every later call returns the same stream instead of reading the
    // resource again.
    if ( inputStream == null)
    {
      getURLConnection();
		  inputStream = connection.getInputStream();
    }
    
		return inputStream;
	}

  
	/**
	 * Get content type
	 */
	public final String getContentType()
  {
    String content = null;
    
    // Only when no type was supplied does this read the header, falling back to "text/html" when
    // the header is missing or reading fails; a type given to the constructor or setContentType
    // leaves content null and is returned unparsed.
    if ( contentType == null)
    {
      try
      {
        getURLConnection();
        content = connection.getContentType();
      }
      catch ( IOException ex)
      {
        ex.printStackTrace();
        content = null;
      }
      
      if ( content == null) content = "text/html";
      contentType = content;
    }
    
    if ( !contentTypeParsed && content != null)
    {
      // The first parsed element replaces the type, and the second fills the encoding only if none
      // was set; contentTypeParsed stops this from running twice.
      String[] parsed = NetUtil.parseContentType( content);
      contentType = parsed[ 0];
      if ( contentEncoding == null) contentEncoding = parsed[ 1];
      contentTypeParsed = true;
    }
	  
    return contentType;
	}

  /**
   * Set content type.
   */
  public final void setContentType( String type) { contentType = type; }

  public final void setContentEncoding( String charSet) { contentEncoding = getEncodingName( charSet); }
  
  public final String getContentEncoding() throws IOException
  {
    // Unlike getContentType, a failure to connect here is thrown to the caller; a header without a
    // charset defaults to "8859_2", which is then passed through getEncodingName.
    if ( contentEncoding == null)
    {
      getURLConnection();
      String type = connection.getContentType();
      String encoding = ( type != null) ? NetUtil.parseContentType( type)[ 1] : null;
      if ( encoding == null) encoding = "8859_2";
      
      contentEncoding = getEncodingName( encoding);
    }
    
	  return contentEncoding;
	}
  
}
