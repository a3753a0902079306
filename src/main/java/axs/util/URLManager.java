package axs.util;

import java.io.OutputStream;

/**
 * A handler of HTTP requests for the embedded web servers.
 */
public interface URLManager {
	/**
	 * Serves the request line <code>url</code> when it is this manager's, writing the reply on
	 * <code>out</code>.
	 * @return true when the request was handled here
	 */
	boolean processUrl(String url, OutputStream out) throws Throwable;
}
