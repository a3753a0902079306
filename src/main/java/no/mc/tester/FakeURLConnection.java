package no.mc.tester;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/*
* Used to fake connection to URL in some standard cases
*/

public class FakeURLConnection extends HttpURLConnection{
	public static final int CONNECTION_TYPE_DOM = 0;
	public static final int CONNECTION_TYPE_MEMORY = 1;
	public static final int CONNECTION_TYPE_UNDEFINED = 2;

	private InputStream istream = null;
	private Reader reader = null;
	private URL realURL = null;
	private int contentLength = -1;
	private String contentType = null;
	
	private String contentEncoding = null;
	
	/** connection type : DOM, memory or undefined
	 */
 	private int type = CONNECTION_TYPE_UNDEFINED;

	/**
	 * Creates connection to Input stream
	 * 
	 * @param url URL
	 * @param istream Input stream that this connection contains
	 * @param 	   contentType contains the Content type of data or a null pointer. Null pointer is intended
	 *                       to stand for "UNKNOWN" in that case getContentType will return default
	 * 			   "text/html".
	 * @param contentLength size of the Input stream
	 * 
	 * @throws java.io.IOException
	 */
	public FakeURLConnection(URL url, InputStream istream, String contentType,
				int contentLength) throws IOException {
		// The URL is passed to HttpURLConnection and also kept in realURL; this object never opens
		// a socket.
		super(url);
		realURL = url;
		// Only one of istream and reader is set per instance; the other getter returns null.
		this.istream = istream;
		this.contentType = contentType;
		// Returned unchanged by getContentLength, so -1 means the length is unknown.
		this.contentLength = contentLength;
	}
	
	/**
	 * Creates connection to reader
	 * 
	 * @param url URL
	 * @param reader Reader interface
	 * @param 	contentType contains the Content type of data or a null pointer. NOTE: for understanding
	 * 			Null content type please see note of the corresponding InputStream constructor
	 * 			   
	 * @param contentLength size of the Input stream
	 * 
	 * @throws java.io.IOException
	 */
	public FakeURLConnection(URL url, Reader reader, String contentType,
				 int contentLength) throws IOException {
		super(url);
		realURL = url;
		this.reader = reader;
		this.contentType = contentType;
		this.contentLength = contentLength;
	}
	
	
	/** superclass method overriding, not used
	 */ 
	public void connect() throws IOException {
	
	}
	
	//Sets connection type
	public void setType(int type) {
		this.type = type;
	}
	
	//Returns connection type
	public int getType() {
		return type;
	}

	public java.io.Reader getReader(){
		return reader;
	}
	
	//Returns input stream
	public java.io.InputStream getInputStream() throws IOException {
		return istream;
	}

	/**
	 * Returns the value given to the constructor, which can be -1 when the size is unknown.
	 */
	public int getContentLength(){
		return contentLength;
	}

	/**
	 * A null type, whether from the constructor or from setContentType(null), reads back as
	 * "text/html".
	 */
	public String getContentType() {
		if (contentType == null){
			return "text/html";
		}
		return contentType;
	} 

        public void setContentType(String ct){
		contentType = ct;
	}
		
	/* 8859_1 is used by default*/
	public String getContentEncoding(){
		// Nothing in this class assigns contentEncoding, so this getter always returns "8859_1".
		if (contentEncoding == null){
			return "8859_1";
		}
		return contentEncoding;
	}
	
        /**
         * No network is used, so the connection never reports a proxy.
         */
        public boolean usingProxy() {
		return false;
	}

	/** superclass method overriding
	 */ 
	public void disconnect() {
	}
}
