/*
 * Runs a single request and response per instance, lazily. The first getInputStream,
 * getResponseCode, getResponseMessage or header accessor calls exchange. The non-null input field
 * marks that the exchange is done, so later calls only read stored results. The request body is
 * buffered until then so that its length is known.
 */
package h.n.w.p.h;

import h.n.w.MessageHeader;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * A plain HTTP/1.0 client connection over a socket: sends the request line, the request
 * properties and a body written to the output stream (which makes the request a POST), then
 * reads the status line and the header fields; the input stream is the body of the response.
 */
public class HttpURLConnection extends java.net.HttpURLConnection {

	/** The handler that opened this connection. */
	protected ProtocolHandler_Http handler;

	private Socket socket;
	private InputStream input;
	/**
	 * Null means no body and no Content-Length line; otherwise the whole body waits here until
	 * exchange.
	 */
	private ByteArrayOutputStream body;
	/**
	 * Stores the status line under a null key, followed by the header fields in arrival order.
	 */
	private final MessageHeader responses = new MessageHeader();

	public HttpURLConnection(URL url, ProtocolHandler_Http handler) throws IOException {
		super(url);
		this.handler = handler;
	}

	public void connect() throws IOException {
		if (connected)
			return;
		// A URL with no explicit port gets 80; a connect timeout of 0 waits without limit.
		int port = url.getPort() != -1 ? url.getPort() : 80;
		socket = new Socket();
		socket.connect(new InetSocketAddress(url.getHost(), port), getConnectTimeout());
		if (getConnectTimeout() > 0 || getReadTimeout() > 0)
			socket.setSoTimeout(getReadTimeout());
		connected = true;
	}

	public OutputStream getOutputStream() throws IOException {
		if (input != null)
			throw new IOException("request already sent");
		// setDoOutput throws IllegalStateException once the connection is connected, so the body
		// must be obtained before connect or any response accessor.
		setDoOutput(true);
		if (body == null)
			body = new ByteArrayOutputStream();
		// Writing a body turns a GET into a POST; any other method is kept as set.
		if (method.equals("GET"))
			method = "POST";
		return body;
	}

	public synchronized InputStream getInputStream() throws IOException {
		if (input == null)
			exchange();
		return input;
	}

	public int getResponseCode() throws IOException {
		if (input == null)
			exchange();
		return responseCode;
	}

	public String getResponseMessage() throws IOException {
		if (input == null)
			exchange();
		return responseMessage;
	}

	/**
	 * An IOException from the exchange is swallowed here and reported as null, the same as a
	 * missing field.
	 */
	public String getHeaderField(String name) {
		try {
			if (input == null)
				exchange();
		} catch (IOException ex) {
			return null;
		}
		return responses.findValue(name);
	}

	public String getHeaderFieldKey(int n) {
		try {
			if (input == null)
				exchange();
		} catch (IOException ex) {
			return null;
		}
		return responses.getKey(n);
	}

	public String getHeaderField(int n) {
		try {
			if (input == null)
				exchange();
		} catch (IOException ex) {
			return null;
		}
		return responses.getValue(n);
	}

	public void disconnect() {
		try {
			if (socket != null)
				socket.close();
		} catch (IOException ex) {
		}
		// Input and responses are left in place, so later accessors return the stored results and
		// do not start a new exchange.
		socket = null;
		connected = false;
	}

	public boolean usingProxy() {
		return false;
	}

	// sends the request and reads the status line and the header of the response
	private void exchange() throws IOException {
		connect();
		String file = url.getFile();
		StringBuffer request = new StringBuffer();
		// For a URL with host h, port 8080 and file /a?q=1, the request starts with "GET /a?q=1
		// HTTP/1.0" and then "Host: h:8080"; an empty file is sent as "/".
		request.append(method).append(' ').append(file.length() == 0 ? "/" : file).append(" HTTP/1.0\r\n");
		request.append("Host: ").append(url.getHost());
		if (url.getPort() != -1)
			request.append(':').append(url.getPort());
		request.append("\r\n");
		java.util.Map props = getRequestProperties();
		for (java.util.Iterator it = props.entrySet().iterator(); it.hasNext(); ) {
			java.util.Map.Entry e = (java.util.Map.Entry) it.next();
			// Each value of a multi-valued request property goes on its own header line.
			for (java.util.Iterator v = ((java.util.List) e.getValue()).iterator(); v.hasNext(); )
				request.append(e.getKey()).append(": ").append(v.next()).append("\r\n");
		}
		if (getIfModifiedSince() != 0)
			request.append("If-Modified-Since: ").append(httpDate(getIfModifiedSince())).append("\r\n");
		if (body != null)
			request.append("Content-Length: ").append(body.size()).append("\r\n");
		request.append("\r\n");
		OutputStream out = socket.getOutputStream();
		out.write(request.toString().getBytes("ISO-8859-1"));
		if (body != null)
			body.writeTo(out);
		out.flush();

		InputStream in = new BufferedInputStream(socket.getInputStream());
		String status = readLine(in);
		if (status == null || !status.startsWith("HTTP/"))
			throw new IOException("no HTTP response from " + url);
		int sp = status.indexOf(' ');
		int sp2 = status.indexOf(' ', sp + 1);
		try {
			// For "HTTP/1.0 200 OK", sp is 8 and sp2 is 12, which gives code 200 and message "OK".
			// For "HTTP/1.0 404" there is no second space, so the trimmed rest becomes the code
			// and the message is empty. A code that does not parse becomes -1.
			responseCode = Integer.parseInt(sp2 > 0 ? status.substring(sp + 1, sp2) : status.substring(sp + 1).trim());
		} catch (NumberFormatException ex) {
			responseCode = -1;
		}
		responseMessage = sp2 > 0 ? status.substring(sp2 + 1) : "";
		// Because the status line is added first under a null key, getHeaderFieldKey(0) returns
		// null and getHeaderField(0) returns the status line.
		responses.add(null, status);
		String line;
		// The header ends at the first empty line or at end of stream; a line with no colon, or
		// one that starts with a colon, is dropped.
		while ((line = readLine(in)) != null && line.length() > 0) {
			int colon = line.indexOf(':');
			if (colon > 0)
				responses.add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
		}
		input = in;
	}

	private static String readLine(InputStream in) throws IOException {
		StringBuffer line = new StringBuffer();
		int c;
		// Reads one byte per char, stops at LF and drops every CR. It returns null only when the
		// stream ends before any byte, so a last line without LF is still returned.
		while ((c = in.read()) != -1 && c != '\n')
			if (c != '\r')
				line.append((char) c);
		return c == -1 && line.length() == 0 ? null : line.toString();
	}

	private static String httpDate(long time) {
		// For 0 this gives "Thu, 01 Jan 1970 00:00:00 GMT".
		java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", java.util.Locale.US);
		format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		return format.format(new java.util.Date(time));
	}
}
