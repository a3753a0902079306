/*
 * Declares a connector that binds to a socket address, reports availability and checks whether an
 * address is a valid target.
 */
package axs.util.net.tunnel.http;

import axs.util.net.tunnel.TunnelledSocketConnector;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface HttpConnector extends TunnelledSocketConnector {
  HttpBinding bindTo(InetSocketAddress socketAddress) throws IOException;
  boolean isAvailable();
  boolean isValidTarget(InetSocketAddress socketAddress);
}
