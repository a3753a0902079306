/*
 * Routes a connection through the one HTTP proxy only when its URI matches a configured end point
 * by host and effective port. Every other URI goes to the selector captured at construction, and
 * so do connect failures reported for URIs that are not end points.
 */
package axs.utilities.proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Sends the connections to the given end points through an HTTP proxy; every other connection
 * goes as the previous selector decides (direct when there was none).
 */
public class AxsProxySelector extends ProxySelector {

	private final Proxy proxy;
	private final List<URL> endPoints;
	private final ProxySelector previous = ProxySelector.getDefault();

	public AxsProxySelector(final String host, final String port, final List<URL> endPoints) {
		// The port string is trimmed and then parsed, so a non-numeric value throws
		// NumberFormatException from the constructor.
		this.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, Integer.parseInt(port.trim())));
		// A copy is kept, so later changes to the caller's list do not change which URIs match.
		this.endPoints = endPoints == null ? Collections.<URL>emptyList() : new ArrayList<URL>(endPoints);
	}

	private static int port(final String scheme, final int port) {
		return port >= 0 ? port : ("https".equalsIgnoreCase(scheme) ? 443 : 80);
	}

	private boolean isEndPoint(final URI uri) {
		for (URL u : endPoints) {
			if (u.getHost().equalsIgnoreCase(uri.getHost())
					&& port(u.getProtocol(), u.getPort()) == port(uri.getScheme(), uri.getPort()))
				return true;
		}
		return false;
	}

	@Override
	public List<Proxy> select(final URI uri) {
		if (uri != null && isEndPoint(uri))
			return Collections.singletonList(proxy);
		if (previous != null && previous != this)
			return previous.select(uri);
		return Collections.singletonList(Proxy.NO_PROXY);
	}

	@Override
	public void connectFailed(final URI uri, final SocketAddress sa, final IOException ioe) {
		if (previous != null && previous != this && !isEndPoint(uri))
			previous.connectFailed(uri, sa, ioe);
	}
}
