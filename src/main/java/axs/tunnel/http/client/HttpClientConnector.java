package axs.tunnel.http.client;

import axs.util.logger.Logger;
import axs.util.net.tunnel.http.HttpTranslatingConnector;
import axs.util.net.tunnel.http.TcpHttpTranslator;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * <p>
 * HttpClientConnector creates bindings that use HTTP POST to communicate with
 * HTTP tunnel servers.
 * HttpClientConnector relies on a {@link axs.util.net.tunnel.http.TcpHttpTranslator}
 * to switch between {@link java.net.InetSocketAddress} objects delivered by clients,
 * and the corresponding {@link java.net.URI} objects; translated URIs serve as
 * the destination for POST requests. Addresses that the translator cannot map
 * to a URI are not valid targets.
 * </p>
 */
public final class HttpClientConnector implements HttpTranslatingConnector {
	/**
	 * Volatile so a translator set by setTranslator is seen by every thread that translates,
	 * without locking. The field is never null, since setTranslator replaces null with the empty
	 * translator.
	 */
	private volatile TcpHttpTranslator translator =
			TcpHttpTranslator.EMPTY_TRANSLATOR;

	/**
	 * Creates a new {@link HttpClientBinding} object.
	 */
	@Override
	public HttpClientBinding bindTo(final InetSocketAddress
			bindPoint) throws IOException {
		HttpClientBinding binding = new HttpClientBinding(this, bindPoint);
		Logger.netReport("New HTTP binding: " + binding);
		return binding;
	}

	/*
	 * Implementation specific method to register a concrete translator;
	 * null stands for the empty translator.
	 */
	@Override
	public void setTranslator(final TcpHttpTranslator newTranslator) {
		TcpHttpTranslator t = newTranslator;
		if (t == null) t = TcpHttpTranslator.EMPTY_TRANSLATOR;
		this.translator = t;
		Logger.netReport(String.format(
			"HttpClientConnector: Translator assigned [%s]", t));
	}

	@Override
	public boolean isValidTarget(final InetSocketAddress socketAddress) {
		// A target is valid exactly when the current translator maps it to a URI; nothing is
		// cached, so a later setTranslator can change the answer.
		final URI httpURI = this.translator.translate(socketAddress);
		return httpURI != null;
	}

	/**
	 * Unlike isValidTarget, a missing URI is an error here: it throws ConnectException, so callers
	 * never receive null.
	 */
	URI translateAddress(final InetSocketAddress socketAddress)
			throws URISyntaxException, ConnectException {
		URI httpURI = this.translator.translate(socketAddress);
		if (httpURI == null) {
			throw new ConnectException("HttpClientConnector: No HTTP URI available for " +
					socketAddress);
		}
		return httpURI;
	}

	@Override
	public boolean isAvailable() {
		return true;
	}

	@Override
	public String toString() {
		return "HttpClientConnector";
	}
}
