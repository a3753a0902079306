package axs.util.webserver;

import axs.db.util.DataPrinter;
import axs.util.DebugInputStream;
import axs.util.DebugOutputStream;
import axs.util.LimitedReader;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManager;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Handles a single HTTP request on an accepted socket.
 */
class HttpRequestHandler implements Runnable {
	private final Socket socket;
	private final URLManager manager;
	private final int max;
	private final int timeout;
	private final int availableRetries;
	private final int availableTimeout;
	private final boolean nano;

	public HttpRequestHandler(Socket socket, HttpServer server, URLManager manager, int timeout) throws Exception {
		super();
		this.socket = socket;
		
		// With no manager given, requests fall back to plain file serving from the server's
		// document root.
		this.manager = manager == null ? new FileURLManager(server) : manager;
		
		// This caps the total characters read from the request, headers and body together. Bodies
		// larger than this are cut short.
		this.max = Integer.parseInt(System.getProperty("HttpRequestHandler.max.chars", "65536"));
		
		this.timeout = timeout;
		
		this.availableRetries = Integer.parseInt(System.getProperty("HttpRequestHandler.available.retries", "5"));
		this.availableTimeout = Integer.parseInt(System.getProperty("HttpRequestHandler.available.timeout", "100"));
		// The "nano" parser is chosen only when this property is set; otherwise the basic parser
		// is used.
		this.nano = "nano".equalsIgnoreCase(System.getProperty("HttpRequestHandler.parser", "basic"));
	}

	/**
	 * Main logic of the class.
	 */
	@Override
	public void run() {
		try{
			processRequest();
		} catch (Throwable e) {
			HttpServer.logger.error("Serving request for socket [" + socket + "]", e);
		}
	}

	/**
   * Processes the request to the server.
   * 
	 * @throws IOException 
   */
	private void processRequest() throws IOException {
		HttpServer.logger.info("Socket: " + socket + " timeout: " + timeout);
		
		if(socket == null) return;
		
		OutputStream out = null;
		
		BufferedReader in = null;
		try {
			out = new DebugOutputStream(socket.getOutputStream(), HttpServer.logger);

			InputStreamReader reader = new InputStreamReader(new DebugInputStream(
					new TimedSocketInputStream(socket, timeout, availableRetries, availableTimeout), HttpServer.logger));
			
			LimitedReader limitedReader = new LimitedReader(reader, max);
			
			in = new BufferedReader(limitedReader);
					
			String headerLine = nano ? headerLineNano(in) : headerLine(in);
			
			// An empty or missing request line ends the connection without any response.
			if(TextUtils.isEmpty(headerLine)) {
				HttpServer.logger.error("NO HEADER LINE!");
				return;
			}
			HttpServer.logger.info("HEADER: " + DataPrinter.toString(headerLine));
			
			//... process the request
			boolean ok = manager.processUrl(headerLine, out);

			// A manager that declines the request has sent nothing, or only headers, so a 404 HTML
			// body is appended.
			if (!ok) {
				writeNotFoundBody(out);
			}

			out.flush();
		} catch(IOException e){
			// I/O errors go to run(), which logs them; other failures are logged here. In both
			// cases the finally block closes everything.
			throw e;
		} catch(Throwable e){
			HttpServer.logger.error("Processing request", e);
		} finally{
			if(in != null){
				try {
					in.close();
				} catch (Throwable e) {
					HttpServer.logger.error("Closing buffered reader", e);
				}
			}
			
			if(out != null){
				try {
					out.close();
				} catch (Throwable e) {
					HttpServer.logger.error("Closing socket output stream", e);
				}
			}
			
			if(socket != null){
				try {
					// This handler handles exactly one request per connection, so the socket is
					// always closed when it finishes.
					socket.close();
				} catch (Throwable e) {
					HttpServer.logger.error("Closing socket", e);
				}
			}
		}
	}

