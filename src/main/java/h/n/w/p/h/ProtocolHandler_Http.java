package h.n.w.p.h;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The stream handler of the "http" protocol: opens an HttpURLConnection of this package.
 */
public class ProtocolHandler_Http extends URLStreamHandler {

	/**
	 * Each call gives a new, unconnected connection that keeps a reference to this handler.
	 */
	protected URLConnection openConnection(URL url) throws IOException {
		return new HttpURLConnection(url, this);
	}

	protected int getDefaultPort() {
		return 80;
	}
}
