/*
 * Base URL handler that serves a request when its decoded URL starts with one of the prefixes from
 * getRequest. processUrl returns false at once after shutdown. Otherwise it picks the first
 * matching prefix and names a logger after the mac parameter. It then wraps the response so header
 * calls are logged and flushes are dropped, and calls getReply and, for a non-null reply, send. No
 * match, a null reply or any thrown error yields false, so the request counts as unhandled.
 */
package axs.field.bridge.http;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.x1.tables.TableUtils;
import axs.interfaces.Debugger;
import axs.util.CoreUtils;
import axs.util.HttpServletResponseInterface;
import axs.util.ObjectUtils;
import axs.util.ProxyOutputStream;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.URLManagerExtended;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.thread.Finishable;
import axs.util.time.TimeDelta;
import axs.util.webserver.HttpUtils;
import axs.utilities.strings.StringBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class BasicUrlManager implements URLManagerExtended, Finishable {
	
	private boolean finished = false;
	
	/**
	 * Prefixes are tried in array order and the first match wins: {"/a", "/ab"} with URL "/abc"
	 * gives idx 0. That index is what getReply receives.
	 */
	protected abstract String[] getRequest();
	/**
	 * Returns the reply text, or null to decline, in which case processUrl returns false without
	 * calling send.
	 */
	protected abstract String getReply(Debugger debugger, String[] params, int idx, OutputStream os);
	
	@Override
	public void shutdown() {
		finished = true;
	}

	@Override
	public boolean isFinished() {
		return finished;
	}

	protected String getCharset() {
		return null;
	}

	/**
	 * Text passing CoreUtils.isAscii127 is sent as its default-charset bytes, logged as an error
	 * if the byte and char counts differ. Other text goes through TableUtils.decode and is encoded
	 * with the charset TableUtils resolves from getCharset. Any failure is rethrown unchecked.
	 */
	protected final byte[] getReply(Debugger debugger, String s) {
		try {
			if (CoreUtils.isAscii127(s)) {
				byte[] data = s.getBytes();
				if (s.length() == data.length) {
					debugger.debug("REPLY.UNCODED(" + data.length + "): " + BridgeUtils.toString(debugger, data));
				} else {
					debugger.error("REPLY.UNCODED(" + s.length() + "," + data.length + "): " + BridgeUtils.toString(debugger, data));
				}
				return data;
			} else {
				String encoded = TableUtils.decode(debugger, s, getCharset());
				byte[] data = encoded.getBytes(TableUtils.getCharset(getCharset()));
				debugger.debug("REPLY.DECODED(" + encoded.length() + "," + data.length + "): " + BridgeUtils.toString(debugger, data));
				return data;
			}
		} catch (Throwable t) {
			throw Logger.getRuntimeException(t);
		}
	}
	
	@Override
	public boolean equals(Object o) {
		return ObjectUtils.classEquals(this, o);
	}

	@Override
	public int hashCode() {
		return HashCode.classEquals(this);
	}

	/**
	 * The same flag controls URL decoding both for prefix matching and for parameter parsing.
	 */
	protected boolean isDecode(String url) {
		return true;
	}
	
	@Override
	public final boolean processUrl(String url, final HttpServletResponseInterface response) throws Throwable {
		if (isFinished()) {
			return false;
		}
		
		boolean decode = isDecode(url);
		String decodedUrl = HttpUtils.decode(url, decode);
		if (decodedUrl == null) {
			return false;
		}
		
		final String[] request = getRequest();
		int idx = -1;
		for (int i = 0; i < request.length; ++i) {
			if (decodedUrl.startsWith(request[i])) {
				idx = i;
				break;
			}
		}
		if (idx == -1) {
			return false;
		}
		
		// Parameters come from the raw url, not decodedUrl.
		String params[] = HttpUtils.getParameters(url, decode);
		final Debugger logger = getLogger(params);
		try {
			long start = System.currentTimeMillis();
			logger.debug("Handler : " + request[idx]);
			logger.debug("Params  : " + HttpUtils.toString(params));

			final HttpServletResponseInterface hsri = new HttpServletResponseInterface() {
				@Override
				public void setHeader(String name, String value) {
					logger.debug("setHeader(" + name + "," + value + ")");
					response.setHeader(name, value);
				}	

				@Override
				public void setContentLength(int len) {
					logger.debug("setContentLength(" + len + ")");
					response.setContentLength(len);
				}	

				@Override
				public OutputStream getOutputStream() throws IOException {
					// Each call wraps the response stream anew with flush suppressed, so flushes
					// from getReply or send never reach it.
					return new ProxyOutputStream(response.getOutputStream()) {
						@Override
						public void flush() throws IOException {
							// flushes of the underlying response stream are suppressed
						}
					};
				}
			};

			String reply = getReply(logger, params, idx, hsri.getOutputStream());
			if (reply == null) {
				return false; 
			}
			
			send(logger, params, hsri, reply);
			long stop = System.currentTimeMillis() - start;
			if (stop > 0) {
				logger.debug("Completed in " + new TimeDelta(stop));
			}
			logger.debug("-------------------------");
			return true;
		} catch (Throwable e) {
			logger.error(e);
			return false;
		}
	}

	@Override
	public final boolean processUrl(String url, final OutputStream os) throws Throwable {
		String[] params = HttpUtils.getParameters(url, isDecode(url));
		final Debugger logger = getLogger(params);
		
		return processUrl(url, new HttpServletResponseInterface() {
			@Override
			public OutputStream getOutputStream() throws IOException {
				return os;
			}

			@Override
			public void setContentLength(int len) {
				logger.error("NOT IMPLEMENTED: " + "setContentLength(" + len + ")");
			}

			@Override
			public void setHeader(String name, String value) {
				logger.error("NOT IMPLEMENTED: " + "setHeader(" + name + "," + value + ")");
			}			
		});
	}

	protected static final String CRLF = "\r\n";	
	private static final String RFC1123_PATTERN = "EEE, dd MMM yyyy HH:mm:ss z";
	
	/**
	 * Content-Length is reply.length() in chars, which equals the byte count only for single-byte
	 * text. Last-Modified is the current time, formatted with English day and month names.
	 */
	protected final StringBuilder header(String reply) {
		SimpleDateFormat sdf = new SimpleDateFormat(RFC1123_PATTERN, Locale.ENGLISH);
		StringBuilder header = new StringBuilder();
		header.append("HTTP/1.0 200 OK" + CRLF);
		header.append("Server: HttpServer" + CRLF);
		header.append("Content-type: " + "text" + CRLF);
		header.append("Content-Length: " + reply.length() + CRLF);
		header.append("Last-Modified: " + sdf.format(new Date()) + CRLF);
		header.append(CRLF);
		return header; 
	}	

	protected abstract boolean send(Debugger logger, String[] params, HttpServletResponseInterface response, String reply) throws IOException; 

	/**
	 * The logger name is TextUtils.getName(this), plus a dot and the mac value when the mac
	 * parameter is non-empty.
	 */
	private final Debugger getLogger(String[] params) {
		String mac = TextUtils.getString(params, "mac=", "");
		return Logger.getDebugger(TextUtils.getName(this) + (StringUtils.isEmptyString(mac) ? "" : "." + mac));
	}
}