	private String headerLine(BufferedReader in) throws IOException {
		String line = in.readLine();
		
		if(StringUtils.isEmptyString(line)) return line;
		
		HttpServer.logger.info(socket.getRemoteSocketAddress() + " " + line);
		
		// For POST, the body is appended to the request line as "?body" so URL managers see it
		// like a query string.
		if (line.startsWith("POST ")) {
			String post = "";
			String contentLength = null;
			String header = "";
			
			int state=0;
			while ((header = in.readLine()) != null) {
				header = header.trim();
				if ((state==0) && (header.length()==0)) {
					state = 1;
					HttpServer.logger.info("HEADER-COMPLETE: [" + contentLength + "]");
					
					// With no Content-Length, everything up to end of stream or the character cap
					// is read as the body.
					if(contentLength == null){
						char buff[] = new char[128];
						int nnn = 0;
						while ((nnn=in.read(buff)) >= 0) {
							if (nnn > 0) {
								String chunk = new String(buff, 0, nnn);
								post += chunk;
							}
						}
						
						break;
					}
				}
				
				// While still in the header section, only Content-Length is kept; all other
				// headers are dropped.
				if (state == 0) {
					if (header.toLowerCase().startsWith("content-length:")) {
						contentLength = header.substring("content-length:".length()).trim();
						HttpServer.logger.info("CONTENT-LENGTH: " + contentLength);
					} else {
						HttpServer.logger.info("DROPPED: [" + header + "]");
					}
				} else {
					if(contentLength == null){
						post += header;
					} else{
						int declared = Integer.parseInt(contentLength);
						// The read buffer is clamped to 0..max, so a negative or huge declared
						// length cannot allocate beyond the cap. Reading stops early at end of
						// stream or when the cap is spent, and fewer characters than declared are
						// logged.
						char buff[] = new char[Math.max(0, Math.min(declared, max))];
						int nnn = 0;
						int r;
						try {
							while (nnn < buff.length && (r = in.read(buff, nnn, buff.length - nnn)) > 0) {
								nnn += r;
							}
						} catch (IOException e) {
							if (nnn == 0) throw e;
						}
						if (nnn>0) {
							post = new String(buff, 0, nnn);
							if (nnn != declared) {
								HttpServer.logger.error("WRONG CONTENT-LENGTH[" + contentLength + "]: "+nnn);
							}
						} else {
							HttpServer.logger.info("ERROR READING[" + contentLength + "]: "+nnn);
						}
						
						break;
					}
				}
			}
			
			if(post.length() > 0) {
				line += "?" + post;
			}
		}
		
		return line;
	}
	
