/*
 * Serves servlet requests by rebuilding the HTTP request line, wrapping the servlet response in a
 * HttpServletResponseInterface, and passing both to managers.processUrl. When no manager takes the
 * request and nothing was sent yet, the reply is 404. I/O and servlet exceptions pass through
 * unchanged; any other throwable is logged with the request line and wrapped in a
 * ServletException.
 */
package axs.util.http;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import axs.interfaces.Debugger;
import axs.util.HttpServletResponseInterface;
import axs.util.ProxyDebugger;

/**
 * Serves the requests that Tomcat receives through the URL managers of the embedded web
 * server: each request is handed over as its request line ("GET /path?query HTTP/1.1").
 */
public class UrlManagerAdapter extends HttpServlet {
	private static final long serialVersionUID = 1L;

	private final transient Debugger debugger;
	private final transient URLManagerExtendedArray managers;

	public UrlManagerAdapter(Debugger debugger, URLManagerExtendedArray managers) {
		this.debugger = ProxyDebugger.instance(debugger);
		this.managers = managers;
	}

	protected void service(HttpServletRequest req, final HttpServletResponse resp) throws ServletException, IOException {
		final String query = req.getQueryString();
		// For example "GET /a?x=1 HTTP/1.1". Without a query string, no "?" is added.
		final String line = req.getMethod() + " " + req.getRequestURI() + (query == null ? "" : "?" + query) + " " + req.getProtocol();
		final HttpServletResponseInterface response = new HttpServletResponseInterface() {
			public OutputStream getOutputStream() throws IOException {
				return resp.getOutputStream();
			}

			public void setHeader(String name, String value) {
				resp.setHeader(name, value);
			}

			public void setContentLength(int len) {
				resp.setContentLength(len);
			}
		};
		try {
			// A false result means no manager served the line. The isCommitted test is needed
			// because sendError cannot be used once the response has been committed.
			if (!managers.processUrl(line, response) && !resp.isCommitted()) resp.sendError(HttpServletResponse.SC_NOT_FOUND);
		} catch (IOException | ServletException e) {
			throw e;
		} catch (Throwable t) {
			debugger.error("Unable to serve " + line + ": " + t);
			throw new ServletException(t);
		}
	}
}
