/*
 * Holds process-wide defaults for the HTTP tunnel. When the class loads, it makes one connector
 * and one acceptor by instantiating classes by name, falling back to objects that report
 * unavailable and refuse every bind when that fails. It also keeps a list of target listeners
 * notified by the fire methods.
 */
package axs.util.net.tunnel.http;

import axs.util.classloader.ClassUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.ServerSocketSettings;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The default HTTP tunnel connector and acceptor (the HTTP client ones, when present) and the
 * listeners of tunnel targets.
 */
public class HttpTunnel {

	private static final String CONNECTOR = "axs.tunnel.http.client.HttpClientConnector";
	private static final String ACCEPTOR = "axs.tunnel.http.client.HttpClientAcceptor";

	/**
	 * Static initializers run in order, so the connector is made, or its failure is logged, before
	 * the acceptor.
	 */
	private static final HttpConnector connector = newConnector();
	private static final HttpAcceptor acceptor = newAcceptor();
	/**
	 * Copy-on-write, so the fire methods can iterate while other threads add or remove listeners.
	 */
	private static final List<TargetListener> listeners = new CopyOnWriteArrayList<TargetListener>();

	private static HttpConnector newConnector() {
		try {
			return (HttpConnector) ClassUtils.newInstance(CONNECTOR);
		} catch (Throwable t) {
			Logger.netError("No HTTP tunnel connector: " + t);
			return new HttpConnector() {
				@Override
				public HttpBinding bindTo(InetSocketAddress socketAddress) throws IOException {
					throw new ConnectException("No HTTP tunnel connector.");
				}

				@Override
				public boolean isAvailable() {
					return false;
				}

				@Override
				public boolean isValidTarget(InetSocketAddress socketAddress) {
					return false;
				}
			};
		}
	}

	private static HttpAcceptor newAcceptor() {
		try {
			return (HttpAcceptor) ClassUtils.newInstance(ACCEPTOR);
		} catch (Throwable t) {
			Logger.netError("No HTTP tunnel acceptor: " + t);
			return new HttpAcceptor() {
				@Override
				public HttpListenerBinding bindTo(InetSocketAddress socketAddress, int backlog, ServerSocketSettings settings) throws IOException {
					throw new ConnectException("No HTTP tunnel acceptor.");
				}

				@Override
				public boolean isAvailable() {
					return false;
				}
			};
		}
	}

	public static HttpConnector getDefaultConnector() {
		return connector;
	}

	public static HttpAcceptor getDefaultAcceptor() {
		return acceptor;
	}

	public static void addTargetListener(final TargetListener listener) {
		// Null listeners are ignored, and a listener added twice is called twice.
		if (listener != null)
			listeners.add(listener);
	}

	public static void removeTargetListener(final TargetListener listener) {
		listeners.remove(listener);
	}

	public static void fireTargetAdded(final InetSocketAddress address) {
		for (TargetListener l : listeners) {
			try {
				l.targetAdded(address);
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	public static void fireTargetRemoved(final InetSocketAddress address) {
		for (TargetListener l : listeners) {
			try {
				l.targetRemoved(address);
			} catch (Throwable t) {
				Logger.printTrace(t);
			}
		}
	}

	/**
	 * The tunnel URI of a target on its own host: http://host:8080/httpTunnel/ or
	 * https://host:8443/httpTunnel/.
	 */
	public static URI translateToDefault(final InetSocketAddress address, final boolean secure) throws URISyntaxException {
		return new URI(secure ? "https" : "http", null, address.getHostString(), secure ? 8443 : 8080, "/httpTunnel/", null, null);
	}
}
