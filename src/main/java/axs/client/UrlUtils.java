/*
 * Builds server URLs and URIs and reads resources through them. When the configured host URI uses
 * the rmi scheme, HTTP addresses are rebuilt from its host plus the separate HTTP port in
 * GuiProperties. Otherwise paths are resolved against the host URI itself. getStreamFromUrl reads
 * an HTTP or HTTPS body fully into memory, so the connection is released before the caller reads.
 */
package axs.client;

import axs.client.http.HttpClientSingleton;
import axs.gui.util.GuiProperties;

import com.google.common.io.ByteStreams;
import com.google.common.primitives.Ints;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.GetMethod;

public class UrlUtils
{
	public static URL getServletContainerURL(final String webappContextName, final String serviceName) throws MalformedURLException
	{
		final URI hostUri = GuiProperties.getHostUri();
        final URL baseUrl;
        if ("rmi".equals(hostUri.getScheme()))
        	baseUrl = new URL("http", hostUri.getHost(), GuiProperties.getHttpPort(), "/" + webappContextName + "/" + serviceName);
        else
        	baseUrl = hostUri.resolve(webappContextName + "/" + serviceName).toURL();
        return baseUrl;
	}
	
	public static URL getResourceURL(final String resourceName) throws MalformedURLException
	{
		final URI hostUri = GuiProperties.getHostUri();
		if ("rmi".equals(hostUri.getScheme()))
			return new URL("http", hostUri.getHost(), GuiProperties.getHttpPort(), "/" + resourceName);
		else
			return hostUri.resolve("gui/" + resourceName).toURL();
	}
	
	
	
	/**
	 * This method can generate the URI for the connection to the server.
	 */
	public static URI getWsmURI(final String serverName) throws URISyntaxException
	{
		return getWsmURI("rmi", serverName, 1100);
	}
	
    /**
     * Generate a WSM URI given the host part.
     */
    public static URI getWsmURI(final String host, final int port) throws URISyntaxException
	{
		return getWsmURI("rmi", host, port);
	}
    
    /**
     * Generate a WSM URI given the scheme, host and port.
     */
    private static URI getWsmURI(final String schema, final String host, final int port) throws URISyntaxException
	{
		return new URI(schema, null, host, port, null, null, null);
	}
	
	
	/**
	 * Given a URL, return an open stream to the resource it refers to.
	 */
	public static InputStream getStreamFromUrl(final URL url) throws IOException
    {
		// Non-HTTP URLs, such as file URLs, are opened directly with no status check.
		if (!isHttpOrHttps( url))
			return url.openStream();

		final GetMethod get = new GetMethod( url.toString());
		try
		{
			HttpClientSingleton.getIstance().executeMethod( get);
			if ((get.getStatusCode() >= 300))
				throw new HttpException( "Did not receive successful HTTP response: status code = "
					+ get.getStatusCode() + ", status message = [" + get.getStatusText() + "]");
			// saturatedCast clamps lengths above Integer.MAX_VALUE. A length of zero or less, as
			// when none is reported, makes BufferStream start at 2048 bytes.
			final int contentLength = Ints.saturatedCast( get.getResponseContentLength());
			final BufferStream bufferStream = new BufferStream( contentLength);
			ByteStreams.copy( get.getResponseBodyAsStream(), bufferStream);
			return bufferStream.toInputStream();
    	}
    	finally
    	{
    		// Runs on every path, including a bad status. The body has already been copied by
    		// then, so the returned stream stays readable.
    		get.releaseConnection();
    	}
    }

	private static boolean isHttpOrHttps(final URL url)
    {
		String protocol = url.getProtocol();
		if (protocol == null)
			return false;
		// Locale.ENGLISH keeps the lowercasing independent of the default locale.
		protocol = protocol.toLowerCase( Locale.ENGLISH);
		return protocol.equals( "http") || protocol.equals( "https");
    }
	
	private static class BufferStream extends ByteArrayOutputStream
	{
		private BufferStream( int requestedSize)
		{
			super( requestedSize > 0 ? requestedSize : 2048);
		}
		
		synchronized ByteArrayInputStream toInputStream()
		{
			// Wraps the internal buffer without copying it, then swaps in a fresh buffer so that
			// later writes cannot alter the returned data.
			final ByteArrayInputStream in = new ByteArrayInputStream( buf, 0, count);
		     buf = new byte[32];
		     count = 0;
		     return in;
		}
	}
}
