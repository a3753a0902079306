/*
 * Declares a server-side acceptor for tunnelled HTTP that binds a listening address with a backlog
 * and settings, and reports whether it is available.
 */
package axs.util.net.tunnel.http;

import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.TunnelledServerSocketAcceptor;

import java.io.IOException;
import java.net.InetSocketAddress;

public interface HttpAcceptor extends TunnelledServerSocketAcceptor {
  HttpListenerBinding bindTo(InetSocketAddress socketAddress, int backlog, ServerSocketSettings settings) throws IOException;
  boolean isAvailable();
}
