/*
 * Represents a bound local address, tied to its connector, from which HTTP-tunnelled connections
 * are made or accepted. connectTo builds a connection from the caller's endpoint, timeout and
 * settings. acceptFrom derives all three from a connect request and the parent server settings,
 * and also passes the request's UUID. Both give this binding to the new connection and log it.
 */
package axs.tunnel.http.client;

import axs.util.logger.Logger;
import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.SocketSettings;
import axs.util.net.tunnel.http.ConnectRequest;
import axs.util.net.tunnel.http.HttpBinding;
import axs.util.net.tunnel.http.HttpConnection;

import java.io.IOException;
import java.net.InetSocketAddress;

final class HttpClientBinding implements HttpBinding {
	private final HttpClientConnector connector;
	private final InetSocketAddress boundAddress;
	
	HttpClientBinding(HttpClientConnector connector, InetSocketAddress boundAddress) {
		// Both fields are required; failing fast here means the getters never return null.
		if(connector==null || boundAddress==null)
			throw new NullPointerException();
		
		this.connector = connector;
		this.boundAddress = boundAddress;
	}

	@Override
	public InetSocketAddress getBoundAddress() {
		return this.boundAddress;
	}  
	
	@Override public HttpConnection connectTo(	InetSocketAddress endPoint, 
												int connectionTimeout,
												SocketSettings settings	)throws IOException {
		HttpClientConnection connection = new HttpClientConnection(this, endPoint, connectionTimeout, settings);
		Logger.netReport("New HTTP connection: " + connection);
		return connection;
	}
	
	@Override public HttpConnection acceptFrom(	ConnectRequest request,
												ServerSocketSettings parentSettings	)throws IOException {
		// Accepted sockets use settings derived from the listening socket's settings, and the
		// request's applicant becomes the remote endpoint.
		SocketSettings ss = parentSettings.newAcceptedSettings();
		int timeout = request.getConnectTimeout();
		InetSocketAddress endPoint = request.getApplicant();
		
		HttpClientConnection connection = new HttpClientConnection(this, endPoint, timeout, ss, request.getUuid());
		Logger.netReport("New HTTP connection: " + connection);
		return connection;
	}
	
	@Override public HttpClientConnector getConnector() {return this.connector;}

	@Override
	public String toString() {return "HttpClientBinding[binding=" + this.boundAddress + "]";}
	
}