	@SuppressWarnings("unused")
	private String headerLineNano(BufferedReader in) throws IOException {
		StringTokenizer st = new StringTokenizer(in.readLine());
		if (!st.hasMoreTokens()) {
			throw new IOException("BAD REQUEST: Syntax error. Usage: GET /example/file.html");
		}

		String method = st.nextToken();
		
		HttpServer.logger.info("METHOD: " + method);

		if (!st.hasMoreTokens()) {
			throw new IOException("BAD REQUEST: Missing URI. Usage: GET /example/file.html");
		}

		String uri = st.nextToken();

		// Decode parameters from the URI
		Properties parms = new Properties();
		int qmi = uri.indexOf('?');
		if (qmi >= 0) {
			decodeParms(uri.substring(qmi + 1), parms);
			uri = decodePercent(uri.substring(0, qmi));
		} else {
			uri = decodePercent(uri);
		}

		HttpServer.logger.info("URI: " + uri);

		// If there's another token, it's protocol version,
		// followed by HTTP headers. Ignore version but parse headers.
		// NOTE: this forces header names lowercase since they are
		// case insensitive and vary by client.
	
		Properties headers = new Properties();
		if (st.hasMoreTokens()) {
			String line = in.readLine();
			// This assumes a blank line ends the headers. End of stream here, or a header line
			// without ':', throws and aborts the request.
			while (line.trim().length() > 0) {
				int p = line.indexOf(':');
				String name = line.substring(0, p).trim().toLowerCase();
				String value = line.substring(p + 1).trim();
				
				Object old = headers.put(name, value);
				
				HttpServer.logger.info("HEADER: [" + name + "] [" + value + "] " + (old == null ? "" : old.toString()));
				
				line = in.readLine();
			}
		}

		// If the method is POST, there may be parameters
		// in data section, too, read it:
		if (method.equalsIgnoreCase("POST")) {
			// With no Content-Length, or one that cannot be parsed, the body is read until end of
			// stream, a chunk ending in CRLF, or the cap.
			long size = 0x7FFFFFFFFFFFFFFFl;
			String contentLength = headers.getProperty("content-length");
			if (contentLength != null) {
				try {
					size = Integer.parseInt(contentLength);
				} catch (NumberFormatException ex) {
				}
			}
			String postLine = "";
			char buf[] = new char[512];
			int read = in.read(buf);
			while (read >= 0 && size > 0 && !postLine.endsWith("\r\n")) {
				size -= read;
				String chunk = String.valueOf(buf, 0, read);
				HttpServer.logger.info("CHUNK: " + DataPrinter.toString(chunk));
				postLine += chunk;
				if (size > 0) {
					read = in.read(buf);
				}
			}
			
			postLine = postLine.trim();
			decodeParms(postLine, parms);
			
			// POST returns the raw trimmed body; other methods return the parameters in
			// Properties.toString form.
			return method + " " + uri + " " + postLine;
		}
	
		return method + " " + uri + " " + parms;
	}

	
	/**
	 * Decodes a percent-encoded string; '+' is decoded as a space.
	 * 
	 * @param str
	 * @return
	 * @throws IOException
	 */
	private String decodePercent(String str) throws IOException{
		try {
			StringBuffer sb = new StringBuffer();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);

				if (c != '%' && bytes.size() > 0) {
					sb.append(new String(bytes.toByteArray(), "UTF-8"));
					bytes.reset();
				}

				switch (c) {
					case '+':
						sb.append(' ');
					
						break;
					case '%':
						// "%41" decodes to 'A'. A truncated or non-hex escape throws and is
						// reported as a bad request.
						bytes.write(Integer.parseInt(str.substring(i + 1, i + 3), 16));
						i += 2;
						
						break;
					default:
						sb.append(c);
	
						break;
				}
			}
			
			if (bytes.size() > 0) {
				sb.append(new String(bytes.toByteArray(), "UTF-8"));
			}
			
			// Runs of escaped bytes are decoded as UTF-8.
			return sb.toString();
		} catch (Exception e) {
			throw new IOException("BAD REQUEST: Bad percent-encoding.");
		}
	}
	
	/**
   * Decodes parameters in percent-encoded URI-format ( e.g.
   * "name=Jack%20Daniels&pass=Single%20Malt" ) and adds them to given
   * Properties. NOTE: this doesn't support multiple identical keys due to the
   * simplicity of Properties -- if you need multiples, you might want to
   * replace the Properties with a Hashtable of Vectors or such.
   * 
	 * @param params
	 * @param p
	 * @throws IOException 
	 */
	private void decodeParms(String params, Properties p) throws IOException{
		if (params == null) {
			return;
		}

		StringTokenizer st = new StringTokenizer(params, "&");
		while (st.hasMoreTokens()) {
			String e = st.nextToken();
			int sep = e.indexOf('=');
			// Pairs without '=' are skipped. A repeated name keeps only its last value.
			if (sep >= 0) {
				String name = decodePercent(e.substring(0, sep)).trim();
				String value = decodePercent(e.substring(sep + 1));
				p.put(name, value);
			}
		}
	}
	
	/**
   * 
   * Writes the 404 - Not Found error response message.
   * 
	 * @param out
	 * @throws IOException 
   */
	static boolean writeNotFoundBody(OutputStream out) throws IOException { // 404 Not Found
		String msg = "<HTML><HEAD><TITLE>404 Not Found</TITLE></HEAD><BODY>404 Not Found</BODY></HTML>";
		
		out.write(msg.getBytes());
		
		HttpServer.logger.error(msg);
		
		return true;
	}
}
